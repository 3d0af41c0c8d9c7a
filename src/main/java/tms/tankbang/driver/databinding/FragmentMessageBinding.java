/*
 * Typed holder for the three views of fragment_message: a RelativeLayout, a RecyclerView and a
 * SmartRefreshLayout. It also provides static factories that inflate the layout or bind to an
 * existing view from it. The factories without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call inflateInternal
 * or bind with R.layout.fragment_message. FragmentMessageBindingImpl supplies the view references
 * to the constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.fragment_message. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRead;

  @NonNull
  public final RecyclerView rvBaseRecycler;

  @NonNull
  public final SmartRefreshLayout srlBaseHttpRecycler;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRead, RecyclerView rvBaseRecycler, SmartRefreshLayout srlBaseHttpRecycler) {
    // _localFieldCount sizes the observed-field table; FragmentMessageBindingImpl passes 0, so
    // nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRead = rlRead;
    this.rvBaseRecycler = rvBaseRecycler;
    this.srlBaseHttpRecycler = srlBaseHttpRecycler;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.fragment_message.
    return (FragmentMessageBinding)ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no container layout parameters apply.
    return (FragmentMessageBinding)ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_message layout; its layout id chooses which binding
    // class is built.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
