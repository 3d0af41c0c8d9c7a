/*
 * Exposes a search EditText, a RecyclerView inside a SmartRefreshLayout and a TextView of one
 * layout through final fields and static factories. Each inflate overload ends in inflateInternal
 * with R.layout.activity_source_market_list, and each bind overload ends in the inherited bind
 * with the same layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the four views, and the protected
 * constructor only stores them.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_source_market_list. The layout declares no binding
 * variables, so a binding only exposes these view references.
 */
public abstract class ActivitySourceMarketListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  @NonNull
  public final TextView tvTransManage;

  /**
   * Views arrive in alphabetical field order, so etSearch comes first and tvTransManage last,
   * whatever their slot numbers in the subclass.
   */
  protected ActivitySourceMarketListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView rvBaseRecycler,
      SmartRefreshLayout srlBaseHttpRecycler, TextView tvTransManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
    this.tvTransManage = tvTransManage;
  }

  @NonNull
  public static ActivitySourceMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySourceMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot makes root a source of layout parameters only, and the new view is not
    // added to it, as with LayoutInflater.
    return (ActivitySourceMarketListBinding)ViewDataBinding.<ActivitySourceMarketListBinding>inflateInternal(inflater, R.layout.activity_source_market_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the same inflateInternal path with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySourceMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return (ActivitySourceMarketListBinding)ViewDataBinding.<ActivitySourceMarketListBinding>inflateInternal(inflater, R.layout.activity_source_market_list, null, false, component);
  }

  public static ActivitySourceMarketListBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceMarketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of an inflated activity_source_market_list layout yields this
    // binding.
    return (ActivitySourceMarketListBinding)bind(component, view, R.layout.activity_source_market_list);
  }
}
