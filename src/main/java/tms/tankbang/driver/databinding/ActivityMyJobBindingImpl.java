/*
 * Concrete binding for activity_my_job. The constructor calls mapBindings once to fill a 45-slot
 * array from the inflated tree. It passes 40 of those slots to the parent constructor, keeps the
 * other five LinearLayouts in private fields, clears their lookup tags, and then marks the binding
 * dirty. Slot 0 is the root and slots 1 to 9 are found by tags on views in the layout. Slots 10 to
 * 44 are found by the ids in sViewsWithIds. No variables or observables are attached, so
 * executeBindings only clears the flags that invalidateAll sets.
 */
package tms.tankbang.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tms.tankbang.driver.R;

public class ActivityMyJobBindingImpl extends ActivityMyJobBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 10 because the root and the tagged views take slots 0 to 9. For
        // example, R.id.pv_driver_name lands in slot 14, which the constructor passes as
        // pvDriverName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_refuse_reason, 10);
        sViewsWithIds.put(R.id.pv_resume_type, 11);
        sViewsWithIds.put(R.id.pv_want_address, 12);
        sViewsWithIds.put(R.id.ll_driver, 13);
        sViewsWithIds.put(R.id.pv_driver_name, 14);
        sViewsWithIds.put(R.id.pv_driver_tel, 15);
        sViewsWithIds.put(R.id.pv_driver_salary, 16);
        sViewsWithIds.put(R.id.pv_driver_license_level, 17);
        sViewsWithIds.put(R.id.switch_driver_qualifications_flag, 18);
        sViewsWithIds.put(R.id.iv_driver_qualifications, 19);
        sViewsWithIds.put(R.id.switch_driver_escort_flag, 20);
        sViewsWithIds.put(R.id.iv_driver_escort, 21);
        sViewsWithIds.put(R.id.pv_driver_birthday, 22);
        sViewsWithIds.put(R.id.pv_driver_sex, 23);
        sViewsWithIds.put(R.id.pv_driver_education, 24);
        sViewsWithIds.put(R.id.et_driver_work_years, 25);
        sViewsWithIds.put(R.id.pv_driver_address, 26);
        sViewsWithIds.put(R.id.et_driver_experience, 27);
        sViewsWithIds.put(R.id.ll_escort, 28);
        sViewsWithIds.put(R.id.pv_escort_name, 29);
        sViewsWithIds.put(R.id.pv_escort_tel, 30);
        sViewsWithIds.put(R.id.pv_escort_salary, 31);
        sViewsWithIds.put(R.id.pv_escort_license_level, 32);
        sViewsWithIds.put(R.id.switch_escort_qualifications_flag, 33);
        sViewsWithIds.put(R.id.iv_escort_qualifications, 34);
        sViewsWithIds.put(R.id.switch_escort_escort_flag, 35);
        sViewsWithIds.put(R.id.iv_escort_escort, 36);
        sViewsWithIds.put(R.id.pv_escort_birthday, 37);
        sViewsWithIds.put(R.id.pv_escort_sex, 38);
        sViewsWithIds.put(R.id.pv_escort_education, 39);
        sViewsWithIds.put(R.id.et_escort_work_years, 40);
        sViewsWithIds.put(R.id.pv_escort_address, 41);
        sViewsWithIds.put(R.id.et_escort_experience, 42);
        sViewsWithIds.put(R.id.switch_publish, 43);
        sViewsWithIds.put(R.id.tv_save, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1, 3, 5 and 7 are tagged LinearLayouts with no public field in the parent, so only
     * this class references them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public ActivityMyJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the slot count, covering indices 0 to 44. The layout has to provide every one of
        // those views, because the parent fields receiving them are declared @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityMyJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. bindings[27] becomes
        // etDriverExperience and bindings[25] becomes etDriverWorkYears, so adding a view means
        // checking both its slot and its position in this list. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[26]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[22]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[24]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[17]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[14]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[16]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[23]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[15]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[41]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[37]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[39]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[32]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[29]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[31]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[38]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[30]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[11]
            , (tms.tankbang.driver.weight.PreferenceView) bindings[12]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[18]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            );
        // Each of these five tagged views now lives in a parent field. Clearing the tag removes
        // the marker mapBindings matched on and leaves the view's tag free for other use.
        this.llDriverEscortImg.setTag(null);
        this.llDriverQualificationsImg.setTag(null);
        this.llEscortEscortImg.setTag(null);
        this.llEscortQualificationsImg.setTag(null);
        this.llPublish.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that root returns
        // this object.
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind, replacing the all-ones starting value of
        // mDirtyFlags with 0x1.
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
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a concurrent invalidateAll lands
        // either before the clear or after it and is not lost. No view is updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
