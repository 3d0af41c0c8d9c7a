/*
 * Holds typed references to the views of the vehicle info layout. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Each overload without a
 * component fetches the process-wide default from DataBindingUtil and delegates to its deprecated
 * sibling, which passes R.layout.activity_vehicle_info to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The final view fields are filled once, in the constructor that
 * ActivityVehicleInfoBindingImpl calls, so callers read them only after a factory returns.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

public abstract class ActivityVehicleInfoBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final EditText etTrainer;

  @NonNull
  public final EditText etVehicle;

  @NonNull
  public final ImageView ivTrainer;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout llTrainer;

  @NonNull
  public final LinearLayout llTrainerInfo;

  @NonNull
  public final LinearLayout llVehicle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTrainerDesc;

  @NonNull
  public final TextView tvVehicleDesc;

  /**
   * Only subclasses call this. Each view argument is stored as given, with no check, so the
   * argument order must stay in step with the field list above. _localFieldCount goes straight to
   * ViewDataBinding; the subclass in this package passes 0.
   */
  protected ActivityVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, EditText etTrainer, EditText etVehicle, ImageView ivTrainer,
      ImageView ivVehicle, LinearLayout llTrainer, LinearLayout llTrainerInfo,
      LinearLayout llVehicle, TextView tvSave, TextView tvTrainerDesc, TextView tvVehicleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.etTrainer = etTrainer;
    this.etVehicle = etVehicle;
    this.ivTrainer = ivTrainer;
    this.ivVehicle = ivVehicle;
    this.llTrainer = llTrainer;
    this.llTrainerInfo = llTrainerInfo;
    this.llVehicle = llVehicle;
    this.tvSave = tvSave;
    this.tvTrainerDesc = tvTrainerDesc;
    this.tvVehicleDesc = tvVehicleDesc;
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it. With true, it is added, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated, so every overload here returns a binding for
    // the vehicle info layout.
    return ViewDataBinding.<ActivityVehicleInfoBinding>inflateInternal(inflater, R.layout.activity_vehicle_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVehicleInfoBinding>inflateInternal(inflater, R.layout.activity_vehicle_info, null, false, component);
  }

  public static ActivityVehicleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the vehicle info layout id, so the view passed in is expected to be the root
    // of that layout; the cast narrows the library's general return type.
    return (ActivityVehicleInfoBinding)bind(component, view, R.layout.activity_vehicle_info);
  }
}
