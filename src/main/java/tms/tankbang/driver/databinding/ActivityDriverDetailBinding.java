/*
 * Gives typed access to the thirteen id'd views of the driver-detail layout. These are a
 * CircleImageView head image, two LinearLayout containers, four PreferenceViews, two ImageView
 * status views, and name, phone, description and edit text views. An instance comes from inflating
 * R.layout.activity_driver_detail through an inflate overload or from wrapping an inflated root
 * with bind. Both routes pass through ViewDataBinding, which returns the concrete binding for the
 * layout id. Each field is final and assigned once in the constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.CircleImageView;
import tms.tankbang.driver.weight.PreferenceView;

/**
 * Holds the views of R.layout.activity_driver_detail. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityDriverDetailBinding extends ViewDataBinding {
  /**
   * Typed as the project's CircleImageView, so callers get its own methods without a cast.
   */
  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final LinearLayout llDriverContainer;

  @NonNull
  public final LinearLayout llEscortContainer;

  /**
   * The four PreferenceView fields all share one type; only their ids from the layout tell them
   * apart.
   */
  @NonNull
  public final PreferenceView pvBusinessLicense;

  @NonNull
  public final PreferenceView pvDriverLicense;

  @NonNull
  public final PreferenceView pvEscortLicense;

  @NonNull
  public final PreferenceView pvIdCard;

  @NonNull
  public final TextView tvDesc;

  /**
   * Despite the tv prefix this is an ImageView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvDriverStatus;

  @NonNull
  public final TextView tvEdit;

  /**
   * Also an ImageView, matching tvDriverStatus.
   */
  @NonNull
  public final ImageView tvEscortStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The view arguments come in the same order as the fields, and the subclass supplies them
   * already cast; _localFieldCount is passed as 0 because nothing is observed.
   */
  protected ActivityDriverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserHead, LinearLayout llDriverContainer, LinearLayout llEscortContainer,
      PreferenceView pvBusinessLicense, PreferenceView pvDriverLicense,
      PreferenceView pvEscortLicense, PreferenceView pvIdCard, TextView tvDesc,
      ImageView tvDriverStatus, TextView tvEdit, ImageView tvEscortStatus, TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.llDriverContainer = llDriverContainer;
    this.llEscortContainer = llEscortContainer;
    this.pvBusinessLicense = pvBusinessLicense;
    this.pvDriverLicense = pvDriverLicense;
    this.pvEscortLicense = pvEscortLicense;
    this.pvIdCard = pvIdCard;
    this.tvDesc = tvDesc;
    this.tvDriverStatus = tvDriverStatus;
    this.tvEdit = tvEdit;
    this.tvEscortStatus = tvEscortStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default component from DataBindingUtil and forwards to the four-argument overload.
   */
  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root; a null root means no parent layout params
   * apply and nothing is attached.
   */
  @Deprecated
  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailBinding>inflateInternal(inflater, R.layout.activity_driver_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller is responsible for adding the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverDetailBinding>inflateInternal(inflater, R.layout.activity_driver_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, supplying the default component.
   */
  public static ActivityDriverDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind returning the binding registered for
   * activity_driver_detail.
   */
  @Deprecated
  public static ActivityDriverDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_driver_detail layout.
    return (ActivityDriverDetailBinding)bind(component, view, R.layout.activity_driver_detail);
  }
}
