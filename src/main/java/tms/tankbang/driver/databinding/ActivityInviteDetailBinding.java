/*
 * Holds the three id'd views of the invite detail layout: a BaseTitleView, a RecyclerView and a
 * SmartRefreshLayout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_invite_detail, while bind maps an existing root. The caller receives the
 * concrete implementation, whose constructor fills these final fields once.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

/**
 * Holds the views of R.layout.activity_invite_detail. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityInviteDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  /**
   * The casted views arrive in this alphabetical parameter order, with 0 as the observed field
   * count.
   */
  protected ActivityInviteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, RecyclerView rvBaseRecycler, SmartRefreshLayout srlBaseHttpRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the tree to root; false borrows only its layout params.
    return ViewDataBinding.<ActivityInviteDetailBinding>inflateInternal(inflater, R.layout.activity_invite_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteDetailBinding>inflateInternal(inflater, R.layout.activity_invite_detail, null, false, component);
  }

  public static ActivityInviteDetailBinding bind(@NonNull View view) {
    // Applies the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_invite_detail layout.
    return (ActivityInviteDetailBinding)bind(component, view, R.layout.activity_invite_detail);
  }
}
