/*
 * Concrete binding for activity_account_login that locates its eleven views by id and passes them
 * to the abstract parent. A static id-to-slot table drives mapBindings, which fills a 12-entry
 * array, with slot 0 holding the root ConstraintLayout. The private constructor casts each slot
 * into the matching parent field. No variables or observable fields exist, so the dirty-flag cycle
 * (invalidateAll sets it, executeBindings clears it) never changes a view.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.ClearEditText;
import tms.tankbang.driver.weight.PasswordEditText;

public class ActivityAccountLoginBindingImpl extends ActivityAccountLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow layout order: R.id.btn_login maps to slot 9, which the constructor casts to
    // TextView and passes as btnLogin.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.rl_account, 3);
    sViewsWithIds.put(R.id.et_account, 4);
    sViewsWithIds.put(R.id.rl_pwd, 5);
    sViewsWithIds.put(R.id.et_pwd, 6);
    sViewsWithIds.put(R.id.tv_phone_login, 7);
    sViewsWithIds.put(R.id.tv_forget, 8);
    sViewsWithIds.put(R.id.btn_login, 9);
    sViewsWithIds.put(R.id.iv_register, 10);
    sViewsWithIds.put(R.id.tv_register, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one more than the highest slot (11) because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast indices must agree with the table: constraintLayout reads slot 2, a view separate
    // from the root in slot 0.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (ClearEditText) bindings[4]
        , (PasswordEditText) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    // Clears the root tag left from layout mapping before setRootTag links the root to this
    // binding.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 marks the whole binding dirty and asks for a rebind pass.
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
    // No variables belong to this layout, so the id and value are not used.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the flags under the lock keeps an invalidation that arrives mid-pass
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
