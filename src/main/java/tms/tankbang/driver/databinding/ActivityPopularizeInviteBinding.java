/*
 * Exposes the views of the popularize-invite layout as public final fields and offers static
 * factories that inflate or bind that layout. Each inflate overload without a component forwards
 * to its twin with DataBindingUtil's default component. The twins pass
 * R.layout.activity_popularize_invite to inflateInternal, which returns the concrete subclass. A
 * subclass supplies all thirty-eight views through the protected constructor, which assigns them
 * once, so the references never change for the binding's lifetime.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.TankBangProgressBar;

/**
 * Holds the views of R.layout.activity_popularize_invite. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityPopularizeInviteBinding extends ViewDataBinding {
  /**
   * The image views come first, then the linear layouts, progress bars, scroll view and text
   * views, each group sorted by name; the constructor takes them in that same order.
   */
  @NonNull
  public final ImageView ivDataSelect;

  @NonNull
  public final ImageView ivDataWaybill;

  @NonNull
  public final ImageView ivDataWeight;

  @NonNull
  public final ImageView ivInviteCarrier;

  @NonNull
  public final ImageView ivInviteDriver;

  @NonNull
  public final ImageView ivInviteEscort;

  @NonNull
  public final ImageView ivInviteOwner;

  @NonNull
  public final ImageView ivInviteSelect;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llGetCode;

  @NonNull
  public final LinearLayout llInviteCarrierNumber;

  @NonNull
  public final LinearLayout llInviteDriverNumber;

  @NonNull
  public final LinearLayout llInviteEscortNumber;

  /**
   * The invite blocks repeat one pattern per role. In the mapped slots each block runs row, icon,
   * count text, progress bar, then first text; the owner block, for example, uses slots 9 to 13.
   */
  @NonNull
  public final LinearLayout llInviteOwnerNumber;

  /**
   * There are six progress bars: four for the invite blocks, and pvWaybill and pvWeight, whose
   * slots 34 and 37 come after llData at slot 29.
   */
  @NonNull
  public final TankBangProgressBar pvCarrier;

  @NonNull
  public final TankBangProgressBar pvDriver;

  @NonNull
  public final TankBangProgressBar pvEscort;

  @NonNull
  public final TankBangProgressBar pvOwner;

  @NonNull
  public final TankBangProgressBar pvWaybill;

  @NonNull
  public final TankBangProgressBar pvWeight;

  /**
   * This is the only scroll view; it sits at slot 3, just before the code and copy texts at slots
   * 4 and 5.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDataSelect;

  @NonNull
  public final TextView tvDataSort;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvInviteCarrierFirst;

  @NonNull
  public final TextView tvInviteCarrierNumber;

  @NonNull
  public final TextView tvInviteDriverFirst;

  @NonNull
  public final TextView tvInviteDriverNumber;

  @NonNull
  public final TextView tvInviteEscortFirst;

  @NonNull
  public final TextView tvInviteEscortNumber;

  @NonNull
  public final TextView tvInviteOwnerFirst;

  @NonNull
  public final TextView tvInviteOwnerNumber;

  @NonNull
  public final TextView tvInviteSelect;

  @NonNull
  public final TextView tvInviteSort;

  @NonNull
  public final TextView tvWaybillFirst;

  @NonNull
  public final TextView tvWeightFirst;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the one subclass
   * here passes 0. The view arguments must match the field order exactly, because several share a
   * type and a swap would still compile yet wire the wrong view.
   */
  protected ActivityPopularizeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDataSelect, ImageView ivDataWaybill, ImageView ivDataWeight,
      ImageView ivInviteCarrier, ImageView ivInviteDriver, ImageView ivInviteEscort,
      ImageView ivInviteOwner, ImageView ivInviteSelect, LinearLayout llData, LinearLayout llGetCode,
      LinearLayout llInviteCarrierNumber, LinearLayout llInviteDriverNumber,
      LinearLayout llInviteEscortNumber, LinearLayout llInviteOwnerNumber,
      TankBangProgressBar pvCarrier, TankBangProgressBar pvDriver, TankBangProgressBar pvEscort,
      TankBangProgressBar pvOwner, TankBangProgressBar pvWaybill, TankBangProgressBar pvWeight,
      ScrollView sv, TextView tvCode, TextView tvCopy, TextView tvDataSelect, TextView tvDataSort,
      TextView tvGetCode, TextView tvInviteCarrierFirst, TextView tvInviteCarrierNumber,
      TextView tvInviteDriverFirst, TextView tvInviteDriverNumber, TextView tvInviteEscortFirst,
      TextView tvInviteEscortNumber, TextView tvInviteOwnerFirst, TextView tvInviteOwnerNumber,
      TextView tvInviteSelect, TextView tvInviteSort, TextView tvWaybillFirst,
      TextView tvWeightFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDataSelect = ivDataSelect;
    this.ivDataWaybill = ivDataWaybill;
    this.ivDataWeight = ivDataWeight;
    this.ivInviteCarrier = ivInviteCarrier;
    this.ivInviteDriver = ivInviteDriver;
    this.ivInviteEscort = ivInviteEscort;
    this.ivInviteOwner = ivInviteOwner;
    this.ivInviteSelect = ivInviteSelect;
    this.llData = llData;
    this.llGetCode = llGetCode;
    this.llInviteCarrierNumber = llInviteCarrierNumber;
    this.llInviteDriverNumber = llInviteDriverNumber;
    this.llInviteEscortNumber = llInviteEscortNumber;
    this.llInviteOwnerNumber = llInviteOwnerNumber;
    this.pvCarrier = pvCarrier;
    this.pvDriver = pvDriver;
    this.pvEscort = pvEscort;
    this.pvOwner = pvOwner;
    this.pvWaybill = pvWaybill;
    this.pvWeight = pvWeight;
    this.sv = sv;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDataSelect = tvDataSelect;
    this.tvDataSort = tvDataSort;
    this.tvGetCode = tvGetCode;
    this.tvInviteCarrierFirst = tvInviteCarrierFirst;
    this.tvInviteCarrierNumber = tvInviteCarrierNumber;
    this.tvInviteDriverFirst = tvInviteDriverFirst;
    this.tvInviteDriverNumber = tvInviteDriverNumber;
    this.tvInviteEscortFirst = tvInviteEscortFirst;
    this.tvInviteEscortNumber = tvInviteEscortNumber;
    this.tvInviteOwnerFirst = tvInviteOwnerFirst;
    this.tvInviteOwnerNumber = tvInviteOwnerNumber;
    this.tvInviteSelect = tvInviteSelect;
    this.tvInviteSort = tvInviteSort;
    this.tvWaybillFirst = tvWaybillFirst;
    this.tvWeightFirst = tvWeightFirst;
  }

  /**
   * Uses the default component, which stays null unless the app sets one through DataBindingUtil.
   */
  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityPopularizeInviteBinding>inflateInternal(inflater, R.layout.activity_popularize_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularizeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored until the view is added somewhere.
    return ViewDataBinding.<ActivityPopularizeInviteBinding>inflateInternal(inflater, R.layout.activity_popularize_invite, null, false, component);
  }

  public static ActivityPopularizeInviteBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the general binding type for the
   * layout id.
   */
  @Deprecated
  public static ActivityPopularizeInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_popularize_invite layout.
    return (ActivityPopularizeInviteBinding)bind(component, view, R.layout.activity_popularize_invite);
  }
}
