/*
 * Exposes the five views of activity_training_calendar (two lists and three text views) as typed
 * fields. It also offers static inflate and bind methods that return a binding for that layout.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which do the inflating or binding.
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

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_training_calendar. The layout declares no binding variables,
 * so a binding only exposes these view references.
 */
public abstract class ActivityTrainingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Views arrive already cast by the subclass, in field-name order: rvMonth, rvVideo, then the
   * three text views.
   */
  protected ActivityTrainingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMonth, RecyclerView rvVideo, TextView tvEndTime,
      TextView tvStudyTime, TextView tvYear) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMonth = rvMonth;
    this.rvVideo = rvVideo;
    this.tvEndTime = tvEndTime;
    this.tvStudyTime = tvStudyTime;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the new root take layout params from it even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library returns the binding class it has for
    // activity_training_calendar.
    return (ActivityTrainingCalendarBinding)ViewDataBinding.<ActivityTrainingCalendarBinding>inflateInternal(inflater, R.layout.activity_training_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the new root detached; the caller adds
    // binding.getRoot() where it is needed.
    return (ActivityTrainingCalendarBinding)ViewDataBinding.<ActivityTrainingCalendarBinding>inflateInternal(inflater, R.layout.activity_training_calendar, null, false, component);
  }

  public static ActivityTrainingCalendarBinding bind(@NonNull View view) {
    // Builds a binding over an existing activity_training_calendar view tree instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (ActivityTrainingCalendarBinding)bind(component, view, R.layout.activity_training_calendar);
  }
}
