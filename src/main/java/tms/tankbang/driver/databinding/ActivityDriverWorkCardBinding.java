/*
 * Gives typed access to the four id'd views of the driver work card layout: one edit text, one
 * image and two text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_driver_work_card, while bind maps a root that is already inflated. In both
 * cases the object returned is the concrete implementation, which fills these final fields once in
 * its constructor and never reassigns them.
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
 * Holds the views of R.layout.activity_driver_work_card. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityDriverWorkCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWorkCardNo;

  @NonNull
  public final ImageView ivWorkCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The subclass passes views it has already cast from its slot array. _localFieldCount is the
   * number of observed fields, and the implementation passes 0.
   */
  protected ActivityDriverWorkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWorkCardNo, ImageView ivWorkCard, TextView tvDate, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWorkCardNo = etWorkCardNo;
    this.ivWorkCard = ivWorkCard;
    this.tvDate = tvDate;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static ActivityDriverWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component DataBindingUtil holds as default, then delegates to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: with attachToRoot true the tree is added to root; with
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityDriverWorkCardBinding>inflateInternal(inflater, R.layout.activity_driver_work_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverWorkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverWorkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverWorkCardBinding>inflateInternal(inflater, R.layout.activity_driver_work_card, null, false, component);
  }

  public static ActivityDriverWorkCardBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so both paths map views the same
    // way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverWorkCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_driver_work_card layout.
    return (ActivityDriverWorkCardBinding)bind(component, view, R.layout.activity_driver_work_card);
  }
}
