/*
 * Concrete binding for activity_add_way_point that resolves its views by id through mapBindings
 * and passes them to the abstract parent. Unlike a layout with an unnamed root, the root here has
 * an id, so slot 0 is passed as rlContent and no separate root field is kept. The remaining eight
 * views occupy slots 1 to 8 in layout order. With no variables or observable fields, the
 * dirty-flag cycle only sets and clears a flag.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

public class ActivityAddWayPointBindingImpl extends ActivityAddWayPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only slots 1 to 8 are listed; slot 0, the root, needs no entry, as it is always the first
    // array element.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btv, 1);
    sViewsWithIds.put(R.id.et_theme, 2);
    sViewsWithIds.put(R.id.tv_important, 3);
    sViewsWithIds.put(R.id.et_detail, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
    sViewsWithIds.put(R.id.iv_pic, 6);
    sViewsWithIds.put(R.id.rv_themes, 7);
    sViewsWithIds.put(R.id.tv_commit, 8);
  }

  public ActivityAddWayPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight mapped ids, so the highest index 8 (tv_commit) fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAddWayPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // rlContent takes bindings[0], the root itself; the other indices match the table, e.g.
    // tvCommit reads slot 8.
    super(bindingComponent, root, 0
        , (BaseTitleView) bindings[1]
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    // The root is reached through rlContent here, and its mapping tag is cleared before
    // setRootTag.
    this.rlContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 marks the binding dirty and requests a rebind pass.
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
    // No variables are declared for this layout, so the inputs are ignored.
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
      // Reading and zeroing the flags under the lock keeps a concurrent invalidation for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
