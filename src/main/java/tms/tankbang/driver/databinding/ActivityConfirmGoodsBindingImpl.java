/*
 * Builds the goods confirmation binding from an inflated tree. The public constructor collects the
 * root and fourteen id'd views into one array, and the private constructor casts each slot into
 * its parent field. It then tags the root with this binding and marks it dirty.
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
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.PreferenceView;

/**
 * This layout has no expressions, so a rebind only clears the dirty flag and touches no view.
 */
public class ActivityConfirmGoodsBindingImpl extends ActivityConfirmGoodsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts, mapBindings has no child bindings to create.
    sIncludes = null;
    // Slot 0 is the root, so the id'd views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    // Fourteen ids plus the root slot give the 15 asked of mapBindings; an id missing from the
    // tree leaves its slot null.
    sViewsWithIds.put(R.id.btv, 1);
    sViewsWithIds.put(R.id.pv_goods, 2);
    sViewsWithIds.put(R.id.pv_select_address, 3);
    sViewsWithIds.put(R.id.iv_type_weight, 4);
    sViewsWithIds.put(R.id.tv_type_weight, 5);
    sViewsWithIds.put(R.id.iv_type_volume, 6);
    sViewsWithIds.put(R.id.tv_type_volume, 7);
    sViewsWithIds.put(R.id.pv_weight, 8);
    sViewsWithIds.put(R.id.pv_volume, 9);
    sViewsWithIds.put(R.id.pv_count, 10);
    sViewsWithIds.put(R.id.iv_weight, 11);
    sViewsWithIds.put(R.id.ll_receipt, 12);
    sViewsWithIds.put(R.id.iv_receipt, 13);
    sViewsWithIds.put(R.id.tv_commit, 14);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityConfirmGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * For example, ivReceipt, the second parameter, is bindings[13] (iv_receipt), and tvTypeWeight,
   * the last, is bindings[5].
   */
  private ActivityConfirmGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor parameters (alphabetical), not the slot numbers.
    super(bindingComponent, root, 0
        , (BaseTitleView) bindings[1]
        , (ImageView) bindings[13]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[12]
        , (PreferenceView) bindings[10]
        , (PreferenceView) bindings[2]
        , (PreferenceView) bindings[3]
        , (PreferenceView) bindings[9]
        , (PreferenceView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        );
    // The cast requires the layout's root to be a LinearLayout.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets a later lookup from the root view return this binding instead of building another.
    setRootTag(root);
    // Leaves mDirtyFlags at 0x1 and requests the first rebind.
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
        // True until executeBindings zeroes the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id with true and stores nothing.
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
    // The flag is read and zeroed under the same lock as invalidateAll, so a later invalidate
    // stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
