/*
 * Declares the binding type for fragment_waybill_list, a layout with no id'd views, so it holds no
 * view fields. The inflate overloads inflate that layout and the bind overloads wrap an existing
 * view. Both delegate to ViewDataBinding, with the component-free forms passing DataBindingUtil's
 * default component.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * With no fields, callers can reach the views only through getRoot.
 */
public abstract class FragmentWaybillListBinding extends ViewDataBinding {
  /**
   * The count is forwarded unchanged; the concrete subclass passes 0.
   */
  protected FragmentWaybillListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params stay unresolved until it is attached.
    return ViewDataBinding.<FragmentWaybillListBinding>inflateInternal(inflater, R.layout.fragment_waybill_list, null, false, component);
  }

  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds.
    return ViewDataBinding.<FragmentWaybillListBinding>inflateInternal(inflater, R.layout.fragment_waybill_list, parent, attachToParent, component);
  }

  public static FragmentWaybillListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_waybill_list.
    return (FragmentWaybillListBinding)bind(component, view, R.layout.fragment_waybill_list);
  }
}
