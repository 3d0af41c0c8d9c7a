/*
 * Connects the views of the activity_waybill_statis layout to the typed fields of
 * ActivityWaybillStatisBinding. The public constructor walks the inflated tree once through
 * mapBindings, filling a 13-slot array whose indexes come from sViewsWithIds. The private
 * constructor then casts each slot into the superclass. After that the only mutable state is
 * mDirtyFlags, guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, and no view is updated along the way.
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

/**
 * Binding for R.layout.activity_waybill_statis. The layout has no expressions, so a rebind only
 * clears the dirty flag and touches no view.
 */
public class ActivityWaybillStatisBindingImpl extends ActivityWaybillStatisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
    // start at 1, and a view missing from this table gets no slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_company, 1);
    sViewsWithIds.put(R.id.tv_company, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.iv_time, 4);
    sViewsWithIds.put(R.id.tv_over_order, 5);
    sViewsWithIds.put(R.id.tv_over_pick, 6);
    sViewsWithIds.put(R.id.tv_over_end, 7);
    sViewsWithIds.put(R.id.tv_wait_order, 8);
    sViewsWithIds.put(R.id.tv_wait_dispatch, 9);
    sViewsWithIds.put(R.id.iv_send_car, 10);
    sViewsWithIds.put(R.id.tv_error_order, 11);
    sViewsWithIds.put(R.id.tv_error_pick, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWaybillStatisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot 0 plus the twelve ids above, so the highest index, 12, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityWaybillStatisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order. For example, slot 10
    // (iv_send_car) is passed first and slot 4 (iv_time) second, so a change to the table needs
    // the casts moved to match. The 0 is the number of observed local fields, which is why
    // onFieldChange has nothing to report.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag stores this binding on
    // the root.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, which here only resets the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with a single bit; any nonzero value counts as
        // pending.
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
    // The layout has no variables, so any id and value are accepted without being stored and the
    // call reports true.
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
    // Reading and zeroing under the lock means an invalidateAll running at the same time either
    // lands before the read or leaves the flag set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
