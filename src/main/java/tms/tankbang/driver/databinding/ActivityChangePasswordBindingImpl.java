/*
 * Builds the password change binding. One tree walk gathers the root and six id'd views into a
 * 7-slot array, and the private constructor casts each slot into the matching parent field. The
 * binding then tags its root and requests a rebind, which only clears the flag.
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

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;

/**
 * This layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    // Slots run in layout order from btv at 1 to btn_ensure at 6, which with the root makes 7.
    sViewsWithIds.put(R.id.btv, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_code, 3);
    sViewsWithIds.put(R.id.tv_send_code, 4);
    sViewsWithIds.put(R.id.et_pwd, 5);
    sViewsWithIds.put(R.id.btn_ensure, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootView;

  public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, btnEnsure, the first parameter, takes slot 6, and etPhone, the fourth, takes
    // slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (BaseTitleView) bindings[1]
        , (EditText) bindings[3]
        , (EditText) bindings[2]
        , (EditText) bindings[5]
        , (TextView) bindings[4]
        );
    // Requires a LinearLayout root; any other type fails with ClassCastException.
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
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
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is taken and zeroed under the lock invalidateAll uses, so an invalidate that comes
    // after this point stays set for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
