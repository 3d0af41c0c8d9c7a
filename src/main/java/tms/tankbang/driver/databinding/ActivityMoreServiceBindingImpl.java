/*
 * Resolves the seven rows of activity_more_service into the base fields and keeps a dirty flag for
 * pending rebinds. Ids map to slots 2 to 8 of the array that mapBindings fills, slot 0 is the root
 * LinearLayout and slot 1 an inner LinearLayout with no id entry, held only here. The constructor
 * clears both layouts' tags, stores the binding on the root and calls invalidateAll, which sets
 * the flag and requests a rebind; executeBindings clears the flag and hasPendingBindings reads it,
 * all under the instance lock.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

public class ActivityMoreServiceBindingImpl extends ActivityMoreServiceBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        // Slots 2 to 8 plus the root and inner layout give the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rczp, 2);
        sViewsWithIds.put(R.id.ll_sjqb, 3);
        sViewsWithIds.put(R.id.ll_lxdh, 4);
        sViewsWithIds.put(R.id.ll_clwh, 5);
        sViewsWithIds.put(R.id.ll_shzs, 6);
        sViewsWithIds.put(R.id.ll_jfsc, 7);
        sViewsWithIds.put(R.id.ll_kqyy, 8);
        }
        // views
        @NonNull
        private final LinearLayout rootLayout;
        @NonNull
        private final LinearLayout contentLayout;

        public ActivityMoreServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        }
        private ActivityMoreServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow alphabetical field order, not slot order: llClwh is slot 5, llJfsc slot 7,
        // llKqyy slot 8, and llRczp, the fifth argument, is slot 2.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is not in sViewsWithIds, so it is found by mapBindings from the layout rather
        // than by id.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so binding the same view again can return it.
        setRootTag(root);
        // Called last, after every field is assigned; it sets the flag to 0x1 and requests a
        // rebind.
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
        // Any non-zero flag, including the all-ones starting value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables; it returns true for any id.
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
            // Taking the flags and zeroing them in one locked step keeps a later invalidateAll
            // from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
