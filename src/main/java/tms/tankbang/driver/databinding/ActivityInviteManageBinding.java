/*
 * Holds typed references to the four views of the activity_invite_manage layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate path ends in ViewDataBinding.inflateInternal with R.layout.activity_invite_manage, and
 * the overloads without a component only add DataBindingUtil's default component. bind goes
 * through ViewDataBinding.bind with the same layout id. A subclass fills the fields through the
 * protected constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.MainViewPager;

public abstract class ActivityInviteManageBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchInvite;

  @NonNull
  public final MainViewPager viewPager;

  /**
   * Each field is final and set once here; _localFieldCount goes to the base class, and the
   * subclass passes 0 because it observes no fields.
   */
  protected ActivityInviteManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, TabLayout tabLayout, TextView tvSearchInvite, MainViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.tabLayout = tabLayout;
    this.tvSearchInvite = tvSearchInvite;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component, so callers need not
    // use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteManageBinding>inflateInternal(inflater, R.layout.activity_invite_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ActivityInviteManageBinding>inflateInternal(inflater, R.layout.activity_invite_manage, null, false, component);
  }

  public static ActivityInviteManageBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_invite_manage and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding type registered for this layout id.
    return (ActivityInviteManageBinding)bind(component, view, R.layout.activity_invite_manage);
  }
}
