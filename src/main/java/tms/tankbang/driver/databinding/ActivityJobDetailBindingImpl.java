/*
 * Fills the eleven base fields of activity_job_detail from the array that mapBindings builds and
 * keeps a dirty flag for pending rebinds. Ids in sViewsWithIds take slots 2 to 12, slot 0 is the
 * root LinearLayout and slot 1 is an inner LinearLayout kept privately. The constructor clears
 * both layouts' tags, stores the binding on the root, then calls invalidateAll, which sets the
 * flag and requests a rebind; executeBindings clears the flag, and hasPendingBindings reports it,
 * all under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import tms.tankbang.driver.R;

public class ActivityJobDetailBindingImpl extends ActivityJobDetailBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        // Slot 1 has no id entry here, so it is found by mapBindings from the layout itself; the
        // 13 passed below is the top slot, 12, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_job_name, 2);
        sViewsWithIds.put(R.id.tv_job_salary, 3);
        sViewsWithIds.put(R.id.ll_job_city, 4);
        sViewsWithIds.put(R.id.tv_job_city, 5);
        sViewsWithIds.put(R.id.tv_people_number, 6);
        sViewsWithIds.put(R.id.tv_publish_time, 7);
        sViewsWithIds.put(R.id.tv_job_requirement, 8);
        sViewsWithIds.put(R.id.tv_company_name, 9);
        sViewsWithIds.put(R.id.iv_audit, 10);
        sViewsWithIds.put(R.id.tv_company_address, 11);
        sViewsWithIds.put(R.id.rv_contact, 12);
        }
        // views
        @NonNull
        private final LinearLayout rootLayout;
        @NonNull
        private final LinearLayout contentLayout;

        public ActivityJobDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
        private ActivityJobDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: ivAudit is slot 10, llJobCity slot 4, rvContact
        // slot 12, and tvJobName, the seventh argument, is slot 2.
        super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The inner layout is not exposed by the base class; only this class holds it.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers this binding on the root view so later lookups of that view return it.
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind as the last step, after every field is
        // assigned.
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
        // Any non-zero value, including the all-ones initial value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for every variable id.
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
            // Copying and clearing under one lock means an invalidateAll that comes later sets the
            // flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
