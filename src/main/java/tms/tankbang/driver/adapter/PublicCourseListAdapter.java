/*
 * Binds public courses to item_public_course rows with an optional video thumbnail, the title and
 * an optional description, and opens the video or article screen on tap depending on the course
 * type. videoInterval comes from setVideoInterval, is read when the row is tapped and is handed to
 * whichever screen opens.
 */
package tms.tankbang.driver.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ItemPublicCourseBinding;
import tms.tankbang.driver.model.PublicCourse;
import tms.tankbang.driver.ui.activity.course.ArticleActivity;
import tms.tankbang.driver.ui.activity.course.PublicLearnActivity;

import zuo.biao.library.base.BaseActivity;

/**
 * 公共课程列表
 */
public class PublicCourseListAdapter extends BaseRecyclerViewAdapter<ItemPublicCourseBinding, PublicCourse> {
    /**
     * Zero until setVideoInterval is called. A later call still reaches rows already bound,
     * because the click reads the field.
     */
    private int videoInterval;

    public PublicCourseListAdapter(BaseActivity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemPublicCourseBinding> holder, int position) {
        PublicCourse publicCourse = data.get(position);
        // Captured at bind time; the click handler switches on this value rather than reading the
        // course again.
        int type = publicCourse.getCourseType();
        // The thumbnail appears only for COURSE_TYPE_VIDEO with an icon. A COURSE_TYPE_VIDEO course
        // without an icon still opens the video screen when tapped.
        if (type == Constant.COURSE_TYPE_VIDEO && !TextUtils.isEmpty(publicCourse.getCourseIcon())) {
            holder.b.rlVideo.setVisibility(View.VISIBLE);
            // Center crop fills the thumbnail view and cuts off whatever overflows it.
            Glide.with(mActivity).load(publicCourse.getCourseIcon()).apply(new RequestOptions().centerCrop()).into(holder.b.ivVideo);
        } else {
            holder.b.rlVideo.setVisibility(View.GONE);
        }
        holder.b.tvTitle.setText(publicCourse.getCourseTitle());
        // Both branches here and for rlVideo set visibility because rows are recycled: a row that
        // hid the description for one course must show it again for the next.
        if (TextUtils.isEmpty(publicCourse.getCourseDesc())) {
            holder.b.tvDesc.setVisibility(View.GONE);
        } else {
            holder.b.tvDesc.setText(publicCourse.getCourseDesc());
            holder.b.tvDesc.setVisibility(View.VISIBLE);
        }

        holder.b.llItem.setOnClickListener(v -> {
            // COURSE_TYPE_VIDEO opens the video screen and COURSE_TYPE_ARTICLE opens the article
            // screen. Any other type ignores the tap.
            switch (type) {
                case Constant.COURSE_TYPE_VIDEO:
                    PublicLearnActivity.start(mActivity, publicCourse, videoInterval);
                    break;
                case Constant.COURSE_TYPE_ARTICLE:
                    ArticleActivity.start(mActivity, publicCourse, videoInterval);
                    break;
            }
        });

    }

    public void setVideoInterval(int videoInterval) {
        this.videoInterval = videoInterval;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_public_course;
    }

}
