/*
 * Exposes the views of activity_url_setting as typed fields: an EditText, a RadioGroup, five
 * RadioButtons and two TextViews. It also provides static inflate and bind methods that return a
 * binding for that layout. Every overload without a component forwards DataBindingUtil's default
 * component to a deprecated counterpart that does the inflating or binding.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_url_setting. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ActivityUrlSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etApi;

  @NonNull
  public final RadioButton gu;

  @NonNull
  public final RadioButton liu;

  @NonNull
  public final RadioButton product;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton test;

  @NonNull
  public final RadioButton wang;

  /**
   * Receives the views already cast by the subclass, ordered by field name from btn to wang; rg is
   * the only RadioGroup among them.
   */
  protected ActivityUrlSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, TextView desc, EditText etApi, RadioButton gu, RadioButton liu,
      RadioButton product, RadioGroup rg, RadioButton test, RadioButton wang) {
    // The parent keeps the root and the count of observable fields, which is 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.desc = desc;
    this.etApi = etApi;
    this.gu = gu;
    this.liu = liu;
    this.product = product;
    this.rg = rg;
    this.test = test;
    this.wang = wang;
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_url_setting and returns the binding the library creates for that
    // layout id.
    return (ActivityUrlSettingBinding)ViewDataBinding.<ActivityUrlSettingBinding>inflateInternal(inflater, R.layout.activity_url_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUrlSettingBinding)ViewDataBinding.<ActivityUrlSettingBinding>inflateInternal(inflater, R.layout.activity_url_setting, null, false, component);
  }

  public static ActivityUrlSettingBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_url_setting tree instead of creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUrlSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for the given view.
    return (ActivityUrlSettingBinding)bind(component, view, R.layout.activity_url_setting);
  }
}
