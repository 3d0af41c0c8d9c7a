/*
 * Defines the binding type for a small layout that exposes a LinearLayout and the TextView inside
 * it, and the static factories that create it. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches ViewDataBinding.bind, with
 * R.layout.item_string_value fixed. ItemStringValueBindingImpl passes the layout's root as ll.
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
 * Holds the views of R.layout.item_string_value. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ItemStringValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  /**
   * ll and tv are set once here. In the Impl, ll is bindings[0], the root, and tv is bindings[1].
   */
  protected ItemStringValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tv = tv;
  }

  @NonNull
  public static ItemStringValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, which is null unless DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStringValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only supplies layout params.
    return (ItemStringValueBinding)ViewDataBinding.<ItemStringValueBinding>inflateInternal(inflater, R.layout.item_string_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStringValueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater ignores the root LinearLayout's layout_* attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStringValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemStringValueBinding)ViewDataBinding.<ItemStringValueBinding>inflateInternal(inflater, R.layout.item_string_value, null, false, component);
  }

  public static ItemStringValueBinding bind(@NonNull View view) {
    // The view must be the root of an item_string_value inflation, because the layout id is fixed
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStringValueBinding)bind(component, view, R.layout.item_string_value);
  }
}
