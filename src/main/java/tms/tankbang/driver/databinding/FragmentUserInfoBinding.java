/*
 * Declares typed handles to the views of the user-info screen, plus static factories that create a
 * binding for them. Callers either inflate fragment_user_info through inflate, optionally into a
 * parent, or wrap a view that is already inflated through bind. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result back to this
 * type. The concrete subclass that is returned fills the final fields through the protected
 * constructor, so they keep pointing at the views found when the binding was built.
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
 * Holds the views of R.layout.fragment_user_info. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserHead;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; lineStatis is
   * the same.
   */
  @NonNull
  public final View lineCompany;

  @NonNull
  public final View lineStatis;

  @NonNull
  public final LinearLayout llDriverContainer;

  @NonNull
  public final LinearLayout llEscortContainer;

  /**
   * All ten pv fields hold the app's PreferenceView widget, and their behavior lives in that
   * class.
   */
  @NonNull
  public final PreferenceView pvAbout;

  @NonNull
  public final PreferenceView pvAdvise;

  @NonNull
  public final PreferenceView pvCompany;

  @NonNull
  public final PreferenceView pvContact;

  @NonNull
  public final PreferenceView pvGame;

  @NonNull
  public final PreferenceView pvInvite;

  @NonNull
  public final PreferenceView pvJob;

  @NonNull
  public final PreferenceView pvSet;

  @NonNull
  public final PreferenceView pvStatis;

  @NonNull
  public final PreferenceView pvVehicle;

  @NonNull
  public final TextView tvAddIdentity;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as an ImageView, not a TextView, so text setters are not available on it;
   * tvEscortStatus is the same.
   */
  @NonNull
  public final ImageView tvDriverStatus;

  @NonNull
  public final ImageView tvEscortStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. Each view argument is stored in the
   * field of the same name, so the subclass must pass them in exactly this order.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserHead, View lineCompany, View lineStatis,
      LinearLayout llDriverContainer, LinearLayout llEscortContainer, PreferenceView pvAbout,
      PreferenceView pvAdvise, PreferenceView pvCompany, PreferenceView pvContact,
      PreferenceView pvGame, PreferenceView pvInvite, PreferenceView pvJob, PreferenceView pvSet,
      PreferenceView pvStatis, PreferenceView pvVehicle, TextView tvAddIdentity, TextView tvDesc,
      ImageView tvDriverStatus, ImageView tvEscortStatus, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHead = civUserHead;
    this.lineCompany = lineCompany;
    this.lineStatis = lineStatis;
    this.llDriverContainer = llDriverContainer;
    this.llEscortContainer = llEscortContainer;
    this.pvAbout = pvAbout;
    this.pvAdvise = pvAdvise;
    this.pvCompany = pvCompany;
    this.pvContact = pvContact;
    this.pvGame = pvGame;
    this.pvInvite = pvInvite;
    this.pvJob = pvJob;
    this.pvSet = pvSet;
    this.pvStatis = pvStatis;
    this.pvVehicle = pvVehicle;
    this.tvAddIdentity = tvAddIdentity;
    this.tvDesc = tvDesc;
    this.tvDriverStatus = tvDriverStatus;
    this.tvEscortStatus = tvEscortStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil. With attachToRoot false, root
   * only supplies layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and forwarded as is to inflateInternal together with this layout
   * id.
   */
  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUserInfoBinding)ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentUserInfoBinding)ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_user_info; the cast expects the binding created
   * for that layout to be of this type.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
