/*
 * Builds an ItemStringValueBinding from an inflated tree in which the root LinearLayout is itself
 * the ll field and one child id maps to tv. mapBindings fills a two-slot array from sViewsWithIds,
 * and the constructor reads slots 0 and 1 back in the superclass's order. A single dirty bit
 * records whether the empty rebind pass has yet to run.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Binding for R.layout.item_string_value. The layout has no expressions, so a rebind only clears
 * the dirty flag and touches no view.
 */
public class ItemStringValueBindingImpl extends ItemStringValueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv takes slot 1, and slot 0 is the root, which becomes ll.
    sViewsWithIds.put(R.id.tv, 1);
  }
  // views

  public ItemStringValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 counts the root and tv. Any id added to the table needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemStringValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // ll is the root view, so its layout tag is cleared before setRootTag records this binding on
    // it.
    this.ll.setTag(null);
    setRootTag(root);
    // Leaves one rebind pending after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables. The all-ones initializer is
        // replaced here during construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // True until executeBindings runs. For example, flags of 1 give true and flags of 0
            // give false.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the same lock that invalidateAll takes, so no invalidation is lost between
      // the read and the reset.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
