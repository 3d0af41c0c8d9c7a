/*
 * Defines the binding type for the carrier-name item layout, whose only exposed view is one
 * TextView, together with the static factories that inflate or bind that layout. Every overload
 * reaches ViewDataBinding with R.layout.item_select_course_carrier fixed, and the overloads differ
 * only in parent, attach mode and component. ItemSelectCourseCarrierBindingImpl sets the single
 * field once through the constructor.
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
 * Holds the views of R.layout.item_select_course_carrier. The layout declares no binding variables,
 * so a binding only exposes these view references.
 */
public abstract class ItemSelectCourseCarrierBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarrierName;

  /**
   * tvCarrierName comes from the subclass. In ItemSelectCourseCarrierBindingImpl it is
   * bindings[0], which is the layout's root view itself.
   */
  protected ItemSelectCourseCarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCarrierName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarrierName = tvCarrierName;
  }

  @NonNull
  public static ItemSelectCourseCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCourseCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added under root. With false, it stays detached but
    // takes its layout params from root.
    return (ItemSelectCourseCarrierBinding)ViewDataBinding.<ItemSelectCourseCarrierBinding>inflateInternal(inflater, R.layout.item_select_course_carrier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCourseCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root TextView's layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCourseCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSelectCourseCarrierBinding)ViewDataBinding.<ItemSelectCourseCarrierBinding>inflateInternal(inflater, R.layout.item_select_course_carrier, null, false, component);
  }

  public static ItemSelectCourseCarrierBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, since the layout id below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCourseCarrierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectCourseCarrierBinding)bind(component, view, R.layout.item_select_course_carrier);
  }
}
