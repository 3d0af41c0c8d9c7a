/*
 * Gives typed access to the tab-manager layout's title bar, tabs and pager. The static factories
 * inflate or attach the layout through ViewDataBinding, which creates the Impl subclass, and that
 * subclass's constructor fills the three final fields. The overloads without a component use
 * DataBindingUtil's default one.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

/**
 * Holds the views of R.layout.activity_base_manage: a title bar, a tab bar and the pager under it.
 * The layout declares no binding variables.
 */
public abstract class ActivityBaseManageBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  protected ActivityBaseManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false with a non-null root only borrows root's layout
   * params.
   */
  @NonNull
  public static ActivityBaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseManageBinding>inflateInternal(inflater, R.layout.activity_base_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityBaseManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseManageBinding>inflateInternal(inflater, R.layout.activity_base_manage, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_base_manage tree; no new views are created.
   */
  public static ActivityBaseManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseManageBinding)bind(component, view, R.layout.activity_base_manage);
  }
}
