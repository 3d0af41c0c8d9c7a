/*
 * Builds the settings layout's binding from an inflated tree. mapBindings fills a nine-slot array
 * once, and the private constructor casts each slot to the parent's field type, including the
 * PreferenceView class. The layout has no expressions, so the dirty-flag long is the only mutable
 * state. invalidateAll sets it and schedules a rebind, and executeBindings reads and clears it
 * under the lock that hasPendingBindings also takes.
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
import tms.tankbang.driver.weight.PreferenceView;

/**
 * This layout has no expressions, so a rebind only clears the dirty flag and touches no view.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the id'd views start at slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_head, 1);
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.pv_setting_phone, 3);
    sViewsWithIds.put(R.id.pv_setting_pwd, 4);
    sViewsWithIds.put(R.id.pv_setting_version, 5);
    sViewsWithIds.put(R.id.pv_agree_rule, 6);
    sViewsWithIds.put(R.id.tv_setting_logout, 7);
    sViewsWithIds.put(R.id.tv_version, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is the root plus the eight ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * For example, pv_agree_rule in slot 6 is passed third, because pvAgreeRule sorts right after
   * llHead.
   */
  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the constructor parameters (alphabetical), not the slot numbers.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (PreferenceView) bindings[6]
        , (PreferenceView) bindings[3]
        , (PreferenceView) bindings[4]
        , (PreferenceView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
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
