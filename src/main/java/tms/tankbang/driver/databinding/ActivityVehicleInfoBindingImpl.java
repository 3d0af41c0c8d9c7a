/*
 * Concrete binding for the vehicle info layout. It walks the inflated tree once, collecting views
 * into a 13-slot array: slots come from a table of view ids or from the tags that mapBindings
 * matches. It then hands eleven of those views to the parent constructor and keeps two more
 * privately. No variables or observable fields exist, so the dirty flag only switches between 0
 * and 1 and executeBindings writes nothing to any view. The constructor clears the matched tags
 * and then calls invalidateAll, which schedules one empty rebind.
 */
package tms.tankbang.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tms.tankbang.driver.R;

public class ActivityVehicleInfoBindingImpl extends ActivityVehicleInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 12 are keyed by view id here. Slots 0 to 3 have no entry, so those views
        // reach the array through mapBindings' tag matching, which is why the constructor can
        // still read bindings[0] to bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_vehicle, 4);
        sViewsWithIds.put(R.id.iv_vehicle, 5);
        sViewsWithIds.put(R.id.tv_vehicle_desc, 6);
        sViewsWithIds.put(R.id.btn_switch, 7);
        sViewsWithIds.put(R.id.ll_trainer_info, 8);
        sViewsWithIds.put(R.id.et_trainer, 9);
        sViewsWithIds.put(R.id.iv_trainer, 10);
        sViewsWithIds.put(R.id.tv_trainer_desc, 11);
        sViewsWithIds.put(R.id.tv_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView2;

    public ActivityVehicleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each index from 0 to 12 used below. A smaller count
        // would make reads such as bindings[12] fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, btnSwitch takes
        // slot 7 while the next one, etTrainer, takes slot 9. Reordering either list swaps views
        // between fields or fails a cast at runtime.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these four views, which leaves View.getTag free
        // for the rest of the app.
        this.llTrainer.setTag(null);
        this.llVehicle.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil lookup on that view finds
        // this instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else is tracked; any nonzero value means a
                // rebind is pending.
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
        // No variable fields exist, so the value is dropped and true is returned for every id,
        // including unknown ones.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so there is nothing to react to and no rebind
        // is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock makes hasPendingBindings report false afterwards,
            // even though no view is updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
