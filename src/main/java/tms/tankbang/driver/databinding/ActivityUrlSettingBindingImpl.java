/*
 * Creates the activity_url_setting binding. mapBindings collects the root and nine views with ids
 * into an array, and each is cast into the parent's constructor. After construction mDirtyFlags is
 * the only state, shared under the object's lock by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

/**
 * Binding for R.layout.activity_url_setting. The layout has no expressions, so a rebind only clears
 * the dirty flag and touches no view.
 */
public class ActivityUrlSettingBindingImpl extends ActivityUrlSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 9 for the views with ids, in the order given; slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.desc, 1);
    sViewsWithIds.put(R.id.rg, 2);
    sViewsWithIds.put(R.id.test, 3);
    sViewsWithIds.put(R.id.product, 4);
    sViewsWithIds.put(R.id.gu, 5);
    sViewsWithIds.put(R.id.wang, 6);
    sViewsWithIds.put(R.id.liu, 7);
    sViewsWithIds.put(R.id.et_api, 8);
    sViewsWithIds.put(R.id.btn, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUrlSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root plus nine ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityUrlSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // btn is the first argument but comes from slot 9, since R.id.btn maps to 9. The RadioGroup
    // comes from slot 2 and the five RadioButtons from slots 3 to 7, each matched to its field by
    // the id table.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (EditText) bindings[8]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[7]
        , (RadioButton) bindings[4]
        , (RadioGroup) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's marker tag once the views have been found.
    this.mboundView0.setTag(null);
    // Stores the binding on the root so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough, since the layout has nothing else to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Checked under the lock so a flag set on another thread is seen.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every id is accepted and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags ends the pending state; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
