/*
 * Exposes two EditTexts and two TextViews of one layout through final fields and static factories.
 * Each inflate overload ends in inflateInternal with R.layout.activity_set_password, and each bind
 * overload ends in the inherited bind with the same layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The subclass finds the views, and the protected
 * constructor only stores them.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_set_password. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdEnsure;

  @NonNull
  public final TextView tvWarn;

  /**
   * Parameters follow alphabetical field order; a subclass must pass btnEnsure first even though
   * that view comes last in the layout.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEnsure, EditText etPwd, EditText etPwdEnsure, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnsure = btnEnsure;
    this.etPwd = etPwd;
    this.etPwdEnsure = etPwdEnsure;
    this.tvWarn = tvWarn;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_set_password layout.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
