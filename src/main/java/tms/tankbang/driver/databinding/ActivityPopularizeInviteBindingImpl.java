/*
 * Builds the popularize-invite binding from an inflated view tree: mapBindings fills a 39-slot
 * array, slot 0 is kept as the root LinearLayout, and slots 1 to 38 are cast and handed to the
 * parent constructor. The dirty flag in mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under the instance lock.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.TankBangProgressBar;

/**
 * This layout has no expressions, so a rebind only clears the dirty flag and touches no view.
 */
public class ActivityPopularizeInviteBindingImpl extends ActivityPopularizeInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null means no included layouts need bindings of their own.
    sIncludes = null;
    // Slot 0 is the root, so the id'd views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the code views, 6 to 8 the invite selectors, 9 to 28 four blocks of five
    // invite views, and 29 to 38 the data views.
    sViewsWithIds.put(R.id.ll_get_code, 1);
    sViewsWithIds.put(R.id.tv_get_code, 2);
    sViewsWithIds.put(R.id.sv, 3);
    sViewsWithIds.put(R.id.tv_code, 4);
    sViewsWithIds.put(R.id.tv_copy, 5);
    sViewsWithIds.put(R.id.tv_invite_select, 6);
    sViewsWithIds.put(R.id.iv_invite_select, 7);
    sViewsWithIds.put(R.id.tv_invite_sort, 8);
    sViewsWithIds.put(R.id.ll_invite_owner_number, 9);
    sViewsWithIds.put(R.id.iv_invite_owner, 10);
    sViewsWithIds.put(R.id.tv_invite_owner_number, 11);
    sViewsWithIds.put(R.id.pv_owner, 12);
    sViewsWithIds.put(R.id.tv_invite_owner_first, 13);
    sViewsWithIds.put(R.id.ll_invite_carrier_number, 14);
    sViewsWithIds.put(R.id.iv_invite_carrier, 15);
    sViewsWithIds.put(R.id.tv_invite_carrier_number, 16);
    sViewsWithIds.put(R.id.pv_carrier, 17);
    sViewsWithIds.put(R.id.tv_invite_carrier_first, 18);
    sViewsWithIds.put(R.id.ll_invite_driver_number, 19);
    sViewsWithIds.put(R.id.iv_invite_driver, 20);
    sViewsWithIds.put(R.id.tv_invite_driver_number, 21);
    sViewsWithIds.put(R.id.pv_driver, 22);
    sViewsWithIds.put(R.id.tv_invite_driver_first, 23);
    sViewsWithIds.put(R.id.ll_invite_escort_number, 24);
    sViewsWithIds.put(R.id.iv_invite_escort, 25);
    sViewsWithIds.put(R.id.tv_invite_escort_number, 26);
    sViewsWithIds.put(R.id.pv_escort, 27);
    sViewsWithIds.put(R.id.tv_invite_escort_first, 28);
    sViewsWithIds.put(R.id.ll_data, 29);
    sViewsWithIds.put(R.id.tv_data_select, 30);
    sViewsWithIds.put(R.id.iv_data_select, 31);
    sViewsWithIds.put(R.id.tv_data_sort, 32);
    sViewsWithIds.put(R.id.iv_data_waybill, 33);
    sViewsWithIds.put(R.id.pv_waybill, 34);
    sViewsWithIds.put(R.id.tv_waybill_first, 35);
    sViewsWithIds.put(R.id.iv_data_weight, 36);
    sViewsWithIds.put(R.id.pv_weight, 37);
    sViewsWithIds.put(R.id.tv_weight_first, 38);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPopularizeInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 39 is the root plus the 38 ids mapped above, so adding an id means raising this
    // count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  /**
   * Receives the array from the public constructor so the mapped views can go to super in one
   * expression, since super must be the first statement.
   */
  private ActivityPopularizeInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor parameters (alphabetical), not the slot numbers.
    super(bindingComponent, root, 0
        , (ImageView) bindings[31]
        , (ImageView) bindings[33]
        , (ImageView) bindings[36]
        , (ImageView) bindings[15]
        , (ImageView) bindings[20]
        , (ImageView) bindings[25]
        , (ImageView) bindings[10]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[9]
        , (TankBangProgressBar) bindings[17]
        , (TankBangProgressBar) bindings[22]
        , (TankBangProgressBar) bindings[27]
        , (TankBangProgressBar) bindings[12]
        , (TankBangProgressBar) bindings[34]
        , (TankBangProgressBar) bindings[37]
        , (ScrollView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[30]
        , (TextView) bindings[32]
        , (TextView) bindings[2]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[28]
        , (TextView) bindings[26]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[35]
        , (TextView) bindings[38]
        );
    // Slot 0 is the root itself; it is kept privately because the parent exposes no field for it.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the plain tag the root carried for mapping; setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first rebind, whose pass only clears it again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing is enough, because 0x1 is the only bit this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock that invalidateAll and executeBindings write with, so a flag
        // being cleared is seen consistently.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and then zeroes the flags in one locked step, so an invalidateAll that arrives after
    // the lock is released is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
