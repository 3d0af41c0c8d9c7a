/*
 * Binds the phone-login layout by mapping the inflated tree into twelve slots, passing eleven of
 * them to the parent class and keeping slot 0 as the root ConstraintLayout. The dirty-flag methods
 * share mDirtyFlags under the instance lock, and invalidateAll, requestRebind and executeBindings
 * form the rebind cycle.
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

/**
 * This layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null tells mapBindings there are no included layouts to wire up.
    sIncludes = null;
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array; for example, btn_login lands in
    // slot 9.
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.rl_phone, 3);
    sViewsWithIds.put(R.id.et_phone, 4);
    sViewsWithIds.put(R.id.rl_code, 5);
    sViewsWithIds.put(R.id.et_code, 6);
    sViewsWithIds.put(R.id.tv_send_code, 7);
    sViewsWithIds.put(R.id.tv_account_login, 8);
    sViewsWithIds.put(R.id.btn_login, 9);
    sViewsWithIds.put(R.id.iv_register, 10);
    sViewsWithIds.put(R.id.tv_register, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout rootView;

  public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the root plus the eleven ids above, so it must change whenever that map
    // changes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not the slot order: the first is slot 9
    // and the second is slot 2. The leading 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (ClearEditText) bindings[6]
        , (ClearEditText) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    // Drops the plain tag the root carried during mapping before setRootTag records this binding
    // on it.
    this.rootView.setTag(null);
    setRootTag(root);
    // This runs last so that the first rebind is scheduled only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use, and setting it marks the whole layout stale.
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
    // No variables exist, so nothing is stored and every id is reported as set.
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
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
