/*
 * Holds the four id'd views of the invite code layout: an edit text and three text views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_invite_code.
 * bind maps an already inflated root instead. Either way the caller gets the concrete
 * implementation, which sets these final fields once in the constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Holds the views of R.layout.activity_invite_code. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSkip;

  /**
   * The parameters are alphabetical. The implementation passes its casted slots in this order,
   * with 0 as the observed field count.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, TextView tvEnsure, TextView tvPhone, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvEnsure = tvEnsure;
    this.tvPhone = tvPhone;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inserts DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attach, so placing the root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  public static ActivityInviteCodeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_invite_code layout.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
