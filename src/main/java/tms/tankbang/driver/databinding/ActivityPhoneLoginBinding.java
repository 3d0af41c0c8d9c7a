/*
 * Holds typed references to the eleven views of the activity_phone_login layout: two
 * ClearEditTexts, two RelativeLayouts, four TextViews including btnLogin, two ImageViews and a
 * ConstraintLayout. It also offers static inflate and bind factories. Every inflate path reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_phone_login, and a concrete subclass
 * assigns the fields through the protected constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.ClearEditText;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * btnLogin is typed as a TextView, not a Button, so only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Order matters here. Four TextView parameters share a type, as do the two ClearEditTexts, the
   * two ImageViews and the two RelativeLayouts, so swapped arguments compile and tie a field to
   * the wrong view.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ConstraintLayout constraintLayout, ClearEditText etCode,
      ClearEditText etPhone, ImageView ivLogo, ImageView ivRegister, RelativeLayout rlCode,
      RelativeLayout rlPhone, TextView tvAccountLogin, TextView tvRegister, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.ivRegister = ivRegister;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.tvAccountLogin = tvAccountLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), which may be null, so callers need not
    // supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from activity_phone_login, and the result is cast
   * to this type.
   */
  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
