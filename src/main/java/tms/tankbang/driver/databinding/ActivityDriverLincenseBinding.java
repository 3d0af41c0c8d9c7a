/*
 * Gives typed access to the four id'd views of the driver licence layout: front and side
 * ImageViews and date and ensure text views. Callers inflate R.layout.activity_driver_lincense
 * through an inflate overload, or call bind on a root that is already inflated. Both routes go
 * through ViewDataBinding, which returns the concrete binding for the layout id. Every field is
 * final and set once in the constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_driver_lincense. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityDriverLincenseBinding extends ViewDataBinding {
  /**
   * The two ImageView fields are distinguished only by their ids in the layout.
   */
  @NonNull
  public final ImageView ivDriverCardFront;

  @NonNull
  public final ImageView ivDriverCardSide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Receives views already cast by the subclass, in field order; _localFieldCount is 0 since
   * nothing is observed.
   */
  protected ActivityDriverLincenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDriverCardFront, ImageView ivDriverCardSide, TextView tvDate, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDriverCardFront = ivDriverCardFront;
    this.ivDriverCardSide = ivDriverCardSide;
    this.tvDate = tvDate;
    this.tvEnsure = tvEnsure;
  }

  /**
   * Forwards with the default component obtained from DataBindingUtil.
   */
  @NonNull
  public static ActivityDriverLincenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; a null root means it stays detached with no
   * parent layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverLincenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverLincenseBinding>inflateInternal(inflater, R.layout.activity_driver_lincense, root, attachToRoot, component);
  }

  /**
   * Returns an unattached layout that the caller must insert itself.
   */
  @NonNull
  public static ActivityDriverLincenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverLincenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverLincenseBinding>inflateInternal(inflater, R.layout.activity_driver_lincense, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, supplying the default component.
   */
  public static ActivityDriverLincenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects bind to return the binding registered for activity_driver_lincense.
   */
  @Deprecated
  public static ActivityDriverLincenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_driver_lincense layout.
    return (ActivityDriverLincenseBinding)bind(component, view, R.layout.activity_driver_lincense);
  }
}
