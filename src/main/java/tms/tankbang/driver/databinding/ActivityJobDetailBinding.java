/*
 * Exposes eleven named views of activity_job_detail, an image, a city row, a contact RecyclerView
 * and eight TextViews, as public final fields, with static factories to inflate the layout or bind
 * an existing view. Inflate overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones call
 * ViewDataBinding.inflateInternal with R.layout.activity_job_detail. bind hands the view and
 * layout id to ViewDataBinding.bind and casts the result. Field values come only from the
 * protected constructor, which ActivityJobDetailBindingImpl calls after resolving the views.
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

import tms.tankbang.driver.R;

public abstract class ActivityJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final LinearLayout llJobCity;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobCity;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvJobRequirement;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvPeopleNumber;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Parameters run in alphabetical field order; eight of them share the TextView type, so passing
   * two of those in swapped order still compiles and silently mislabels the fields.
   */
  protected ActivityJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudit, LinearLayout llJobCity, RecyclerView rvContact,
      TextView tvCompanyAddress, TextView tvCompanyName, TextView tvJobCity, TextView tvJobName,
      TextView tvJobRequirement, TextView tvJobSalary, TextView tvPeopleNumber,
      TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudit = ivAudit;
    this.llJobCity = llJobCity;
    this.rvContact = rvContact;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvJobCity = tvJobCity;
    this.tvJobName = tvJobName;
    this.tvJobRequirement = tvJobRequirement;
    this.tvJobSalary = tvJobSalary;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPublishTime = tvPublishTime;
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches what the deprecated overload would return
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it cannot
    // be attached.
    return ViewDataBinding.<ActivityJobDetailBinding>inflateInternal(inflater, R.layout.activity_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned detached without
    // parent layout params.
    return ViewDataBinding.<ActivityJobDetailBinding>inflateInternal(inflater, R.layout.activity_job_detail, null, false, component);
  }

  public static ActivityJobDetailBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_job_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.activity_job_detail.
    return (ActivityJobDetailBinding)bind(component, view, R.layout.activity_job_detail);
  }
}
