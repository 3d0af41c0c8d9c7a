/*
 * Fills FragmentMainBinding's 24 view fields from a fragment_main tree. Unlike the other
 * implementations here, the root is itself a named field: slot 0 holds the SwipeRefreshLayout. For
 * that reason there is no separate mboundView0, and the root's tag is cleared through swipeLayout.
 * mapBindings fills slots 1 to 23 from sViewsWithIds, and the private constructor casts them in
 * the superclass's alphabetical order. mDirtyFlags, shared under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings, is the only mutable state, and a rebind
 * changes no view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

/**
 * Binding for R.layout.fragment_main. The layout has no expressions, so a rebind only clears the
 * dirty flag and touches no view.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root needs no entry because it always takes slot 0, so ids run from 1 to 23 and are read
    // back by those indexes in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.ll_tab_1, 3);
    sViewsWithIds.put(R.id.ll_tab_2, 4);
    sViewsWithIds.put(R.id.ll_tab_3, 5);
    sViewsWithIds.put(R.id.ll_tab_4, 6);
    sViewsWithIds.put(R.id.ll_tab_5, 7);
    sViewsWithIds.put(R.id.iv_game, 8);
    sViewsWithIds.put(R.id.iv_safe, 9);
    sViewsWithIds.put(R.id.tv_task_desc, 10);
    sViewsWithIds.put(R.id.tv_more, 11);
    sViewsWithIds.put(R.id.ll_current, 12);
    sViewsWithIds.put(R.id.tv_orderNo, 13);
    sViewsWithIds.put(R.id.tv_see, 14);
    sViewsWithIds.put(R.id.tv_carrier_name, 15);
    sViewsWithIds.put(R.id.tv_goodsAndWeight, 16);
    sViewsWithIds.put(R.id.tv_takeAddressName, 17);
    sViewsWithIds.put(R.id.tv_takeTime, 18);
    sViewsWithIds.put(R.id.tv_sendAddressName, 19);
    sViewsWithIds.put(R.id.tv_sendTime, 20);
    sViewsWithIds.put(R.id.tv_send_total, 21);
    sViewsWithIds.put(R.id.tv_no_task, 22);
    sViewsWithIds.put(R.id.rv, 23);
  }
  // views

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: root 0 plus ids 1 to 23. The highest index, R.id.rv at 23, must fit inside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass order, not slot order. banner reads slot 2, llCurrent slot 12,
    // rv slot 23, and swipeLayout slot 0, the root. A cast at the wrong index would throw
    // ClassCastException or hand a field the wrong view.
    super(bindingComponent, root, 0
        , (Banner) bindings[2]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[23]
        , (ScrollableLayout) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (TextView) bindings[22]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        );
    // swipeLayout is the root, so this clears the same view's tag that setRootTag then sets to
    // this binding.
    this.swipeLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules a rebind that only zeroes the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit replaces the all-ones initial value; any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist in fragment_main, so any id is answered with true and the value is not
    // kept.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count of 0 means nothing is observed, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing under the lock means an invalidateAll racing with this pass leaves the
    // flag set for the next one rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
