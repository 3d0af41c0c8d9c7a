/*
 * Binding for the add-company layout. It exposes a search field with its container and a
 * SmartRefreshLayout wrapping a RecyclerView. The views are held as final public fields set by a
 * protected constructor. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call inflateInternal with
 * R.layout.activity_add_company. bind adopts a view that was already inflated.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

public abstract class ActivityAddCompanyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  /**
   * Argument order is alphabetical by field name, not layout order, so each view must be passed in
   * its named position.
   */
  protected ActivityAddCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llSearch, RecyclerView rvBaseRecycler,
      SmartRefreshLayout srlBaseHttpRecycler) {
    // The base class gets the root and observable-field count before the four view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form with the default component, for inflating into a parent container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; root also supplies layout
    // parameters.
    return (ActivityAddCompanyBinding)ViewDataBinding.<ActivityAddCompanyBinding>inflateInternal(inflater, R.layout.activity_add_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null parent and false, giving a detached tree the caller attaches itself.
    return (ActivityAddCompanyBinding)ViewDataBinding.<ActivityAddCompanyBinding>inflateInternal(inflater, R.layout.activity_add_company, null, false, component);
  }

  public static ActivityAddCompanyBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing activity_add_company view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from the add-company layout.
    return (ActivityAddCompanyBinding)bind(component, view, R.layout.activity_add_company);
  }
}
