/*
 * Turns an inflated activity_source_market_list view tree into a binding whose typed views live in
 * the parent class. The public constructor asks mapBindings to gather the root and the views with
 * ids into an array. The private constructor casts each slot into the parent's constructor. After
 * that, invalidateAll, hasPendingBindings and executeBindings share only mDirtyFlags, and each
 * touches it under the object's lock.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

/**
 * Binding for R.layout.activity_source_market_list. The layout has no expressions, so a rebind only
 * clears the dirty flag and touches no view.
 */
public class ActivitySourceMarketListBindingImpl extends ActivitySourceMarketListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id a fixed slot in the bindings array, from 1 to 4; slot 0 is left for the
   * root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 1);
    sViewsWithIds.put(R.id.tv_trans_manage, 2);
    sViewsWithIds.put(R.id.srlBaseHttpRecycler, 3);
    sViewsWithIds.put(R.id.rvBaseRecycler, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySourceMarketListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: the root at 0 plus the four views with ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySourceMarketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes views in its own argument order, not slot order, so slot 1 comes first but
    // slot 3 comes before slot 2. A view of another type at a slot makes its cast throw
    // ClassCastException. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings, once the array has been built.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Leaves a rebind pending, so the first scheduled pass runs executeBindings.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
