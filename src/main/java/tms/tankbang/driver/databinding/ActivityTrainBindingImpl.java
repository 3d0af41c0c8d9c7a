/*
 * Builds an activity_train binding from an inflated view tree. mapBindings locates the root and
 * the 23 views with ids, and each one is handed to the parent's constructor after a cast. The
 * layout has no variables or observable fields, so the only state after construction is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it,
 * each under the object's lock.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.CircleImageView;

/**
 * Binding for R.layout.activity_train. The layout has no expressions, so a rebind only clears the
 * dirty flag and touches no view.
 */
public class ActivityTrainBindingImpl extends ActivityTrainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each id a fixed slot from 1 to 23 in the bindings array; slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btv, 1);
    sViewsWithIds.put(R.id.civ_head, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_company_name, 4);
    sViewsWithIds.put(R.id.tv_change, 5);
    sViewsWithIds.put(R.id.tv_train_calendar, 6);
    sViewsWithIds.put(R.id.tv_learn_time, 7);
    sViewsWithIds.put(R.id.ll_bind_company, 8);
    sViewsWithIds.put(R.id.tv_join_company, 9);
    sViewsWithIds.put(R.id.ll_training, 10);
    sViewsWithIds.put(R.id.tv_status, 11);
    sViewsWithIds.put(R.id.ll_study_time, 12);
    sViewsWithIds.put(R.id.tv_study_time, 13);
    sViewsWithIds.put(R.id.tv_desc, 14);
    sViewsWithIds.put(R.id.tv_no_course, 15);
    sViewsWithIds.put(R.id.rv, 16);
    sViewsWithIds.put(R.id.frame_layout, 17);
    sViewsWithIds.put(R.id.ll_internal_training, 18);
    sViewsWithIds.put(R.id.iv_internal_training, 19);
    sViewsWithIds.put(R.id.tv_internal_training, 20);
    sViewsWithIds.put(R.id.ll_open_class, 21);
    sViewsWithIds.put(R.id.iv_open_class, 22);
    sViewsWithIds.put(R.id.tv_open_class, 23);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: 23 mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. frameLayout is the third argument
    // but comes from slot 17, and tvChange comes from slot 5 because R.id.tv_change maps to 5
    // above. Editing either list alone would give a field the wrong view or make a cast fail.
    super(bindingComponent, root, 0
        , (BaseTitleView) bindings[1]
        , (CircleImageView) bindings[2]
        , (FrameLayout) bindings[17]
        , (ImageView) bindings[19]
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[10]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[20]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[15]
        , (TextView) bindings[23]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the marker tag from the root once the views have been collected.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind; 1 is the single flag this layout needs.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock as the writers, so a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; any id and value are accepted and the call reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives after this
    // step schedules a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
