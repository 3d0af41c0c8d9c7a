/*
 * Exposes the phone icon and description text of item_job_contact, together with factories that
 * build the binding. Both inflate paths call ViewDataBinding.inflateInternal with this layout id,
 * and both bind paths call ViewDataBinding.bind. In every case the result is cast to this type.
 * The variants without a component supply DataBindingUtil's default one.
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

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.item_job_contact. The layout declares no binding variables, so a
 * binding only exposes these view references.
 */
public abstract class ItemJobContactBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvDesc;

  /**
   * The subclass passes the views in this order; swapping ivPhone and tvDesc would store them in
   * the wrong fields, since both are plain View subclasses.
   */
  protected ItemJobContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhone, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhone = ivPhone;
    this.tvDesc = tvDesc;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static ItemJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJobContactBinding)ViewDataBinding.<ItemJobContactBinding>inflateInternal(inflater, R.layout.item_job_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the layout's root-level layout attributes have no parent to apply
    // to yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJobContactBinding)ViewDataBinding.<ItemJobContactBinding>inflateInternal(inflater, R.layout.item_job_contact, null, false, component);
  }

  /**
   * Wraps an existing view from item_job_contact and uses the default component.
   */
  public static ItemJobContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobContactBinding)bind(component, view, R.layout.item_job_contact);
  }
}
