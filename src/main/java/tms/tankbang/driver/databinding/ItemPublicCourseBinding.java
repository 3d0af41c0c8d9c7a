/*
 * Exposes the five views of item_public_course: the root container, a video area with its image,
 * and a title and description. The binding is obtained either by inflating the layout or by
 * wrapping an already inflated view. Every factory passes R.layout.item_public_course to
 * ViewDataBinding and casts what comes back to this type. The factories without a component use
 * DataBindingUtil's default component. The fields are final and filled once by the protected
 * constructor.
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
 * Holds the views of R.layout.item_public_course. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ItemPublicCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideo;

  /**
   * This is the layout's root, which the subclass takes from slot 0.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored by position, so the subclass must pass them as image, root, video
   * container, description, title.
   */
  protected ItemPublicCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVideo, LinearLayout llItem, RelativeLayout rlVideo, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideo = ivVideo;
    this.llItem = llItem;
    this.rlVideo = rlVideo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static ItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPublicCourseBinding)ViewDataBinding.<ItemPublicCourseBinding>inflateInternal(inflater, R.layout.item_public_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublicCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPublicCourseBinding)ViewDataBinding.<ItemPublicCourseBinding>inflateInternal(inflater, R.layout.item_public_course, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_public_course, using the default component.
   */
  public static ItemPublicCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublicCourseBinding)bind(component, view, R.layout.item_public_course);
  }
}
