/*
 * Binds Course records to item_course_list rows, filling the title, formatted duration, learn rate
 * and a center-cropped icon loaded by Glide, and opens the course learning screen when a row is
 * tapped. The kill flag and time string come in through the setters and are read only when the tap
 * happens, so values set after binding still reach rows already on screen.
 */
package tms.tankbang.driver.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemCourseListBinding;
import tms.tankbang.driver.model.Course;
import tms.tankbang.driver.ui.activity.course.CourseLearnActivity;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseActivity;

/**
 * 课程列表适配器
 */
public class CourseListAdapter extends BaseRecyclerViewAdapter<ItemCourseListBinding, Course> {
    private String timeStr;
    /**
     * False until setNeedKill is called, and passed unchanged to the learning screen.
     */
    private boolean needKill = false;

    public CourseListAdapter(BaseActivity context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemCourseListBinding> holder, int position) {
        Course course = data.get(position);
        holder.b.tvTitle.setText(course.getCourseTitle());
        holder.b.tvVideoTime.setText(JUtils.getMinuteStr(course.getCourseLen()));
        // The cast truncates, so a rate of 87.9 shows as "87%".
        holder.b.tvLearnRate.setText((int) course.getTrainRate() + "%");
        Glide.with(mActivity).load(course.getCourseIcon()).apply(new RequestOptions().centerCrop()).into(holder.b.ivVideo);

        holder.b.llItem.setOnClickListener(v -> {
            CourseLearnActivity.start(mActivity, course.getCourseId(), course.getOrganizationId(), needKill, timeStr);
        });
    }

    public void setNeedKill(boolean isKill) {
        this.needKill = isKill;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_course_list;
    }
}
