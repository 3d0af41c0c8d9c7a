/*
 * Exposes twelve views of one layout, a LinearLayout, a RecyclerView and ten TextViews, through
 * final fields and static factories. Each inflate overload ends in inflateInternal with
 * R.layout.activity_source_detail, and each bind overload ends in the inherited bind with the same
 * layout id. The overloads that take no component use DataBindingUtil.getDefaultComponent(). A
 * subclass locates the views and passes them to the protected constructor, which only stores them
 * in the final fields.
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

/**
 * Holds the views of R.layout.activity_source_detail. The layout declares no binding variables, so
 * a binding only exposes these view references.
 */
public abstract class ActivitySourceDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPackInfo;

  @NonNull
  public final RecyclerView rvSendAddress;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvPackLossRate;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvPackSettleMethod;

  @NonNull
  public final TextView tvSeeAddress;

  @NonNull
  public final TextView tvSourceRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTakeAddress;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTime;

  /**
   * The twelve views must arrive in this alphabetical order; a subclass that passes them in layout
   * order would put, for example, the status text into the llPackInfo slot and fail the cast.
   */
  protected ActivitySourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPackInfo, RecyclerView rvSendAddress, TextView tvGoodsInfo,
      TextView tvPackLossRate, TextView tvPackPrice, TextView tvPackSettleMethod,
      TextView tvSeeAddress, TextView tvSourceRemark, TextView tvStatus, TextView tvTakeAddress,
      TextView tvTakeTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPackInfo = llPackInfo;
    this.rvSendAddress = rvSendAddress;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvPackLossRate = tvPackLossRate;
    this.tvPackPrice = tvPackPrice;
    this.tvPackSettleMethod = tvPackSettleMethod;
    this.tvSeeAddress = tvSeeAddress;
    this.tvSourceRemark = tvSourceRemark;
    this.tvStatus = tvStatus;
    this.tvTakeAddress = tvTakeAddress;
    this.tvTakeTime = tvTakeTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it, as with LayoutInflater.
    return (ActivitySourceDetailBinding)ViewDataBinding.<ActivitySourceDetailBinding>inflateInternal(inflater, R.layout.activity_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the same inflateInternal path with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container.
    return (ActivitySourceDetailBinding)ViewDataBinding.<ActivitySourceDetailBinding>inflateInternal(inflater, R.layout.activity_source_detail, null, false, component);
  }

  public static ActivitySourceDetailBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of an inflated activity_source_detail layout yields this
    // binding.
    return (ActivitySourceDetailBinding)bind(component, view, R.layout.activity_source_detail);
  }
}
