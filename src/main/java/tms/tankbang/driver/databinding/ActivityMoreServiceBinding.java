/*
 * Holds seven LinearLayout rows of the activity_more_service layout as public final fields and
 * gives static factories to inflate that layout or bind a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with R.layout.activity_more_service.
 * bind routes through ViewDataBinding.bind with the same id and casts the result.
 * ActivityMoreServiceBindingImpl passes the resolved views in through the protected constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

public abstract class ActivityMoreServiceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClwh;

  @NonNull
  public final LinearLayout llJfsc;

  @NonNull
  public final LinearLayout llKqyy;

  @NonNull
  public final LinearLayout llLxdh;

  @NonNull
  public final LinearLayout llRczp;

  @NonNull
  public final LinearLayout llShzs;

  @NonNull
  public final LinearLayout llSjqb;

  /**
   * All seven parameters share the LinearLayout type and follow alphabetical field order, so a
   * caller that swaps two of them still compiles and mislabels the fields.
   */
  protected ActivityMoreServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClwh, LinearLayout llJfsc, LinearLayout llKqyy, LinearLayout llLxdh,
      LinearLayout llRczp, LinearLayout llShzs, LinearLayout llSjqb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClwh = llClwh;
    this.llJfsc = llJfsc;
    this.llKqyy = llKqyy;
    this.llLxdh = llLxdh;
    this.llRczp = llRczp;
    this.llShzs = llShzs;
    this.llSjqb = llSjqb;
  }

  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMoreServiceBinding>inflateInternal(inflater, R.layout.activity_more_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityMoreServiceBinding>inflateInternal(inflater, R.layout.activity_more_service, null, false, component);
  }

  public static ActivityMoreServiceBinding bind(@NonNull View view) {
    // The view must come from activity_more_service.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning this layout's binding type.
    return (ActivityMoreServiceBinding)bind(component, view, R.layout.activity_more_service);
  }
}
