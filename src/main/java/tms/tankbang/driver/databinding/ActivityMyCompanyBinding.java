/*
 * Holds typed references to four views of the activity_my_company layout: a RecyclerView, the
 * SmartRefreshLayout, and two TextViews. It also offers static factories that produce the binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_my_company, while the bind overloads attach to a view that is already
 * inflated. A concrete subclass fills the four fields through the protected constructor.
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

public abstract class ActivityMyCompanyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvInvite;

  /**
   * Subclasses must pass the views in exactly this order. tvAddCompany and tvInvite are both
   * TextViews, so swapping them would compile and silently bind each field to the other view.
   */
  protected ActivityMyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBaseRecycler, SmartRefreshLayout srlBaseHttpRecycler, TextView tvAddCompany,
      TextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
    this.tvAddCompany = tvAddCompany;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which may be null, so callers need not
    // supply a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCompanyBinding>inflateInternal(inflater, R.layout.activity_my_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCompanyBinding>inflateInternal(inflater, R.layout.activity_my_company, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from activity_my_company, and the result is cast
   * to this type.
   */
  public static ActivityMyCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCompanyBinding)bind(component, view, R.layout.activity_my_company);
  }
}
