/*
 * Gives typed access to the goods confirmation layout's fourteen views. The static factories
 * inflate it or attach to an existing tree through ViewDataBinding, which creates the Impl
 * subclass for activity_confirm_goods, and that subclass's constructor fills every final field
 * once. The plain overloads take DataBindingUtil's default component, and the deprecated ones take
 * it as an argument.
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
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.PreferenceView;

/**
 * Holds the views of R.layout.activity_confirm_goods. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityConfirmGoodsBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivTypeVolume;

  @NonNull
  public final ImageView ivTypeWeight;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final PreferenceView pvCount;

  @NonNull
  public final PreferenceView pvGoods;

  @NonNull
  public final PreferenceView pvSelectAddress;

  @NonNull
  public final PreferenceView pvVolume;

  @NonNull
  public final PreferenceView pvWeight;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTypeVolume;

  @NonNull
  public final TextView tvTypeWeight;

  /**
   * The views arrive in alphabetical order of field name. The Impl's casts must keep that order,
   * since swapping two slots of the same type puts views in the wrong fields without any error.
   */
  protected ActivityConfirmGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, ImageView ivReceipt, ImageView ivTypeVolume, ImageView ivTypeWeight,
      ImageView ivWeight, LinearLayout llReceipt, PreferenceView pvCount, PreferenceView pvGoods,
      PreferenceView pvSelectAddress, PreferenceView pvVolume, PreferenceView pvWeight,
      TextView tvCommit, TextView tvTypeVolume, TextView tvTypeWeight) {
    // The superclass constructor runs first, so these fields are still null while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.ivReceipt = ivReceipt;
    this.ivTypeVolume = ivTypeVolume;
    this.ivTypeWeight = ivTypeWeight;
    this.ivWeight = ivWeight;
    this.llReceipt = llReceipt;
    this.pvCount = pvCount;
    this.pvGoods = pvGoods;
    this.pvSelectAddress = pvSelectAddress;
    this.pvVolume = pvVolume;
    this.pvWeight = pvWeight;
    this.tvCommit = tvCommit;
    this.tvTypeVolume = tvTypeVolume;
    this.tvTypeWeight = tvTypeWeight;
  }

  @NonNull
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends layout params; with true, the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is null, attachToRoot has no effect.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmGoodsBinding>inflateInternal(inflater, R.layout.activity_confirm_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmGoodsBinding>inflateInternal(inflater, R.layout.activity_confirm_goods, null, false, component);
  }

  public static ActivityConfirmGoodsBinding bind(@NonNull View view) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_confirm_goods layout.
    return (ActivityConfirmGoodsBinding)bind(component, view, R.layout.activity_confirm_goods);
  }
}
