/*
 * Typed holder for the three views of fragment_invite_list: a RecyclerView, a SmartRefreshLayout
 * and a TextView. It also provides static factories that inflate the layout or bind to a view
 * already inflated from it. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads go
 * through ViewDataBinding.inflateInternal or bind with R.layout.fragment_invite_list.
 * FragmentInviteListBindingImpl passes the view references to the constructor.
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

/**
 * Holds the views of R.layout.fragment_invite_list. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class FragmentInviteListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  @NonNull
  public final TextView tvRank;

  protected FragmentInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBaseRecycler, SmartRefreshLayout srlBaseHttpRecycler, TextView tvRank) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding;
    // FragmentInviteListBindingImpl passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
    this.tvRank = tvRank;
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.fragment_invite_list.
    return (FragmentInviteListBinding)ViewDataBinding.<FragmentInviteListBinding>inflateInternal(inflater, R.layout.fragment_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (FragmentInviteListBinding)ViewDataBinding.<FragmentInviteListBinding>inflateInternal(inflater, R.layout.fragment_invite_list, null, false, component);
  }

  public static FragmentInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_invite_list layout, since the layout id picks the
    // binding class that is built.
    return (FragmentInviteListBinding)bind(component, view, R.layout.fragment_invite_list);
  }
}
