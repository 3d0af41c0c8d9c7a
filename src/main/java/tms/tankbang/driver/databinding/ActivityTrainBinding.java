/*
 * Declares typed references to the views of activity_train and the static methods that produce a
 * binding for that layout. inflate builds a new view tree from R.layout.activity_train, while bind
 * wraps a view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to a deprecated counterpart that does the work. The library
 * builds the concrete binding class from the layout id, so callers only see this abstract type.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.CircleImageView;

/**
 * Holds the views of R.layout.activity_train. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ActivityTrainBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivInternalTraining;

  @NonNull
  public final ImageView ivOpenClass;

  @NonNull
  public final LinearLayout llBindCompany;

  @NonNull
  public final LinearLayout llInternalTraining;

  @NonNull
  public final LinearLayout llOpenClass;

  @NonNull
  public final LinearLayout llStudyTime;

  @NonNull
  public final LinearLayout llTraining;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInternalTraining;

  @NonNull
  public final TextView tvJoinCompany;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoCourse;

  @NonNull
  public final TextView tvOpenClass;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTrainCalendar;

  /**
   * Receives the views already cast by the subclass, in the alphabetical order of the field names,
   * from btv to tvTrainCalendar, and stores each one as given.
   */
  protected ActivityTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, CircleImageView civHead, FrameLayout frameLayout,
      ImageView ivInternalTraining, ImageView ivOpenClass, LinearLayout llBindCompany,
      LinearLayout llInternalTraining, LinearLayout llOpenClass, LinearLayout llStudyTime,
      LinearLayout llTraining, RecyclerView rv, TextView tvChange, TextView tvCompanyName,
      TextView tvDesc, TextView tvInternalTraining, TextView tvJoinCompany, TextView tvLearnTime,
      TextView tvName, TextView tvNoCourse, TextView tvOpenClass, TextView tvStatus,
      TextView tvStudyTime, TextView tvTrainCalendar) {
    // The parent needs the root and the number of observable fields to track; the subclass passes
    // 0 because the layout has none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.civHead = civHead;
    this.frameLayout = frameLayout;
    this.ivInternalTraining = ivInternalTraining;
    this.ivOpenClass = ivOpenClass;
    this.llBindCompany = llBindCompany;
    this.llInternalTraining = llInternalTraining;
    this.llOpenClass = llOpenClass;
    this.llStudyTime = llStudyTime;
    this.llTraining = llTraining;
    this.rv = rv;
    this.tvChange = tvChange;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.tvInternalTraining = tvInternalTraining;
    this.tvJoinCompany = tvJoinCompany;
    this.tvLearnTime = tvLearnTime;
    this.tvName = tvName;
    this.tvNoCourse = tvNoCourse;
    this.tvOpenClass = tvOpenClass;
    this.tvStatus = tvStatus;
    this.tvStudyTime = tvStudyTime;
    this.tvTrainCalendar = tvTrainCalendar;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root is only used to build
    // layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_train and returns the binding the library creates for that layout
    // id, passing component on to it.
    return (ActivityTrainBinding)ViewDataBinding.<ActivityTrainBinding>inflateInternal(inflater, R.layout.activity_train, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params from the XML are not resolved against any
    // container.
    return (ActivityTrainBinding)ViewDataBinding.<ActivityTrainBinding>inflateInternal(inflater, R.layout.activity_train, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_train instead of creating a new one.
   */
  public static ActivityTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build over the given view.
    return (ActivityTrainBinding)bind(component, view, R.layout.activity_train);
  }
}
