/*
 * Abstract adapter that lists course carriers by organization name. A tap on a name hands that
 * CourseCarrier to onItemClick, which each subclass implements to decide what the selection does.
 */
package tms.tankbang.driver.adapter;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemSelectCourseCarrierBinding;
import tms.tankbang.driver.model.CourseCarrier;

import zuo.biao.library.base.BaseActivity;

public abstract class SelectCourseCarrierAdapter extends BaseRecyclerViewAdapter<ItemSelectCourseCarrierBinding, CourseCarrier> {
    public SelectCourseCarrierAdapter(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_select_course_carrier;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemSelectCourseCarrierBinding> holder, int i) {
        CourseCarrier carrier = data.get(i);
        holder.b.tvCarrierName.setText(carrier.getOrganizationName());
        // Only the name text view is clickable, not the whole row.
        holder.b.tvCarrierName.setOnClickListener(view -> onItemClick(carrier));
    }

    public abstract void onItemClick(CourseCarrier carrier);
}
