/*
 * Builds the article binding from an inflated tree. The public constructor walks the tree once
 * into a 10-slot array, and the private one hands those slots to the parent's fields. The binding
 * is then tagged onto its root and marked dirty, and the rebind that follows only resets the flag.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

/**
 * This layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityArticleBindingImpl extends ActivityArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes the private constructor reads; tv_thumbs_count at
    // 9 is why mapBindings is asked for 10 slots.
    sViewsWithIds.put(R.id.sl, 1);
    sViewsWithIds.put(R.id.tv_content_title, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.web_view, 4);
    sViewsWithIds.put(R.id.rv_review, 5);
    sViewsWithIds.put(R.id.tv_review, 6);
    sViewsWithIds.put(R.id.ll_thumbs, 7);
    sViewsWithIds.put(R.id.iv_thumbs_up, 8);
    sViewsWithIds.put(R.id.tv_thumbs_count, 9);
  }
  // views
  @NonNull
  private final LinearLayout rootView;

  public ActivityArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[5]
        , (ScrollableLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (WebView) bindings[4]
        );
    // The cast assumes the layout's root element is a LinearLayout; a root of another type fails
    // here with ClassCastException.
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // The root's layout tag is cleared first, and setRootTag then tags the root with this binding,
    // so DataBindingUtil can find the binding from the root view.
    setRootTag(root);
    // This runs after the field initialisers, so mDirtyFlags leaves the constructor at 0x1 rather
    // than its all-ones start value, with a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and zeroed under the lock that invalidateAll uses, so hasPendingBindings
    // stays false from here until the next invalidate.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
