/*
 * Builds the web page binding, whose root is a FrameLayout. One tree walk fills a 5-slot array;
 * the private constructor casts the slots into the parent's fields, tags the root and requests a
 * rebind. With no expressions in the layout, that rebind only resets the dirty flag.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

/**
 * This layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityBaseWebViewBindingImpl extends ActivityBaseWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout, not the parameter order: rl_back is slot 4 but the third
    // constructor argument.
    sViewsWithIds.put(R.id.btv, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.web_view, 3);
    sViewsWithIds.put(R.id.rl_back, 4);
  }
  // views
  @NonNull
  private final FrameLayout rootView;

  public ActivityBaseWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root slot plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBaseWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseTitleView) bindings[1]
        , (ProgressBar) bindings[2]
        , (RelativeLayout) bindings[4]
        , (WebView) bindings[3]
        );
    // The cast throws if the layout's root element is no longer a FrameLayout.
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set to 0x1, not OR-ed in, because one bit stands for the whole layout;
        // requestRebind then schedules executeBindings.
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
    // Accepts any id with true and keeps nothing.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
