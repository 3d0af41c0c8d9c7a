/*
 * Binding for the account login layout, holding its eleven id-bearing views as public final
 * fields. These include the account and password inputs (ClearEditText and PasswordEditText), the
 * login button text view and several link text views. Static factories create the binding. The
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call inflateInternal with R.layout.activity_account_login. bind wraps a view
 * that was already inflated from that layout. The subclass resolves every view and supplies it
 * through the protected constructor.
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
import tms.tankbang.driver.weight.PasswordEditText;

public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final PasswordEditText etPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters follow the alphabetical order of the field names rather than their order in the
   * layout, so a caller must match each argument by name and type.
   */
  protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ConstraintLayout constraintLayout, ClearEditText etAccount,
      PasswordEditText etPwd, ImageView ivLogo, ImageView ivRegister, RelativeLayout rlAccount,
      RelativeLayout rlPwd, TextView tvForget, TextView tvPhoneLogin, TextView tvRegister) {
    // The base class receives the root and the count of observable local fields before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.constraintLayout = constraintLayout;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.ivRegister = ivRegister;
    this.rlAccount = rlAccount;
    this.rlPwd = rlPwd;
    this.tvForget = tvForget;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the overload callers normally use with a parent
    // container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree; it is added to root only when
    // attachToRoot is true.
    return (ActivityAccountLoginBinding)ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached until the caller places it.
    return (ActivityAccountLoginBinding)ViewDataBinding.<ActivityAccountLoginBinding>inflateInternal(inflater, R.layout.activity_account_login, null, false, component);
  }

  public static ActivityAccountLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_account_login, for example one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from the login layout; a view from another layout cannot yield this
    // binding type.
    return (ActivityAccountLoginBinding)bind(component, view, R.layout.activity_account_login);
  }
}
