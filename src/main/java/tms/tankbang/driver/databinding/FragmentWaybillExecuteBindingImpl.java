/*
 * Supplies the concrete waybill-execute binding. A static table assigns every id'd view a slot in
 * a 35-element array, mapBindings fills that array by walking the view tree, and the constructor
 * casts each slot into the superclass's fields. The root LinearLayout takes slot 0 and is kept
 * privately. Rebinding is tracked by one dirty-flag word, but executeBindings only reads and
 * clears it, so after construction the views are left entirely to calling code.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

public class FragmentWaybillExecuteBindingImpl extends FragmentWaybillExecuteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 34 in the order the views appear in the table; slot 0 is reserved for the
        // root layout, which has no entry.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tv_add_records, 3);
        sViewsWithIds.put(R.id.tv_operation, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.tv_waybill_no, 6);
        sViewsWithIds.put(R.id.tv_carrier_name, 7);
        sViewsWithIds.put(R.id.tv_takeTitle, 8);
        sViewsWithIds.put(R.id.tv_sendTitle, 9);
        sViewsWithIds.put(R.id.tv_takeName, 10);
        sViewsWithIds.put(R.id.tv_take_detail, 11);
        sViewsWithIds.put(R.id.tv_take_time, 12);
        sViewsWithIds.put(R.id.tv_send_address, 13);
        sViewsWithIds.put(R.id.rv_send, 14);
        sViewsWithIds.put(R.id.tv_send_operation, 15);
        sViewsWithIds.put(R.id.tv_apply_back, 16);
        sViewsWithIds.put(R.id.tv_dispatcher, 17);
        sViewsWithIds.put(R.id.tv_goodsName, 18);
        sViewsWithIds.put(R.id.tv_goodsWeight, 19);
        sViewsWithIds.put(R.id.tv_driver, 20);
        sViewsWithIds.put(R.id.tv_escort, 21);
        sViewsWithIds.put(R.id.tv_truck_no, 22);
        sViewsWithIds.put(R.id.tv_trailer_no, 23);
        sViewsWithIds.put(R.id.ll_weight, 24);
        sViewsWithIds.put(R.id.tv_take_weight, 25);
        sViewsWithIds.put(R.id.tv_send_weight, 26);
        sViewsWithIds.put(R.id.tv_guanti, 27);
        sViewsWithIds.put(R.id.tv_guige, 28);
        sViewsWithIds.put(R.id.tv_hwlb, 29);
        sViewsWithIds.put(R.id.tv_pmbh, 30);
        sViewsWithIds.put(R.id.tv_hwxb, 31);
        sViewsWithIds.put(R.id.tv_remark, 32);
        sViewsWithIds.put(R.id.rv_records, 33);
        sViewsWithIds.put(R.id.ll_empty, 34);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentWaybillExecuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot, 34 (ll_empty); adding a view at slot 35 or above
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentWaybillExecuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's alphabetical order, so slots are not sequential here:
        // llEmpty receives bindings[34], llTop bindings[1] and llWeight bindings[24].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (tms.tankbang.driver.weight.springview.widget.SpringView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root view the constructor received, found by its binding tag rather than
        // through the id table.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag used during mapping, so the view's tag is free for other use.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so later bind calls on the same view reuse it.
        setRootTag(root);
        // Sets the dirty flag and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "all" bit; there are no per-variable bits to combine with it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all bits set, so a binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is kept, so setting any variable has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field id can arrive, so this always returns false and
        // never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock shared with invalidateAll, so an invalidation that
            // races this pass stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
