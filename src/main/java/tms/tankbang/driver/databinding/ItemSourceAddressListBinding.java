/*
 * Supplies a typed binding for the source-address list item layout, which exposes six TextViews
 * and the price LinearLayout, plus static factories. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, always with
 * R.layout.item_source_address_list fixed. The fields are final and are set once by the subclass
 * constructor, which reads them out of the mapped view array.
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
 * Holds the views of R.layout.item_source_address_list. The layout declares no binding variables,
 * so a binding only exposes these view references.
 */
public abstract class ItemSourceAddressListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLossRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSettleMethod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * The arguments come in alphabetical order of field name, not in the layout's slot order.
   * ItemSourceAddressListBindingImpl converts between the two.
   */
  protected ItemSourceAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrice, TextView tvAddress, TextView tvLossRate, TextView tvPrice,
      TextView tvSettleMethod, TextView tvTime, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPrice = llPrice;
    this.tvAddress = tvAddress;
    this.tvLossRate = tvLossRate;
    this.tvPrice = tvPrice;
    this.tvSettleMethod = tvSettleMethod;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemSourceAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view stays detached but takes its layout params from root. With
    // true, it is added to root at once.
    return (ItemSourceAddressListBinding)ViewDataBinding.<ItemSourceAddressListBinding>inflateInternal(inflater, R.layout.item_source_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater discards the outer view's layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSourceAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSourceAddressListBinding)ViewDataBinding.<ItemSourceAddressListBinding>inflateInternal(inflater, R.layout.item_source_address_list, null, false, component);
  }

  public static ItemSourceAddressListBinding bind(@NonNull View view) {
    // Only valid for a view inflated from item_source_address_list, since the layout id below is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSourceAddressListBinding)bind(component, view, R.layout.item_source_address_list);
  }
}
