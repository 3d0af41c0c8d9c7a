/*
 * Shows study statistics. Today's time comes verbatim from the TIME extra, and the cumulative time
 * and chart data come from getCurrentWeekSum. initView writes the labels first. A response
 * carrying data is parsed into vo, and initContent then formats the total with JUtils.getMinuteStr
 * and passes the list to cylinderView.
 */
package tms.tankbang.driver.ui.activity.course;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityPublicCourseStatisBinding;
import tms.tankbang.driver.model.CurrentWeekSum;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

/**
 * @description 课程学习统计
 */
public class PublicCourseStatisActivity extends BaseTankBangActivity<ActivityPublicCourseStatisBinding> {

    private CurrentWeekSum vo;
    private String todayTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The value is shown exactly as passed, with no formatting here.
        todayTime = extras.getString("TIME");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        b.tvTodayStudy.setText("今日学习:" + todayTime);
        // The label stays without a value until a response with data arrives.
        b.tvTotalStudy.setText("累计学习:");
    }

    @Override
    public void initData() {
        RetrofitClient.create().create(CourseService.class)
                .getCurrentWeekSum()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        // A response without data leaves vo null and the placeholder label as it
                        // is.
                        if (baseBean.getData() != null) {
                            Gson gson = new Gson();
                            String json = gson.toJson(baseBean.getData());
                            vo = gson.fromJson(json, new TypeToken<CurrentWeekSum>() {}.getType());
                            initContent();
                        }
                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }

    private void initContent() {
        // Guards against being reached before a response has set vo.
        if (vo != null) {
            String totalStudyStr = "累计学习:" + JUtils.getMinuteStr(vo.getCurrentStudyTrainLen());
            b.tvTotalStudy.setText(totalStudyStr);
            b.cylinderView.setData(vo.getList());
        }
    }

    /**
     * This screen registers no listeners.
     */
    @Override
    public void initEvent() {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_public_course_statis;
    }
}
