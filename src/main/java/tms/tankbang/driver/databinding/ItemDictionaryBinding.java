/*
 * Exposes the single TextView of item_dictionary, together with the static factories that produce
 * the binding. Each inflate and bind form passes R.layout.item_dictionary to ViewDataBinding,
 * which builds the concrete subclass, and the result is cast back to this type. The shorter forms
 * fill in DataBindingUtil's default component and delegate to the deprecated forms that take it
 * explicitly.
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
 * Holds the views of R.layout.item_dictionary. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ItemDictionaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * tvName is assigned only here and is final, so it cannot point at another view later.
   */
  protected ItemDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true, the inflated root is added to root at once; with false, root only
   * lends its layout parameters.
   */
  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDictionaryBinding)ViewDataBinding.<ItemDictionaryBinding>inflateInternal(inflater, R.layout.item_dictionary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view starts with no parent.
    return (ItemDictionaryBinding)ViewDataBinding.<ItemDictionaryBinding>inflateInternal(inflater, R.layout.item_dictionary, null, false, component);
  }

  /**
   * The view should come from item_dictionary, because that layout id is what bind is given.
   */
  public static ItemDictionaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDictionaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDictionaryBinding)bind(component, view, R.layout.item_dictionary);
  }
}
