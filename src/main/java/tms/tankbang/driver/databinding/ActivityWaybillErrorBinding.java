/*
 * Exposes the single EditText of activity_waybill_error, plus static inflate and bind methods that
 * return a binding for that layout. The overloads without a component delegate with
 * DataBindingUtil's default component.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_waybill_error. The layout declares no binding variables, so
 * a binding only exposes these view references.
 */
public abstract class ActivityWaybillErrorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  /**
   * Stores the EditText the subclass passes, already cast from its slot.
   */
  protected ActivityWaybillErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
  }

  @NonNull
  public static ActivityWaybillErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaybillErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_waybill_error and returns the binding the library creates for
    // that layout id.
    return (ActivityWaybillErrorBinding)ViewDataBinding.<ActivityWaybillErrorBinding>inflateInternal(inflater, R.layout.activity_waybill_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaybillErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must place binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaybillErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWaybillErrorBinding)ViewDataBinding.<ActivityWaybillErrorBinding>inflateInternal(inflater, R.layout.activity_waybill_error, null, false, component);
  }

  public static ActivityWaybillErrorBinding bind(@NonNull View view) {
    // Wraps an existing activity_waybill_error tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds.
    return (ActivityWaybillErrorBinding)bind(component, view, R.layout.activity_waybill_error);
  }
}
