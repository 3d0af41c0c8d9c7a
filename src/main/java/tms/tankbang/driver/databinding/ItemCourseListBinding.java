/*
 * Declares the binding type for one item_course_list row, with a final field for each of its six
 * id'd views: an image, a row layout, a relative layout and three text views. The inflate
 * overloads create a new row and the bind overloads wrap an existing one. Each overload passes the
 * item_course_list layout id to ViewDataBinding, which builds the concrete subclass that fills
 * these fields.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * The fields are set once in the constructor, so a row's binding always refers to the same views.
 */
public abstract class ItemCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvLearnRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Three of the parameters are TextView, so a subclass that passes them out of this order still
   * compiles but wires the wrong views to the fields.
   */
  protected ItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideo, LinearLayout llItem, RelativeLayout rlVideo, TextView tvLearnRate,
      TextView tvTitle, TextView tvVideoTime) {
    // The local field count sets how many observable fields the base class watches for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.llItem = llItem;
    this.rlVideo = rlVideo;
    this.tvLearnRate = tvLearnRate;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's layout_ attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, null, false, component);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing the list container as parent with attachToParent false applies the row's layout
    // params without adding the row to the container.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, parent, attachToParent, component);
  }

  public static ItemCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_course_list.
    return (ItemCourseListBinding)bind(component, view, R.layout.item_course_list);
  }
}
