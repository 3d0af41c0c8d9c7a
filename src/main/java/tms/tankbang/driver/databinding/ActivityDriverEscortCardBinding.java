/*
 * Gives typed access to the five id'd views of the escort-card layout: a BaseTitleView, an
 * EditText for the work card number, an ImageView, and date and ensure text views. Callers either
 * inflate R.layout.activity_driver_escort_card with an inflate overload or wrap an existing root
 * with bind. Both routes end in ViewDataBinding, which returns the concrete binding for that
 * layout. The fields are final, so the view references never change after construction.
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
import tms.tankbang.driver.weight.BaseTitleView;

/**
 * Holds the views of R.layout.activity_driver_escort_card. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityDriverEscortCardBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  /**
   * An EditText, so the typed text must be read from here; the binding has no variable that
   * mirrors it.
   */
  @NonNull
  public final EditText etWorkCardNo;

  @NonNull
  public final ImageView ivWorkCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Parameters follow field order; the subclass passes 0 for _localFieldCount because it observes
   * nothing.
   */
  protected ActivityDriverEscortCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, EditText etWorkCardNo, ImageView ivWorkCard, TextView tvDate,
      TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.etWorkCardNo = etWorkCardNo;
    this.ivWorkCard = ivWorkCard;
    this.tvDate = tvDate;
    this.tvEnsure = tvEnsure;
  }

  /**
   * Forwards to the four-argument overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityDriverEscortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the inflated tree joins root; with a null root it is left unattached
   * and gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverEscortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverEscortCardBinding>inflateInternal(inflater, R.layout.activity_driver_escort_card, root, attachToRoot, component);
  }

  /**
   * Returns a detached layout that the caller must place in a hierarchy.
   */
  @NonNull
  public static ActivityDriverEscortCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverEscortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverEscortCardBinding>inflateInternal(inflater, R.layout.activity_driver_escort_card, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static ActivityDriverEscortCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding ViewDataBinding.bind returns is for
   * activity_driver_escort_card.
   */
  @Deprecated
  public static ActivityDriverEscortCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_driver_escort_card layout.
    return (ActivityDriverEscortCardBinding)bind(component, view, R.layout.activity_driver_escort_card);
  }
}
