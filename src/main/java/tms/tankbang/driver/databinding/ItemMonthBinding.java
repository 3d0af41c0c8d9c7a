/*
 * Exposes the root container and two text views of item_month, together with factories that create
 * the binding. inflate goes through ViewDataBinding.inflateInternal and bind through
 * ViewDataBinding.bind, both with R.layout.item_month, and each casts the result to this type. The
 * forms without a component use DataBindingUtil's default component. The three view fields are
 * final and set once by the protected constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.item_month. The layout declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ItemMonthBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views are stored in argument order: root first, then the two text views.
   */
  protected ItemMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvMouth, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvMouth = tvMouth;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters and the returned view is not
   * yet added.
   */
  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMonthBinding)ViewDataBinding.<ItemMonthBinding>inflateInternal(inflater, R.layout.item_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is created with no parent.
    return (ItemMonthBinding)ViewDataBinding.<ItemMonthBinding>inflateInternal(inflater, R.layout.item_month, null, false, component);
  }

  /**
   * The view should be inflated from item_month, since that id is passed to bind.
   */
  public static ItemMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthBinding)bind(component, view, R.layout.item_month);
  }
}
