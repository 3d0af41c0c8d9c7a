/*
 * Resolves the three views of activity_job_market and tracks pending rebinds with one dirty-flag
 * word. The static id table puts the refresh layout in slot 1, the RecyclerView in slot 2 and the
 * TextView in slot 3, slot 0 is the root LinearLayout, and the private constructor casts each slot
 * into the matching base field. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tms.tankbang.driver.R;

public class ActivityJobMarketBindingImpl extends ActivityJobMarketBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        // The four slots, root plus three ids, explain the 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlBaseHttpRecycler, 1);
        sViewsWithIds.put(R.id.rvBaseRecycler, 2);
        sViewsWithIds.put(R.id.tv_my_job, 3);
        }
        // views
        @NonNull
        private final LinearLayout rootLayout;

        public ActivityJobMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
        private ActivityJobMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: rvBaseRecycler is slot 2 but comes before
        // srlBaseHttpRecycler at slot 1.
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[3]
        );
        // The root is resolved as slot 0; clearing its tag precedes setRootTag, which stores this
        // binding on the root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are assigned, so the flag is 0x1 and a rebind is requested once
        // construction ends.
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
        // The lock pairs with the writers, so a flag set on another thread is seen here.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true.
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
            // Reading and clearing happen in one locked step, so hasPendingBindings returns false
            // afterwards unless invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
