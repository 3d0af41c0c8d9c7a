/*
 * Builds the statistics binding: mapBindings collects four slots, slot 0 stays as the root
 * LinearLayout, and slots 1 to 3 go to the parent constructor. The rebind methods share
 * mDirtyFlags under the instance lock and never update a view.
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
import tms.tankbang.driver.weight.cylinder.CylinderView;

/**
 * This layout has no expressions, so a rebind only clears the dirty flag and touches no view.
 */
public class ActivityPublicCourseStatisBindingImpl extends ActivityPublicCourseStatisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null means there are no included layouts to bind.
    sIncludes = null;
    // Slot 0 is the root, so the id'd views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_today_study, 1);
    sViewsWithIds.put(R.id.tv_total_study, 2);
    sViewsWithIds.put(R.id.cylinder_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPublicCourseStatisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root plus the three ids above, so the count and the map must stay in
    // step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  /**
   * Takes the mapped array as a parameter so it is built only once and is still reachable after
   * super, since the root in slot 0 is read afterwards.
   */
  private ActivityPublicCourseStatisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor parameters (alphabetical), not the slot numbers.
    super(bindingComponent, root, 0
        , (CylinderView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 is enough to make hasPendingBindings return true; on construction this
        // also overwrites the all-ones start value.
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
    // Every variable id is accepted and nothing is kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
