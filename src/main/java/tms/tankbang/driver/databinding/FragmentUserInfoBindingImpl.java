/*
 * Binds the user-info fragment's layout to typed view references. A static table maps view ids to
 * slots in an array that mapBindings fills from the view tree, and the private constructor casts
 * those slots and passes them to the superclass fields. It keeps the scroll view and content
 * layout, at slots 0 and 1, for itself. One dirty-flag word tracks pending work: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package tms.tankbang.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tms.tankbang.driver.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slots 0 and 1 are not
        // listed because the constructor reads those two containers directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_company, 2);
        sViewsWithIds.put(R.id.line_statis, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_add_identity, 7);
        sViewsWithIds.put(R.id.ll_driver_container, 8);
        sViewsWithIds.put(R.id.tv_driver_status, 9);
        sViewsWithIds.put(R.id.ll_escort_container, 10);
        sViewsWithIds.put(R.id.tv_escort_status, 11);
        sViewsWithIds.put(R.id.civ_user_head, 12);
        sViewsWithIds.put(R.id.pv_company, 13);
        sViewsWithIds.put(R.id.pv_vehicle, 14);
        sViewsWithIds.put(R.id.pv_statis, 15);
        sViewsWithIds.put(R.id.pv_advise, 16);
        sViewsWithIds.put(R.id.pv_job, 17);
        sViewsWithIds.put(R.id.pv_contact, 18);
        sViewsWithIds.put(R.id.pv_game, 19);
        sViewsWithIds.put(R.id.pv_about, 20);
        sViewsWithIds.put(R.id.pv_invite, 21);
        sViewsWithIds.put(R.id.pv_set, 22);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one more than the highest slot (22) in the table; a new entry at
        // slot 23 or above needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; bindings[12], mapped
        // from R.id.civ_user_head, goes first. The 0 means no observable local fields are tracked,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (tms.tankbang.driver.weight.CircleImageView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[20]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[16]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[13]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[18]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[19]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[21]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[17]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[22]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[15]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout used to mark this view for mapping, so the view's tag is free
        // once binding is set up.
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind so the first frame starts from a complete
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; it stands for "rebind everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id, yet nothing is stored, so a caller gets no signal
        // that the value was ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is no id to match, and returning false never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the same lock that invalidateAll uses, so a
        // concurrent invalidation is either seen here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
