/*
 * Exposes the three views of the public-course statistics layout and offers static factories that
 * inflate or bind it with R.layout.activity_public_course_statis. The overloads without a
 * component forward to the component overloads with DataBindingUtil's default component. The
 * subclass passes the views in through the protected constructor, which stores each one once.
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

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.cylinder.CylinderView;

/**
 * Holds the views of R.layout.activity_public_course_statis. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityPublicCourseStatisBinding extends ViewDataBinding {
  @NonNull
  public final CylinderView cylinderView;

  @NonNull
  public final TextView tvTodayStudy;

  @NonNull
  public final TextView tvTotalStudy;

  /**
   * The arguments arrive in field-name order: cylinderView, then the two text views. The two
   * TextView parameters share a type, so swapping them would still compile but wire the wrong
   * texts.
   */
  protected ActivityPublicCourseStatisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CylinderView cylinderView, TextView tvTodayStudy, TextView tvTotalStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cylinderView = cylinderView;
    this.tvTodayStudy = tvTodayStudy;
    this.tvTotalStudy = tvTotalStudy;
  }

  @NonNull
  public static ActivityPublicCourseStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicCourseStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicCourseStatisBinding>inflateInternal(inflater, R.layout.activity_public_course_statis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicCourseStatisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicCourseStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root's layout_ attributes have no parent to
    // apply to and the caller must add the view itself.
    return ViewDataBinding.<ActivityPublicCourseStatisBinding>inflateInternal(inflater, R.layout.activity_public_course_statis, null, false, component);
  }

  public static ActivityPublicCourseStatisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the result of ViewDataBinding.bind, which is looked up by this layout id.
   */
  @Deprecated
  public static ActivityPublicCourseStatisBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_public_course_statis layout.
    return (ActivityPublicCourseStatisBinding)bind(component, view, R.layout.activity_public_course_statis);
  }
}
