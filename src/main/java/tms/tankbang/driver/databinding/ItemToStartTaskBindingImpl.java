/*
 * Builds an ItemToStartTaskBinding from an inflated item tree. mapBindings places each view whose
 * id is listed in sViewsWithIds at its slot, with the root LinearLayout at slot 0. The private
 * constructor casts the slots and passes them in the superclass's parameter order, so the table
 * and the casts must stay matched. Rebinds only clear the one-bit dirty flag, because the layout
 * has no expressions.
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
 * Binding for R.layout.item_to_start_task. The layout has no expressions, so a rebind only clears
 * the dirty flag and touches no view.
 */
public class ItemToStartTaskBindingImpl extends ItemToStartTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are assigned, leaving 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_orderNo, 1);
    sViewsWithIds.put(R.id.tv_see, 2);
    sViewsWithIds.put(R.id.tv_carrier_name, 3);
    sViewsWithIds.put(R.id.tv_goodsAndWeight, 4);
    sViewsWithIds.put(R.id.tv_takeAddressName, 5);
    sViewsWithIds.put(R.id.tv_takeTime, 6);
    sViewsWithIds.put(R.id.tv_sendAddressName, 7);
    sViewsWithIds.put(R.id.tv_sendTime, 8);
    sViewsWithIds.put(R.id.tv_send_total, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemToStartTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 counts the root plus the nine ids, so the largest slot, 9 for tv_send_total, fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemToStartTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices must match the table. R.id.tv_carrier_name is at 3, so bindings[3] becomes
    // tvCarrierName, and tv_orderNo at 1 becomes tvOrderNo, the third argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag so setRootTag can store this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first pass so hasPendingBindings is true straight after construction.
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
        // Nonzero flags, 1 after invalidateAll, mean a pass is still owed.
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
      // The lock pairs with invalidateAll, so a flag set while this runs is either read here or
      // left for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
