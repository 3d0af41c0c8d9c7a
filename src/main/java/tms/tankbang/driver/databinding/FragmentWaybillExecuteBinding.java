/*
 * Declares the typed view holder for the waybill-execute screen, with a public final field for
 * each view the layout gives an id. The static inflate overloads inflate fragment_waybill_execute
 * and the bind overloads wrap an existing view. Both end in ViewDataBinding, which builds the
 * concrete subclass and fills these fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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
import tms.tankbang.driver.weight.springview.widget.SpringView;

/**
 * The fields are final and set once in the constructor, so each always refers to the same view
 * instance for the binding's lifetime.
 */
public abstract class FragmentWaybillExecuteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final RecyclerView rvSend;

  /**
   * SpringView comes from the app's own widget package rather than the platform, so its behaviour
   * is defined there.
   */
  @NonNull
  public final SpringView svContent;

  @NonNull
  public final TextView tvAddRecords;

  @NonNull
  public final TextView tvApplyBack;

  @NonNull
  public final TextView tvCarrierName;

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
  public final TextView tvOperation;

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
   * The subclass must pass views in exactly this parameter order, alphabetical by field name. Most
   * parameters are TextView, so swapping two of them still compiles but wires a field to the wrong
   * view.
   */
  protected FragmentWaybillExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LinearLayout llTop, LinearLayout llWeight, RecyclerView rvRecords,
      RecyclerView rvSend, SpringView svContent, TextView tvAddRecords, TextView tvApplyBack,
      TextView tvCarrierName, TextView tvDispatcher, TextView tvDriver, TextView tvEscort,
      TextView tvGoodsName, TextView tvGoodsWeight, TextView tvGuanti, TextView tvGuige,
      TextView tvHwlb, TextView tvHwxb, TextView tvOperation, TextView tvPmbh, TextView tvRemark,
      TextView tvSendAddress, TextView tvSendOperation, TextView tvSendTitle, TextView tvSendWeight,
      TextView tvStatus, TextView tvTakeDetail, TextView tvTakeName, TextView tvTakeTime,
      TextView tvTakeTitle, TextView tvTakeWeight, TextView tvTrailerNo, TextView tvTruckNo,
      TextView tvWaybillNo) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.llWeight = llWeight;
    this.rvRecords = rvRecords;
    this.rvSend = rvSend;
    this.svContent = svContent;
    this.tvAddRecords = tvAddRecords;
    this.tvApplyBack = tvApplyBack;
    this.tvCarrierName = tvCarrierName;
    this.tvDispatcher = tvDispatcher;
    this.tvDriver = tvDriver;
    this.tvEscort = tvEscort;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvGuanti = tvGuanti;
    this.tvGuige = tvGuige;
    this.tvHwlb = tvHwlb;
    this.tvHwxb = tvHwxb;
    this.tvOperation = tvOperation;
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
  public static FragmentWaybillExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no parent to
    // resolve against until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentWaybillExecuteBinding>inflateInternal(inflater, R.layout.fragment_waybill_execute, null, false, component);
  }

  @NonNull
  public static FragmentWaybillExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the parent supply layout params; with attachToParent true the root is also added to
    // that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaybillExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the inflated tree.
    return ViewDataBinding.<FragmentWaybillExecuteBinding>inflateInternal(inflater, R.layout.fragment_waybill_execute, parent, attachToParent, component);
  }

  public static FragmentWaybillExecuteBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, for example by a fragment's own inflater, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaybillExecuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_waybill_execute, because the
    // layout id selects the binding class that is built.
    return (FragmentWaybillExecuteBinding)bind(component, view, R.layout.fragment_waybill_execute);
  }
}
