/*
 * Concrete binding for activity_add_company that maps its four id-bearing views into a 5-entry
 * array and passes them to the abstract parent. Slot 0 holds the root LinearLayout. The static
 * table assigns slots 1 to 4 in layout order. No variables or observable fields exist, so
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

public class ActivityAddCompanyBindingImpl extends ActivityAddCompanyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the layout: R.id.rvBaseRecycler lands in slot 4 and becomes
    // rvBaseRecycler after the cast in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.srlBaseHttpRecycler, 3);
    sViewsWithIds.put(R.id.rvBaseRecycler, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootView;

  public ActivityAddCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four mapped ids; a smaller count would leave no slot for
    // rvBaseRecycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etSearch reads slot 2 and llSearch slot 1, matching the table above rather than parameter
    // order.
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    this.rootView = (LinearLayout) bindings[0];
    // The root's mapping tag is cleared before setRootTag associates the root with this binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks everything dirty with flag 1 and schedules a rebind.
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
    // The layout has no variables, so the arguments go unused.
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
      // The flags are swapped under the lock so an invalidation that arrives during the pass is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
