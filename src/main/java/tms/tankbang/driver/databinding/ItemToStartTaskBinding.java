/*
 * Defines the binding type for the to-start task item layout, exposing nine TextViews, together
 * with the static factories that inflate or bind that layout. Each overload reaches
 * ViewDataBinding with R.layout.item_to_start_task fixed, so a caller picks only parent, attach
 * mode and component. The subclass takes the fields from the mapped view array and sets them once
 * through the constructor. The root LinearLayout is kept private in the subclass rather than
 * exposed here.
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
 * Holds the views of R.layout.item_to_start_task. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ItemToStartTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvGoodsAndWeight;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSendAddressName;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTotal;

  @NonNull
  public final TextView tvTakeAddressName;

  @NonNull
  public final TextView tvTakeTime;

  /**
   * The parameters come in alphabetical order of field name. ItemToStartTaskBindingImpl reorders
   * its slot-numbered views to match.
   */
  protected ItemToStartTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarrierName, TextView tvGoodsAndWeight, TextView tvOrderNo, TextView tvSee,
      TextView tvSendAddressName, TextView tvSendTime, TextView tvSendTotal,
      TextView tvTakeAddressName, TextView tvTakeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarrierName = tvCarrierName;
    this.tvGoodsAndWeight = tvGoodsAndWeight;
    this.tvOrderNo = tvOrderNo;
    this.tvSee = tvSee;
    this.tvSendAddressName = tvSendAddressName;
    this.tvSendTime = tvSendTime;
    this.tvSendTotal = tvSendTotal;
    this.tvTakeAddressName = tvTakeAddressName;
    this.tvTakeTime = tvTakeTime;
  }

  @NonNull
  public static ItemToStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set by DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, it stays detached and root
    // only provides layout params.
    return (ItemToStartTaskBinding)ViewDataBinding.<ItemToStartTaskBinding>inflateInternal(inflater, R.layout.item_to_start_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToStartTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater drops the root view's layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToStartTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemToStartTaskBinding)ViewDataBinding.<ItemToStartTaskBinding>inflateInternal(inflater, R.layout.item_to_start_task, null, false, component);
  }

  public static ItemToStartTaskBinding bind(@NonNull View view) {
    // For a view that is already the root of an item_to_start_task inflation. The layout id passed
    // below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToStartTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToStartTaskBinding)bind(component, view, R.layout.item_to_start_task);
  }
}
