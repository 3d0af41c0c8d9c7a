/*
 * Holds typed references to forty views of the activity_my_job layout: four EditTexts, four
 * ImageViews, seven LinearLayouts, eighteen PreferenceViews, five Switches and two TextViews. Most
 * are named in matching driver and escort groups, with a few shared ones. Static inflate and bind
 * methods create the binding from R.layout.activity_my_job or attach it to an existing view. A
 * concrete subclass supplies all forty views through the protected constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.PreferenceView;

public abstract class ActivityMyJobBinding extends ViewDataBinding {
  /**
   * Fields are sorted by widget type and then by name, which separates each driver view from its
   * escort twin. For example, etDriverWorkYears appears here while etEscortWorkYears sits two
   * fields later.
   */
  @NonNull
  public final EditText etDriverExperience;

  @NonNull
  public final EditText etDriverWorkYears;

  @NonNull
  public final EditText etEscortExperience;

  @NonNull
  public final EditText etEscortWorkYears;

  @NonNull
  public final ImageView ivDriverEscort;

  @NonNull
  public final ImageView ivDriverQualifications;

  @NonNull
  public final ImageView ivEscortEscort;

  @NonNull
  public final ImageView ivEscortQualifications;

  @NonNull
  public final LinearLayout llDriver;

  /**
   * llDriverEscortImg, llDriverQualificationsImg, llEscortEscortImg, llEscortQualificationsImg and
   * llPublish are the LinearLayouts the concrete subclass finds by layout tag rather than by id.
   * It clears their tags after the lookup.
   */
  @NonNull
  public final LinearLayout llDriverEscortImg;

  @NonNull
  public final LinearLayout llDriverQualificationsImg;

  @NonNull
  public final LinearLayout llEscort;

  @NonNull
  public final LinearLayout llEscortEscortImg;

  @NonNull
  public final LinearLayout llEscortQualificationsImg;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final PreferenceView pvDriverAddress;

  @NonNull
  public final PreferenceView pvDriverBirthday;

  @NonNull
  public final PreferenceView pvDriverEducation;

  @NonNull
  public final PreferenceView pvDriverLicenseLevel;

  @NonNull
  public final PreferenceView pvDriverName;

  @NonNull
  public final PreferenceView pvDriverSalary;

  @NonNull
  public final PreferenceView pvDriverSex;

  @NonNull
  public final PreferenceView pvDriverTel;

  @NonNull
  public final PreferenceView pvEscortAddress;

  @NonNull
  public final PreferenceView pvEscortBirthday;

  @NonNull
  public final PreferenceView pvEscortEducation;

  @NonNull
  public final PreferenceView pvEscortLicenseLevel;

  @NonNull
  public final PreferenceView pvEscortName;

  @NonNull
  public final PreferenceView pvEscortSalary;

  @NonNull
  public final PreferenceView pvEscortSex;

  @NonNull
  public final PreferenceView pvEscortTel;

  @NonNull
  public final PreferenceView pvResumeType;

  @NonNull
  public final PreferenceView pvWantAddress;

  /**
   * Each of these four switches shares its driver/escort and qualifications/escort words with one
   * ImageView and one *Img LinearLayout. switchPublish likewise shares its name with llPublish.
   */
  @NonNull
  public final Switch switchDriverEscortFlag;

  @NonNull
  public final Switch switchDriverQualificationsFlag;

  @NonNull
  public final Switch switchEscortEscortFlag;

  @NonNull
  public final Switch switchEscortQualificationsFlag;

  @NonNull
  public final Switch switchPublish;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvSave;

  /**
   * The forty view parameters must arrive in the same order as the fields. Many neighbours share a
   * type, such as eighteen PreferenceViews in a row, so a misplaced argument compiles and ties a
   * field to the wrong view without any error.
   */
  protected ActivityMyJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDriverExperience, EditText etDriverWorkYears, EditText etEscortExperience,
      EditText etEscortWorkYears, ImageView ivDriverEscort, ImageView ivDriverQualifications,
      ImageView ivEscortEscort, ImageView ivEscortQualifications, LinearLayout llDriver,
      LinearLayout llDriverEscortImg, LinearLayout llDriverQualificationsImg, LinearLayout llEscort,
      LinearLayout llEscortEscortImg, LinearLayout llEscortQualificationsImg, LinearLayout llPublish,
      PreferenceView pvDriverAddress, PreferenceView pvDriverBirthday, PreferenceView pvDriverEducation,
      PreferenceView pvDriverLicenseLevel, PreferenceView pvDriverName, PreferenceView pvDriverSalary,
      PreferenceView pvDriverSex, PreferenceView pvDriverTel, PreferenceView pvEscortAddress,
      PreferenceView pvEscortBirthday, PreferenceView pvEscortEducation,
      PreferenceView pvEscortLicenseLevel, PreferenceView pvEscortName, PreferenceView pvEscortSalary,
      PreferenceView pvEscortSex, PreferenceView pvEscortTel, PreferenceView pvResumeType,
      PreferenceView pvWantAddress, Switch switchDriverEscortFlag, Switch switchDriverQualificationsFlag,
      Switch switchEscortEscortFlag, Switch switchEscortQualificationsFlag, Switch switchPublish,
      TextView tvRefuseReason, TextView tvSave) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDriverExperience = etDriverExperience;
    this.etDriverWorkYears = etDriverWorkYears;
    this.etEscortExperience = etEscortExperience;
    this.etEscortWorkYears = etEscortWorkYears;
    this.ivDriverEscort = ivDriverEscort;
    this.ivDriverQualifications = ivDriverQualifications;
    this.ivEscortEscort = ivEscortEscort;
    this.ivEscortQualifications = ivEscortQualifications;
    this.llDriver = llDriver;
    this.llDriverEscortImg = llDriverEscortImg;
    this.llDriverQualificationsImg = llDriverQualificationsImg;
    this.llEscort = llEscort;
    this.llEscortEscortImg = llEscortEscortImg;
    this.llEscortQualificationsImg = llEscortQualificationsImg;
    this.llPublish = llPublish;
    this.pvDriverAddress = pvDriverAddress;
    this.pvDriverBirthday = pvDriverBirthday;
    this.pvDriverEducation = pvDriverEducation;
    this.pvDriverLicenseLevel = pvDriverLicenseLevel;
    this.pvDriverName = pvDriverName;
    this.pvDriverSalary = pvDriverSalary;
    this.pvDriverSex = pvDriverSex;
    this.pvDriverTel = pvDriverTel;
    this.pvEscortAddress = pvEscortAddress;
    this.pvEscortBirthday = pvEscortBirthday;
    this.pvEscortEducation = pvEscortEducation;
    this.pvEscortLicenseLevel = pvEscortLicenseLevel;
    this.pvEscortName = pvEscortName;
    this.pvEscortSalary = pvEscortSalary;
    this.pvEscortSex = pvEscortSex;
    this.pvEscortTel = pvEscortTel;
    this.pvResumeType = pvResumeType;
    this.pvWantAddress = pvWantAddress;
    this.switchDriverEscortFlag = switchDriverEscortFlag;
    this.switchDriverQualificationsFlag = switchDriverQualificationsFlag;
    this.switchEscortEscortFlag = switchEscortEscortFlag;
    this.switchEscortQualificationsFlag = switchEscortQualificationsFlag;
    this.switchPublish = switchPublish;
    this.tvRefuseReason = tvRefuseReason;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which may be null, so callers need not
    // supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_job through DataBindingUtil and returns the
    // binding for the new root. The new views are added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyJobBinding>inflateInternal(inflater, R.layout.activity_my_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyJobBinding>inflateInternal(inflater, R.layout.activity_my_job, null, false, component);
  }

  public static ActivityMyJobBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from activity_my_job, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyJobBinding)bind(component, view, R.layout.activity_my_job);
  }
}
