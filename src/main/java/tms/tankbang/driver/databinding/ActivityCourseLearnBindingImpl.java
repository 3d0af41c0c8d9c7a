/*
 * Concrete binding for the course-learn layout. It resolves the root and nine id'd views into
 * slots, hands them to the parent's final fields, and runs a dirty-flag cycle that has nothing to
 * bind. The public constructor calls mapBindings with 10 slots and the sViewsWithIds table. The
 * private constructor casts each slot, then invalidateAll sets the single flag and requests a
 * rebind. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags, and each
 * reads or writes it under the object lock.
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

import cn.jzvd.JzvdStdLimit;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

/**
 * This layout has no expressions, so a rebind only clears the dirty flag and touches no view.
 */
public class ActivityCourseLearnBindingImpl extends ActivityCourseLearnBinding {

  /**
   * No included layouts are registered, so mapBindings resolves only plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to slot index; mapBindings stores each view it finds at that index of the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the id'd views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    // Example: the view with id player lands in slot 1, which the private constructor casts to
    // JzvdStdLimit.
    sViewsWithIds.put(R.id.player, 1);
    sViewsWithIds.put(R.id.sl, 2);
    sViewsWithIds.put(R.id.tv_video_title, 3);
    sViewsWithIds.put(R.id.tv_review, 4);
    sViewsWithIds.put(R.id.ll_thumbs, 5);
    sViewsWithIds.put(R.id.iv_thumbs_up, 6);
    sViewsWithIds.put(R.id.tv_thumbs_count, 7);
    sViewsWithIds.put(R.id.rv, 8);
    sViewsWithIds.put(R.id.rv_review, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCourseLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 for the root and slots 1 to 9 from sViewsWithIds; a smaller count leaves
    // no room for slot 9, rv_review.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCourseLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor parameters (alphabetical), not the slot numbers.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[5]
        , (JzvdStdLimit) bindings[1]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[9]
        , (ScrollableLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout, kept only so its tag can be cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root so a later lookup of the root's binding returns this
    // instance.
    setRootTag(root);
    // Narrows the all-ones initial flags to one bit and requests the first rebind, which here only
    // clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there are no variables; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it schedules executeBindings rather than running the bindings
    // inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked so that a flag written on another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so the value is ignored and every variableId gets true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the lock; hasPendingBindings then reports false until the
    // next invalidateAll.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
