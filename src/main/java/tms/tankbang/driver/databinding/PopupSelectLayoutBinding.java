/*
 * Gives typed access to the view tree of popup_select_layout. The inflate overloads create the
 * tree from that layout, and the bind overloads wrap a tree that already exists. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. Each path ends in one library call, and its result is cast to this type.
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

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.popup_select_layout. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class PopupSelectLayoutBinding extends ViewDataBinding {
  /**
   * The list view in the layout, set once by the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected PopupSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static PopupSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true attaches the tree to root; false uses root only
    // for layout params.
    return (PopupSelectLayoutBinding)ViewDataBinding.<PopupSelectLayoutBinding>inflateInternal(inflater, R.layout.popup_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false leave the root detached, with no layout params from a
    // parent.
    return (PopupSelectLayoutBinding)ViewDataBinding.<PopupSelectLayoutBinding>inflateInternal(inflater, R.layout.popup_select_layout, null, false, component);
  }

  public static PopupSelectLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a popup_select_layout tree.
    return (PopupSelectLayoutBinding)bind(component, view, R.layout.popup_select_layout);
  }
}
