/*
 * Typed holder for the 24 id-bearing views of fragment_main, together with static factories that
 * inflate the layout or bind to a view already inflated from it. The factories without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call inflateInternal or bind with R.layout.fragment_main. Fields and constructor
 * parameters share one alphabetical order. FragmentMainBindingImpl relies on that order when it
 * passes views from its mapped slots, including the root swipeLayout at slot 0.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

/**
 * Holds the views of R.layout.fragment_main. The layout declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 (R.id.banner) in FragmentMainBindingImpl.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivSafe;

  /**
   * Filled from slot 12 (R.id.ll_current).
   */
  @NonNull
  public final LinearLayout llCurrent;

  /**
   * llTab1 to llTab5 come from ll_tab_1 through ll_tab_5, slots 3 to 7 in FragmentMainBindingImpl.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTab5;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ScrollableLayout sl;

  /**
   * The layout's root: FragmentMainBindingImpl passes slot 0 here, so this is the same view the
   * binding treats as its root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvGoodsAndWeight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoTask;

  /**
   * Filled from R.id.tv_orderNo, slot 13.
   */
  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSendAddressName;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSendTotal;

  @NonNull
  public final TextView tvTakeAddressName;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvTaskDesc;

  /**
   * Parameters come in the same alphabetical order as the fields. FragmentMainBindingImpl passes
   * its casts in that order, not by slot, so a new view has to go at its sorted position in both
   * places.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivGame, ImageView ivSafe, LinearLayout llCurrent,
      LinearLayout llTab1, LinearLayout llTab2, LinearLayout llTab3, LinearLayout llTab4,
      LinearLayout llTab5, RecyclerView rv, ScrollableLayout sl, SwipeRefreshLayout swipeLayout,
      TextView tvCarrierName, TextView tvGoodsAndWeight, TextView tvMore, TextView tvNoTask,
      TextView tvOrderNo, TextView tvSee, TextView tvSendAddressName, TextView tvSendTime,
      TextView tvSendTotal, TextView tvTakeAddressName, TextView tvTakeTime, TextView tvTaskDesc) {
    // _localFieldCount sizes the observed-field table; FragmentMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivGame = ivGame;
    this.ivSafe = ivSafe;
    this.llCurrent = llCurrent;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.rv = rv;
    this.sl = sl;
    this.swipeLayout = swipeLayout;
    this.tvCarrierName = tvCarrierName;
    this.tvGoodsAndWeight = tvGoodsAndWeight;
    this.tvMore = tvMore;
    this.tvNoTask = tvNoTask;
    this.tvOrderNo = tvOrderNo;
    this.tvSee = tvSee;
    this.tvSendAddressName = tvSendAddressName;
    this.tvSendTime = tvSendTime;
    this.tvSendTotal = tvSendTotal;
    this.tvTakeAddressName = tvTakeAddressName;
    this.tvTakeTime = tvTakeTime;
    this.tvTaskDesc = tvTaskDesc;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated
    // SwipeRefreshLayout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.fragment_main.
    return (FragmentMainBinding)ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no container layout parameters apply.
    return (FragmentMainBinding)ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_main layout; its layout id selects the binding class
    // that is built.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
