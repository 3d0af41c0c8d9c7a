/*
 * Holds references to the views of the waybill detail screen: a title bar, a SpringView wrapper, a
 * RecyclerView, two LinearLayouts and 27 TextViews, all final and non-null. Static factories
 * inflate R.layout.activity_waybill_detail or bind to an existing root of it. Each overload
 * without a component forwards the default from DataBindingUtil to the deprecated variant that
 * does the work. Code that uses the binding reads these fields after a factory returns. Nothing
 * here sets a value on them, so filling text and lists is left to whoever holds the binding.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.springview.widget.SpringView;

public abstract class ActivityWaybillDetailBinding extends ViewDataBinding {
  /**
   * BaseTitleView comes from the app's weight package, so the layout must declare that class for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final LinearLayout llDetailBottom;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * Only the reference is exposed; no adapter or layout manager is assigned here.
   */
  @NonNull
  public final RecyclerView rvSend;

  /**
   * Typed as the app's own SpringView class, not a platform widget; the layout's element has to
   * match it.
   */
  @NonNull
  public final SpringView svContent;

  @NonNull
  public final TextView tvApplyBack;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvDispatcher;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvEscort;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvGuanti;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvHwlb;

  @NonNull
  public final TextView tvHwxb;

  @NonNull
  public final TextView tvPmbh;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendAddress;

  @NonNull
  public final TextView tvSendOperation;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView tvSendWeight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeDetail;

  @NonNull
  public final TextView tvTakeName;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTakeTitle;

  @NonNull
  public final TextView tvTakeWeight;

  @NonNull
  public final TextView tvTrailerNo;

  @NonNull
  public final TextView tvTruckNo;

  @NonNull
  public final TextView tvWaybillNo;

  /**
   * After the three base arguments come 32 views in alphabetical field order. The subclass has to
   * supply them in exactly this order, because each value is stored without any type or identity
   * check.
   */
  protected ActivityWaybillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleView btv, LinearLayout llDetailBottom, LinearLayout llWeight,
      RecyclerView rvSend, SpringView svContent, TextView tvApplyBack, TextView tvCarrierName,
      TextView tvDetailStatus, TextView tvDispatcher, TextView tvDriver, TextView tvEscort,
      TextView tvGoodsName, TextView tvGoodsWeight, TextView tvGuanti, TextView tvGuige,
      TextView tvHwlb, TextView tvHwxb, TextView tvPmbh, TextView tvRemark, TextView tvSendAddress,
      TextView tvSendOperation, TextView tvSendTitle, TextView tvSendWeight, TextView tvStatus,
      TextView tvTakeDetail, TextView tvTakeName, TextView tvTakeTime, TextView tvTakeTitle,
      TextView tvTakeWeight, TextView tvTrailerNo, TextView tvTruckNo, TextView tvWaybillNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.llDetailBottom = llDetailBottom;
    this.llWeight = llWeight;
    this.rvSend = rvSend;
    this.svContent = svContent;
    this.tvApplyBack = tvApplyBack;
    this.tvCarrierName = tvCarrierName;
    this.tvDetailStatus = tvDetailStatus;
    this.tvDispatcher = tvDispatcher;
    this.tvDriver = tvDriver;
    this.tvEscort = tvEscort;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvGuanti = tvGuanti;
    this.tvGuige = tvGuige;
    this.tvHwlb = tvHwlb;
    this.tvHwxb = tvHwxb;
    this.tvPmbh = tvPmbh;
    this.tvRemark = tvRemark;
    this.tvSendAddress = tvSendAddress;
    this.tvSendOperation = tvSendOperation;
    this.tvSendTitle = tvSendTitle;
    this.tvSendWeight = tvSendWeight;
    this.tvStatus = tvStatus;
    this.tvTakeDetail = tvTakeDetail;
    this.tvTakeName = tvTakeName;
    this.tvTakeTime = tvTakeTime;
    this.tvTakeTitle = tvTakeTitle;
    this.tvTakeWeight = tvTakeWeight;
    this.tvTrailerNo = tvTrailerNo;
    this.tvTruckNo = tvTruckNo;
    this.tvWaybillNo = tvWaybillNo;
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component before delegating, so non-deprecated callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent group at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, null, false, component);
  }

  public static ActivityWaybillDetailBinding bind(@NonNull View view) {
    // Uses the process-wide default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the waybill detail layout id, so the view should be that layout's
    // root.
    return (ActivityWaybillDetailBinding)bind(component, view, R.layout.activity_waybill_detail);
  }
}
