/*
 * Concrete binding for the waybill detail layout. One call to mapBindings fills a 33-slot array:
 * slots 1 to 32 are keyed by view id, and slot 0 holds the root LinearLayout. The constructor maps
 * those slots onto the parent's 32 view fields in alphabetical field order. It then clears the
 * root's tag, registers itself on the root and requests a rebind. With no variables and no
 * observed fields, the dirty flag only records whether that rebind is pending, and executeBindings
 * updates no view.
 */
package tms.tankbang.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tms.tankbang.driver.R;

public class ActivityWaybillDetailBindingImpl extends ActivityWaybillDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two ids map one-to-one to slots 1 to 32, and none repeats. Slot 0 is absent
        // because the root is found by mapBindings itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btv, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.sv_content, 3);
        sViewsWithIds.put(R.id.tv_waybill_no, 4);
        sViewsWithIds.put(R.id.tv_carrier_name, 5);
        sViewsWithIds.put(R.id.tv_takeTitle, 6);
        sViewsWithIds.put(R.id.tv_sendTitle, 7);
        sViewsWithIds.put(R.id.tv_takeName, 8);
        sViewsWithIds.put(R.id.tv_take_detail, 9);
        sViewsWithIds.put(R.id.tv_take_time, 10);
        sViewsWithIds.put(R.id.tv_send_address, 11);
        sViewsWithIds.put(R.id.rv_send, 12);
        sViewsWithIds.put(R.id.tv_send_operation, 13);
        sViewsWithIds.put(R.id.tv_apply_back, 14);
        sViewsWithIds.put(R.id.tv_dispatcher, 15);
        sViewsWithIds.put(R.id.tv_goodsName, 16);
        sViewsWithIds.put(R.id.tv_goodsWeight, 17);
        sViewsWithIds.put(R.id.tv_driver, 18);
        sViewsWithIds.put(R.id.tv_escort, 19);
        sViewsWithIds.put(R.id.tv_truck_no, 20);
        sViewsWithIds.put(R.id.tv_trailer_no, 21);
        sViewsWithIds.put(R.id.ll_weight, 22);
        sViewsWithIds.put(R.id.tv_take_weight, 23);
        sViewsWithIds.put(R.id.tv_send_weight, 24);
        sViewsWithIds.put(R.id.tv_guanti, 25);
        sViewsWithIds.put(R.id.tv_guige, 26);
        sViewsWithIds.put(R.id.tv_hwlb, 27);
        sViewsWithIds.put(R.id.tv_pmbh, 28);
        sViewsWithIds.put(R.id.tv_hwxb, 29);
        sViewsWithIds.put(R.id.tv_remark, 30);
        sViewsWithIds.put(R.id.ll_detail_bottom, 31);
        sViewsWithIds.put(R.id.tv_detail_status, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 equals the root slot plus the 32 id slots. bindings[32], which becomes
        // tvDetailStatus, is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by field name, not by slot. For example, tvHwxb takes slot 29 and the next one,
        // tvPmbh, takes slot 28, matching the table above. Swapping two lines here would put the
        // wrong TextView behind a field without any runtime error, because both casts are to
        // TextView.
        super(bindingComponent, root, 0
            , (tms.tankbang.driver.weight.BaseTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (tms.tankbang.driver.weight.springview.widget.SpringView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are not touched here.
        this.boundView0.setTag(null);
        // Registers this binding on the root, so DataBindingUtil lookups on that view return this
        // instance.
        setRootTag(root);
        // Runs last, once all final fields are assigned, so the rebind it schedules never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than all bits is enough, since only zero versus nonzero is ever
                // tested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, because no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock ends the pending state; the copied flags are not used, as no
            // view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
