/*
 * Binds the activity_job_market layout to three typed fields, a RecyclerView, a SmartRefreshLayout
 * around it and a TextView, and provides static ways to create the binding. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal with R.layout.activity_job_market. bind looks up or builds
 * the binding for a view already inflated from that layout. ActivityJobMarketBindingImpl supplies
 * the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

public abstract class ActivityJobMarketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  @NonNull
  public final TextView tvMyJob;

  /**
   * Each field is set once here and never reassigned; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected ActivityJobMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBaseRecycler, SmartRefreshLayout srlBaseHttpRecycler, TextView tvMyJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
    this.tvMyJob = tvMyJob;
  }

  @NonNull
  public static ActivityJobMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobMarketBinding>inflateInternal(inflater, R.layout.activity_job_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<ActivityJobMarketBinding>inflateInternal(inflater, R.layout.activity_job_market, null, false, component);
  }

  public static ActivityJobMarketBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_job_market.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns the binding type registered for
    // R.layout.activity_job_market.
    return (ActivityJobMarketBinding)bind(component, view, R.layout.activity_job_market);
  }
}
