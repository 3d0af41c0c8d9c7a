/*
 * Exposes the six id'd views of the edit driver layout: five PreferenceView rows and a submit text
 * view. The inflate overloads pass their arguments down until ViewDataBinding.inflateInternal
 * inflates R.layout.activity_edit_driver. bind wraps a root that already exists instead. Either
 * path yields the concrete implementation, which assigns these final fields once through the
 * protected constructor.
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
import tms.tankbang.driver.weight.PreferenceView;

/**
 * Holds the views of R.layout.activity_edit_driver. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityEditDriverBinding extends ViewDataBinding {
  @NonNull
  public final PreferenceView pvAuthType;

  @NonNull
  public final PreferenceView pvBusinessLicense;

  @NonNull
  public final PreferenceView pvDriverLicense;

  @NonNull
  public final PreferenceView pvEscortLicense;

  @NonNull
  public final PreferenceView pvIdCard;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameters are in alphabetical order, and the subclass must cast its slots in exactly this
   * order. The field count it passes is 0.
   */
  protected ActivityEditDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreferenceView pvAuthType, PreferenceView pvBusinessLicense, PreferenceView pvDriverLicense,
      PreferenceView pvEscortLicense, PreferenceView pvIdCard, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvAuthType = pvAuthType;
    this.pvBusinessLicense = pvBusinessLicense;
    this.pvDriverLicense = pvDriverLicense;
    this.pvEscortLicense = pvEscortLicense;
    this.pvIdCard = pvIdCard;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityEditDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard inflater rules apply: attachToRoot true adds the tree to root; false uses root only
    // for layout params.
    return ViewDataBinding.<ActivityEditDriverBinding>inflateInternal(inflater, R.layout.activity_edit_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the caller to attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDriverBinding>inflateInternal(inflater, R.layout.activity_edit_driver, null, false, component);
  }

  public static ActivityEditDriverBinding bind(@NonNull View view) {
    // Passes the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_driver layout.
    return (ActivityEditDriverBinding)bind(component, view, R.layout.activity_edit_driver);
  }
}
