/*
 * Builds an ItemReviewBinding from an inflated item_review tree by locating each id-bearing view,
 * casting it and handing it to the superclass constructor. sViewsWithIds gives every id a slot in
 * the array that mapBindings fills, with slot 0 holding the root LinearLayout, and the private
 * constructor reads those same slots back. The table and the constructor must therefore stay in
 * step. The dirty-flag methods follow the ViewDataBinding contract, but with nothing to bind they
 * only set and clear one pending bit.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.CircleImageView;

/**
 * Binding for R.layout.item_review. The layout has no expressions, so a rebind only clears the
 * dirty flag and touches no view.
 */
public class ItemReviewBindingImpl extends ItemReviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 11 are assigned here. The array passed to mapBindings has length 12, so the
    // highest slot, 11 for tv_see, still fits.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_head, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_thumbs, 3);
    sViewsWithIds.put(R.id.tv_thumbs_count, 4);
    sViewsWithIds.put(R.id.tv_review, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_replay, 7);
    sViewsWithIds.put(R.id.tv_report, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.tv_see, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 counts the root plus the eleven mapped ids. Adding an id to sViewsWithIds also needs this
    // count raised, or mapBindings has no slot for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match sViewsWithIds. For example, R.id.civ_head was put at 1, so bindings[1]
    // becomes civHead, and R.id.tv_name at 2 becomes tvName. The arguments follow the superclass
    // parameter order, not the slot order.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[3]
        , (View) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root view before setRootTag records this binding on it, so
    // later lookups from the view reach the binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables. The field initializer sets all
        // ones, and the constructor's call to invalidateAll lowers it to 1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flag. For example, a flag of 1
        // gives true and a flag of 0 gives false.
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
    synchronized(this) {
      // Reads and clears the flags under the same lock that invalidateAll uses. A concurrent
      // invalidation is therefore either taken now or left set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
