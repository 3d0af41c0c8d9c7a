/*
 * Concrete binding for the driver-detail layout. It finds the root and thirteen id'd views, passes
 * them to the parent's fields in parameter order, and keeps a dirty flag that nothing but the flag
 * itself depends on. The public constructor runs mapBindings over 14 slots. The private
 * constructor casts the slots, clears the root's tag, registers itself on the root and calls
 * invalidateAll. mDirtyFlags is guarded by the object lock in invalidateAll, hasPendingBindings
 * and executeBindings.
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

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.CircleImageView;
import tms.tankbang.driver.weight.PreferenceView;

/**
 * This layout has no expressions, so a rebind only clears the dirty flag and touches no view.
 */
public class ActivityDriverDetailBindingImpl extends ActivityDriverDetailBinding {

  /**
   * Null because no included layouts need resolving.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings; slot numbers follow the order the ids are put, not their
   * resource values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the id'd views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_user_head, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.ll_driver_container, 4);
    sViewsWithIds.put(R.id.tv_driver_status, 5);
    sViewsWithIds.put(R.id.ll_escort_container, 6);
    sViewsWithIds.put(R.id.tv_escort_status, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.pv_id_card, 9);
    sViewsWithIds.put(R.id.pv_driver_license, 10);
    // Example: pv_business_license is slot 11, yet it is the fourth view argument because the
    // parameters are ordered by name.
    sViewsWithIds.put(R.id.pv_business_license, 11);
    sViewsWithIds.put(R.id.pv_escort_license, 12);
    sViewsWithIds.put(R.id.tv_edit, 13);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityDriverDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots cover the root at 0 and the ids at 1 through 13; the count must exceed the
    // highest slot, 13 for tv_edit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityDriverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor parameters (alphabetical), not the slot numbers.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (PreferenceView) bindings[11]
        , (PreferenceView) bindings[10]
        , (PreferenceView) bindings[12]
        , (PreferenceView) bindings[9]
        , (TextView) bindings[8]
        , (ImageView) bindings[5]
        , (TextView) bindings[13]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The root LinearLayout from slot 0, stored only to clear its tag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so that looking up the root's binding later finds this
    // instance.
    setRootTag(root);
    // Leaves one dirty bit set and asks for a rebind, which here does no view work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit represents "everything dirty" since there are no variables to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    // Requested outside the lock so that scheduling never runs while the lock is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so every id is accepted and its value ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a change notification never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags atomically with the read, so a concurrent invalidateAll either lands before
    // and is consumed, or after and stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
