/*
 * Gives typed access to the web page screen's views. Every static factory ends in ViewDataBinding,
 * which creates the Impl subclass for activity_base_web_view, and that subclass sets the four
 * final fields once in its constructor. The plain overloads pass DataBindingUtil's default
 * component; the deprecated ones take a component directly.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

/**
 * Holds the views of R.layout.activity_base_web_view: a title bar, a load progress bar, the WebView
 * and a back button shown when the title bar is hidden. The layout declares no binding variables.
 */
public abstract class ActivityBaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleView btv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final WebView webView;

  protected ActivityBaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleView btv, ProgressBar progressBar, RelativeLayout rlBack, WebView webView) {
    // The fields are final and set here once; the Impl passes _localFieldCount 0 because nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btv = btv;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only lends layout params; with true, the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseWebViewBinding>inflateInternal(inflater, R.layout.activity_base_web_view, null, false, component);
  }

  public static ActivityBaseWebViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_base_web_view tree; it wraps those views
    // without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component instead of the default; the annotation allows null.
    return (ActivityBaseWebViewBinding)bind(component, view, R.layout.activity_base_web_view);
  }
}
