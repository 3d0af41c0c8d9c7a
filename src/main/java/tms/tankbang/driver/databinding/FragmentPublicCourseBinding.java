/*
 * Typed holder for the two views of fragment_public_course, a RecyclerView and a
 * SwipeRefreshLayout, with static factories that inflate the layout or bind to an existing view
 * from it. The factories without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_public_course, and the result is cast to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.fragment_public_course. The layout declares no binding variables, so
 * a binding only exposes these view references.
 */
public abstract class FragmentPublicCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the SwipeRefreshLayout passed in by the concrete binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  protected FragmentPublicCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SwipeRefreshLayout swipeLayout) {
    // _localFieldCount sizes ViewDataBinding's observed-field table; the concrete binding decides
    // its value.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for
    // R.layout.fragment_public_course.
    return (FragmentPublicCourseBinding)ViewDataBinding.<FragmentPublicCourseBinding>inflateInternal(inflater, R.layout.fragment_public_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no container layout parameters apply.
    return (FragmentPublicCourseBinding)ViewDataBinding.<FragmentPublicCourseBinding>inflateInternal(inflater, R.layout.fragment_public_course, null, false, component);
  }

  public static FragmentPublicCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_public_course layout; its layout id selects the
    // binding class that is built.
    return (FragmentPublicCourseBinding)bind(component, view, R.layout.fragment_public_course);
  }
}
