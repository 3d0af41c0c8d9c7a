/*
 * Exposes two text views of item_replay, a button-styled text and a content text, with factories
 * that create the binding. Both inflate paths call ViewDataBinding.inflateInternal and both bind
 * paths call ViewDataBinding.bind with R.layout.item_replay, casting the result to this type. The
 * variants without a component take DataBindingUtil's default component.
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
 * Holds the views of R.layout.item_replay. The layout declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ItemReplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Both views are TextViews, so the order tvBtn then tvContent is the only thing that keeps them
   * in the right fields.
   */
  protected ItemReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters; with true, the view is added
   * to root at once.
   */
  @NonNull
  public static ItemReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReplayBinding)ViewDataBinding.<ItemReplayBinding>inflateInternal(inflater, R.layout.item_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate the view with no parent.
    return (ItemReplayBinding)ViewDataBinding.<ItemReplayBinding>inflateInternal(inflater, R.layout.item_replay, null, false, component);
  }

  /**
   * The view should come from item_replay, because that layout id is passed to bind.
   */
  public static ItemReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReplayBinding)bind(component, view, R.layout.item_replay);
  }
}
