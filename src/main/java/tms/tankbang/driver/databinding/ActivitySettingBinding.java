/*
 * Exposes the views of one layout, including four PreferenceViews from the app's weight package,
 * through final fields and static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_setting, and each bind overload ends in the inherited bind with the same
 * layout id. The overloads that take no component use DataBindingUtil.getDefaultComponent(). A
 * subclass locates the eight views and passes them to the protected constructor, which only stores
 * them.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.PreferenceView;

/**
 * Holds the views of R.layout.activity_setting. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final PreferenceView pvAgreeRule;

  @NonNull
  public final PreferenceView pvSettingPhone;

  @NonNull
  public final PreferenceView pvSettingPwd;

  @NonNull
  public final PreferenceView pvSettingVersion;

  @NonNull
  public final TextView tvSettingLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views arrive in alphabetical field order, not layout order: ivHead comes first although
   * ll_head precedes iv_head in the layout's id list.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llHead, PreferenceView pvAgreeRule,
      PreferenceView pvSettingPhone, PreferenceView pvSettingPwd, PreferenceView pvSettingVersion,
      TextView tvSettingLogout, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.pvAgreeRule = pvAgreeRule;
    this.pvSettingPhone = pvSettingPhone;
    this.pvSettingPwd = pvSettingPwd;
    this.pvSettingVersion = pvSettingVersion;
    this.tvSettingLogout = tvSettingLogout;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as with LayoutInflater.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout attributes get no container to apply to
    // and the caller must attach the view.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
