/*
 * Defines the binding type for the waybill list header layout, which exposes no view fields. A
 * caller reaches the layout only through the root view that ViewDataBinding keeps. The static
 * factories fix R.layout.layout_waybill_list_top and pass it on to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, along with the chosen parent, attach mode and component.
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
 * Holds the views of R.layout.layout_waybill_list_top. The layout declares no binding variables, so
 * a binding only exposes these view references.
 */
public abstract class LayoutWaybillListTopBinding extends ViewDataBinding {
  /**
   * With no mapped views, only the component, the root and the observable field count reach
   * ViewDataBinding. The Impl passes 0 for that count.
   */
  protected LayoutWaybillListTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWaybillListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaybillListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the header is added under root. With false, it stays detached and
    // only borrows root's layout params.
    return (LayoutWaybillListTopBinding)ViewDataBinding.<LayoutWaybillListTopBinding>inflateInternal(inflater, R.layout.layout_waybill_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWaybillListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the outer view's layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWaybillListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutWaybillListTopBinding)ViewDataBinding.<LayoutWaybillListTopBinding>inflateInternal(inflater, R.layout.layout_waybill_list_top, null, false, component);
  }

  public static LayoutWaybillListTopBinding bind(@NonNull View view) {
    // The view must be the root of layout_waybill_list_top, because the layout id is fixed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWaybillListTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWaybillListTopBinding)bind(component, view, R.layout.layout_waybill_list_top);
  }
}
