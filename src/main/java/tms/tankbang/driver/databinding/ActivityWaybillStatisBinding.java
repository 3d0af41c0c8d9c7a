/*
 * Exposes the views of activity_waybill_statis as typed fields: two ImageViews, one LinearLayout
 * and nine TextViews. It also offers static inflate and bind methods that return a binding for
 * that layout. inflate creates a new view tree from R.layout.activity_waybill_statis, and bind
 * wraps one that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated counterpart, which calls into
 * ViewDataBinding.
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

/**
 * Holds the views of R.layout.activity_waybill_statis. The layout declares no binding variables, so
 * a binding only exposes these view references.
 */
public abstract class ActivityWaybillStatisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendCar;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvErrorOrder;

  @NonNull
  public final TextView tvErrorPick;

  @NonNull
  public final TextView tvOverEnd;

  @NonNull
  public final TextView tvOverOrder;

  @NonNull
  public final TextView tvOverPick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitDispatch;

  @NonNull
  public final TextView tvWaitOrder;

  /**
   * Views arrive already cast by the subclass in field-name order, from ivSendCar to tvWaitOrder,
   * and are stored as given.
   */
  protected ActivityWaybillStatisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSendCar, ImageView ivTime, LinearLayout llCompany, TextView tvCompany,
      TextView tvErrorOrder, TextView tvErrorPick, TextView tvOverEnd, TextView tvOverOrder,
      TextView tvOverPick, TextView tvTime, TextView tvWaitDispatch, TextView tvWaitOrder) {
    // The parent keeps the root and the count of observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendCar = ivSendCar;
    this.ivTime = ivTime;
    this.llCompany = llCompany;
    this.tvCompany = tvCompany;
    this.tvErrorOrder = tvErrorOrder;
    this.tvErrorPick = tvErrorPick;
    this.tvOverEnd = tvOverEnd;
    this.tvOverOrder = tvOverOrder;
    this.tvOverPick = tvOverPick;
    this.tvTime = tvTime;
    this.tvWaitDispatch = tvWaitDispatch;
    this.tvWaitOrder = tvWaitOrder;
  }

  @NonNull
  public static ActivityWaybillStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaybillStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_waybill_statis and returns the binding the library creates for
    // that layout id, passing component on to it.
    return (ActivityWaybillStatisBinding)ViewDataBinding.<ActivityWaybillStatisBinding>inflateInternal(inflater, R.layout.activity_waybill_statis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaybillStatisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add binding.getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaybillStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return an unattached root.
    return (ActivityWaybillStatisBinding)ViewDataBinding.<ActivityWaybillStatisBinding>inflateInternal(inflater, R.layout.activity_waybill_statis, null, false, component);
  }

  public static ActivityWaybillStatisBinding bind(@NonNull View view) {
    // Builds a binding over an existing activity_waybill_statis view tree instead of inflating new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillStatisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast narrows its general
    // result to this type.
    return (ActivityWaybillStatisBinding)bind(component, view, R.layout.activity_waybill_statis);
  }
}
