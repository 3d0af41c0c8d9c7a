/*
 * Exposes six TextViews of one layout through final fields and static factories. Every inflate
 * overload ends in inflateInternal with R.layout.activity_select_time, and every bind overload
 * ends in the inherited bind with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views that a
 * subclass has already located, so the fields are set once and never change.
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

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_select_time. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivitySelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvSelectDateFrom;

  @NonNull
  public final TextView tvSelectDateTo;

  @NonNull
  public final TextView tvSelectTimeFrom;

  @NonNull
  public final TextView tvSelectTimeTo;

  /**
   * A subclass must pass the views in this alphabetical parameter order; passing them in layout
   * order would store each view in the wrong field.
   */
  protected ActivitySelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvEnsure, TextView tvSelectDateFrom, TextView tvSelectDateTo,
      TextView tvSelectTimeFrom, TextView tvSelectTimeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
    this.tvSelectDateFrom = tvSelectDateFrom;
    this.tvSelectDateTo = tvSelectDateTo;
    this.tvSelectTimeFrom = tvSelectTimeFrom;
    this.tvSelectTimeTo = tvSelectTimeTo;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a false attachToRoot means root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<ActivitySelectTimeBinding>inflateInternal(inflater, R.layout.activity_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivitySelectTimeBinding>inflateInternal(inflater, R.layout.activity_select_time, null, false, component);
  }

  public static ActivitySelectTimeBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_time layout.
    return (ActivitySelectTimeBinding)bind(component, view, R.layout.activity_select_time);
  }
}
