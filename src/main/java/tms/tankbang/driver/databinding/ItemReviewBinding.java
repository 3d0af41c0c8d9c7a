/*
 * Gives typed access to the eleven id-bearing views of the review item layout, and offers the
 * static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, always
 * with R.layout.item_review fixed. A caller therefore chooses only the parent, the attach mode and
 * the component. The view fields are final and are set once, through the constructor that
 * ItemReviewBindingImpl calls after it has cast each view.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.CircleImageView;

/**
 * Holds the views of R.layout.item_review. The layout declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivThumbs;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding may watch, and
   * ItemReviewBindingImpl passes 0.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, ImageView ivThumbs, View line, RecyclerView rv, TextView tvName,
      TextView tvReplay, TextView tvReport, TextView tvReview, TextView tvSee,
      TextView tvThumbsCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivThumbs = ivThumbs;
    this.line = line;
    this.rv = rv;
    this.tvName = tvName;
    this.tvReplay = tvReplay;
    this.tvReport = tvReport;
    this.tvReview = tvReview;
    this.tvSee = tvSee;
    this.tvThumbsCount = tvThumbsCount;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, it stays
    // detached, but root still supplies the layout params for the item's outer view.
    return (ItemReviewBinding)ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater drops the layout_width, layout_height and other layout_*
    // attributes of the outer view. Use the three-argument overload when those attributes matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReviewBinding)ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  public static ItemReviewBinding bind(@NonNull View view) {
    // For a view that already exists. It must be the root of an item_review inflation, because the
    // layout id passed below is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
