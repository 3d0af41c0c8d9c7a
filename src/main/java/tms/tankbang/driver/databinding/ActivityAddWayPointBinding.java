/*
 * Binding for the add-waypoint layout. It holds a title view, theme and detail text fields, an
 * image, a theme list, a count label, a commit label and an important label as public final
 * fields. The content RelativeLayout is among these fields. Static factories create the binding.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which call inflateInternal with R.layout.activity_add_way_point. bind
 * adopts a view that is already inflated. A concrete subclass resolves every view and supplies it
 * through the protected constructor.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

public abstract class ActivityAddWayPointBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etTheme;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvThemes;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvImportant;

  /**
   * Parameters are ordered alphabetically by field name; the subclass must pass each resolved view
   * in its named position.
   */
  protected ActivityAddWayPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, EditText etDetail, EditText etTheme, ImageView ivPic,
      RelativeLayout rlContent, RecyclerView rvThemes, TextView tvCommit, TextView tvCount,
      TextView tvImportant) {
    // The root and local field count go to the base class before the nine fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.etDetail = etDetail;
    this.etTheme = etTheme;
    this.ivPic = ivPic;
    this.rlContent = rlContent;
    this.rvThemes = rvThemes;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvImportant = tvImportant;
  }

  @NonNull
  public static ActivityAddWayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when inflating into a parent container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters to the tree, which is added to root only if attachToRoot is
    // true.
    return (ActivityAddWayPointBinding)ViewDataBinding.<ActivityAddWayPointBinding>inflateInternal(inflater, R.layout.activity_add_way_point, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddWayPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default component for a standalone inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddWayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached tree for the caller to place.
    return (ActivityAddWayPointBinding)ViewDataBinding.<ActivityAddWayPointBinding>inflateInternal(inflater, R.layout.activity_add_way_point, null, false, component);
  }

  public static ActivityAddWayPointBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from activity_add_way_point.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWayPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view built from the add-waypoint layout.
    return (ActivityAddWayPointBinding)bind(component, view, R.layout.activity_add_way_point);
  }
}
