/*
 * Gives typed access to the nine id'd views of the course-learn layout: a JzvdStdLimit player, a
 * ScrollableLayout, two RecyclerViews, and the title, review and thumbs-up views. An instance is
 * obtained in one of two ways: an inflate overload inflates R.layout.activity_course_learn, or
 * bind wraps a root that is already inflated. Both paths go through ViewDataBinding, which returns
 * the concrete binding for that layout id. The fields are final and set once in the constructor,
 * so a binding refers to the same view objects for its whole life.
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

import cn.jzvd.JzvdStdLimit;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

/**
 * Holds the views of R.layout.activity_course_learn. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityCourseLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llThumbs;

  /**
   * Held only as a reference; nothing in this binding configures or starts the player.
   */
  @NonNull
  public final JzvdStdLimit player;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final ScrollableLayout sl;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Receives views the subclass has already resolved from its slot array; _localFieldCount is how
   * many observable fields the binding watches, and the subclass passes 0.
   */
  protected ActivityCourseLearnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbsUp, LinearLayout llThumbs, JzvdStdLimit player, RecyclerView rv,
      RecyclerView rvReview, ScrollableLayout sl, TextView tvReview, TextView tvThumbsCount,
      TextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbsUp = ivThumbsUp;
    this.llThumbs = llThumbs;
    this.player = player;
    this.rv = rv;
    this.rvReview = rvReview;
    this.sl = sl;
    this.tvReview = tvReview;
    this.tvThumbsCount = tvThumbsCount;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Passes the component registered through DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; with a null root nothing is
   * attached and no parent layout params apply.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseLearnBinding>inflateInternal(inflater, R.layout.activity_course_learn, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseLearnBinding>inflateInternal(inflater, R.layout.activity_course_learn, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityCourseLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
   */
  @Deprecated
  public static ActivityCourseLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_course_learn layout.
    return (ActivityCourseLearnBinding)bind(component, view, R.layout.activity_course_learn);
  }
}
