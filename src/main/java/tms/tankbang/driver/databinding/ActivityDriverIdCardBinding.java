/*
 * Gives typed access to the six id'd views of the ID-card layout: name and card-number EditTexts,
 * front and side ImageViews, and date and ensure text views. A binding comes either from inflating
 * R.layout.activity_driver_id_card through an inflate overload or from calling bind on an inflated
 * root. Both paths go through ViewDataBinding, which returns the concrete binding for the layout
 * id. The final fields are set once in the constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_driver_id_card. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityDriverIdCardBinding extends ViewDataBinding {
  /**
   * etIdCardNo and etName are both EditTexts; the binding does not sync their text with any
   * variable.
   */
  @NonNull
  public final EditText etIdCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardSide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Arguments arrive in field order, already cast by the subclass; _localFieldCount is 0 because
   * nothing is observed.
   */
  protected ActivityDriverIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIdCardNo, EditText etName, ImageView ivIdCardFront, ImageView ivIdCardSide,
      TextView tvDate, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCardNo = etIdCardNo;
    this.etName = etName;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardSide = ivIdCardSide;
    this.tvDate = tvDate;
    this.tvEnsure = tvEnsure;
  }

  /**
   * Supplies the default component from DataBindingUtil to the fuller overload.
   */
  @NonNull
  public static ActivityDriverIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; a null root leaves it detached without
   * parent layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverIdCardBinding>inflateInternal(inflater, R.layout.activity_driver_id_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add the root view.
   */
  @NonNull
  public static ActivityDriverIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverIdCardBinding>inflateInternal(inflater, R.layout.activity_driver_id_card, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout using the default component.
   */
  public static ActivityDriverIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on bind returning the binding registered for activity_driver_id_card.
   */
  @Deprecated
  public static ActivityDriverIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_driver_id_card layout.
    return (ActivityDriverIdCardBinding)bind(component, view, R.layout.activity_driver_id_card);
  }
}
