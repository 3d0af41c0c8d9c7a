/*
 * Binding for the about screen layout, exposing its three id-bearing views as final public fields
 * with static factories that create it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal
 * with R.layout.activity_about. bind does the same for a view that is already inflated. A concrete
 * subclass resolves the views and hands them to the protected constructor, so callers only ever
 * use the factories.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView finishIv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Stores the views exactly as the subclass resolved them; _localFieldCount is forwarded so the
   * base class can size its observable-field tracking.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView finishIv, ImageView ivBg, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishIv = finishIv;
    this.ivBg = ivBg;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers never deal with the component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one inflating path when a parent is given: root supplies layout parameters, and
    // attachToRoot decides whether the new tree is added to it.
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and must be placed
    // by the caller.
    return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_about view instead of inflating a new one; the cast assumes the
    // view came from that layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
