/*
 * Exposes the two views of the select-send-address layout, a RecyclerView and a
 * SmartRefreshLayout, and offers static factories that inflate or bind
 * R.layout.activity_select_send_address. The overloads without a component forward with
 * DataBindingUtil's default component, and the subclass passes both views in through the protected
 * constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_select_send_address. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivitySelectSendAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBaseRecycler;

  /**
   * Kept as its concrete SmartRefreshLayout type so callers can use its refresh methods without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  /**
   * Takes views that a subclass has already mapped; the base class does no lookup itself.
   */
  protected ActivitySelectSendAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBaseRecycler, SmartRefreshLayout srlBaseHttpRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
  }

  @NonNull
  public static ActivitySelectSendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflating and returns the binding typed by the generic argument.
    return ViewDataBinding.<ActivitySelectSendAddressBinding>inflateInternal(inflater, R.layout.activity_select_send_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectSendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, which leaves the caller to add the root view.
    return ViewDataBinding.<ActivitySelectSendAddressBinding>inflateInternal(inflater, R.layout.activity_select_send_address, null, false, component);
  }

  public static ActivitySelectSendAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the result of ViewDataBinding.bind for this layout id.
   */
  @Deprecated
  public static ActivitySelectSendAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_send_address layout.
    return (ActivitySelectSendAddressBinding)bind(component, view, R.layout.activity_select_send_address);
  }
}
