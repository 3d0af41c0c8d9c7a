/*
 * Gives typed access to the article screen's views. The static inflate and bind methods go through
 * ViewDataBinding, which creates the Impl subclass for this layout id, and that subclass's
 * constructor fills these final fields from the view tree. The overloads that take no component
 * pass DataBindingUtil's default component. Each field is set once, so a binding keeps pointing at
 * the views it was built from.
 */
package tms.tankbang.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

/**
 * Holds the views of R.layout.activity_article: the article title, time and body, the review list
 * and the thumbs-up bar. The layout declares no binding variables.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbsUp;

  @NonNull
  public final LinearLayout llThumbs;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final ScrollableLayout sl;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvThumbsCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because nothing in this layout is observed.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumbsUp, LinearLayout llThumbs, RecyclerView rvReview, ScrollableLayout sl,
      TextView tvContentTitle, TextView tvReview, TextView tvThumbsCount, TextView tvTime,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbsUp = ivThumbsUp;
    this.llThumbs = llThumbs;
    this.rvReview = rvReview;
    this.sl = sl;
    this.tvContentTitle = tvContentTitle;
    this.tvReview = tvReview;
    this.tvThumbsCount = tvThumbsCount;
    this.tvTime = tvTime;
    this.webView = webView;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with
   * attachToRoot true the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_article tree; the binding wraps those
   * existing views and inflates nothing.
   */
  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
