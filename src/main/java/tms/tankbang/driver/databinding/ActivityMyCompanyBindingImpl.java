/*
 * Concrete binding for activity_my_company. mapBindings walks the inflated tree once and fills a
 * five-slot array: slot 0 is the root LinearLayout and slots 1 to 4 are the views looked up by id.
 * The constructor hands those slots to the parent fields. No variables or observables are
 * attached, so the dirty-flag cycle only records and clears the fact that a rebind was requested.
 */
package tms.tankbang.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tms.tankbang.driver.R;

public class ActivityMyCompanyBindingImpl extends ActivityMyCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For example, R.id.tv_invite goes to slot 1, which
        // the constructor passes as the last argument, tvInvite.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite, 1);
        sViewsWithIds.put(R.id.srlBaseHttpRecycler, 2);
        sViewsWithIds.put(R.id.rvBaseRecycler, 3);
        sViewsWithIds.put(R.id.tv_add_company, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 0 means no observable fields are tracked, and onFieldChange
        // returns false for every change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings clears it. This replaces the all-ones starting value of mDirtyFlags with
        // 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock keeps a concurrent invalidateAll from
        // being lost between the two steps. No view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
