/*
 * Builds the detail layout's binding from an inflated tree. mapBindings fills a thirteen-slot
 * array once, and the private constructor casts the slots into the parent's twelve fields and the
 * root field. The layout has no expressions, so the dirty-flag long is the only mutable state.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it under the lock that
 * hasPendingBindings also takes.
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
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;

/**
 * Binding for R.layout.activity_source_detail. The layout has no expressions, so a rebind only
 * clears the dirty flag and touches no view.
 */
public class ActivitySourceDetailBindingImpl extends ActivitySourceDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is left for the root, so these twelve ids occupy slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_status, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
    sViewsWithIds.put(R.id.tv_goods_info, 3);
    sViewsWithIds.put(R.id.ll_pack_info, 4);
    sViewsWithIds.put(R.id.tv_pack_price, 5);
    sViewsWithIds.put(R.id.tv_pack_settle_method, 6);
    sViewsWithIds.put(R.id.tv_pack_loss_rate, 7);
    sViewsWithIds.put(R.id.tv_take_address, 8);
    sViewsWithIds.put(R.id.tv_take_time, 9);
    sViewsWithIds.put(R.id.rv_send_address, 10);
    sViewsWithIds.put(R.id.tv_see_address, 11);
    sViewsWithIds.put(R.id.tv_source_remark, 12);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySourceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is the root plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivitySourceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameters, not slot numbers: tv_status in slot 1 is
    // the ninth view argument, and rv_send_address in slot 10 is the second.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        );
    // A root element of any type other than LinearLayout would make this cast throw
    // ClassCastException.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-ones initial value to bit 0, which keeps hasPendingBindings true until
        // executeBindings runs.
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
    // Every id is reported as set, but nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, because the local field count given to super is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only reads and clears the flags under the lock; no view is updated.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
