/*
 * Resolves the views of activity_invite_manage into the base fields and tracks whether a rebind is
 * pending. A static table maps four view ids to slots 1 to 4 of the array that mapBindings fills,
 * slot 0 holds the root LinearLayout, and the private constructor casts each slot into place. One
 * dirty-flag word is shared by invalidateAll, which sets it and requests a rebind,
 * executeBindings, which clears it, and hasPendingBindings, which reads it, all under the same
 * lock.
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

import com.google.android.material.tabs.TabLayout;

import tms.tankbang.driver.R;
import tms.tankbang.driver.weight.BaseTitleView;
import tms.tankbang.driver.weight.MainViewPager;

public class ActivityInviteManageBindingImpl extends ActivityInviteManageBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        // Slot numbers must match the casts in the private constructor; the size 5 given to
        // mapBindings is the highest slot, 4, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btv, 1);
        sViewsWithIds.put(R.id.tv_search_invite, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        }
        // views
        @NonNull
        private final LinearLayout rootLayout;

        public ActivityInviteManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private ActivityInviteManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: tabLayout comes from slot
        // 3 before tvSearchInvite from slot 2.
        super(bindingComponent, root, 0
        , (BaseTitleView) bindings[1]
        , (TabLayout) bindings[3]
        , (TextView) bindings[2]
        , (MainViewPager) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind; hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        // Any non-zero bit means pending work; the read takes the same lock as the writers in
        // invalidateAll and executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
        }
        return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and value.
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
            // Reads and clears the flags in one locked step, so an invalidateAll arriving
            // afterwards sets a fresh bit rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
