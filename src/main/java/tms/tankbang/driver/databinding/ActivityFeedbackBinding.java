/*
 * Offers typed fields for the three id'd views of the feedback layout: a commit text view and two
 * edit texts. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_feedback. bind adopts an already inflated root instead. The returned object is
 * the concrete implementation, which sets these final fields once in the constructor.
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
 * Holds the views of R.layout.activity_feedback. It declares no binding variables, so a binding
 * only exposes these view references.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final EditText etFeedbackAdvise;

  @NonNull
  public final EditText etFeedbackPhone;

  /**
   * The subclass supplies the views already cast, in this alphabetical parameter order, and passes
   * 0 observed fields.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, EditText etFeedbackAdvise, EditText etFeedbackPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etFeedbackAdvise = etFeedbackAdvise;
    this.etFeedbackPhone = etFeedbackPhone;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params; with true, the tree is also added to
    // it.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Uses the default component so bind and inflate agree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
