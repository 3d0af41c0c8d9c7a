/*
 * Shows the month grid and the course list for one organisation, whose id comes from the launching
 * bundle. initData sets year and month to today, writes the year label and fires two requests: the
 * per-month list from studySumByMonth and the course list for the selected month. When the month
 * adapter calls selectMonth, only the course list reloads. Picking a different year in the date
 * dialog resets the month to January and reloads both. The fields year and month are shared by
 * every request, and a course reply is applied only if they still give the string it was requested
 * with.
 */
package tms.tankbang.driver.ui.activity.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.CourseListAdapter;
import tms.tankbang.driver.adapter.MonthAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityTrainingCalendarBinding;
import tms.tankbang.driver.model.CourseList;
import tms.tankbang.driver.model.Month;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.SpaceItemDecoration;
import tms.tankbang.driver.weight.dialog.DatePickDialog;

import zuo.biao.library.message.EventMessage;

/**
 * 类名称 TrainingCalendarActivity
 * 描述：培训课程 月历课表页面
 */
public class TrainingCalendarActivity extends BaseTankBangActivity<ActivityTrainingCalendarBinding> implements DatePickDialog.MyOnDateSetListener {

    /**
     * Read from key "ORG_ID" in getBundleExtras; when empty, initView shows a toast and finishes
     * the page.
     */
    private String orgId;
    private MonthAdapter mMonthAdapter;
    private CourseListAdapter mAdapter;
    /**
     * Month number 1 to 12, as initData adds 1 to the zero-based Calendar.MONTH; together with
     * year it builds timeStr().
     */
    private int month;
    private String year;
    private DatePickDialog mDatePickDialog;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_training_calendar;
    }

    @Override
    protected void getBundleExtras(final Bundle mBundle) {
        orgId = mBundle.getString("ORG_ID");
    }

    @Override
    public void initView() {
        mDatePickDialog = new DatePickDialog(this,this,false,false,true);
        if (TextUtils.isEmpty(orgId)) {
            JUtils.Toast("数据加载错误");
            finish();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        b.rvMonth.setLayoutManager(gridLayoutManager);
        b.rvMonth.setOverScrollMode(View.OVER_SCROLL_NEVER);
        b.rvMonth.addItemDecoration(new SpaceItemDecoration(12));
        // Stores the chosen month, then reloads only the course list; the month grid keeps its
        // data because the year has not changed.
        mMonthAdapter = new MonthAdapter(this) {
            @Override
            public void selectMonth(final int month) {
                TrainingCalendarActivity.this.month = month;
                listStudyCourse();
            }
        };
        b.rvMonth.setAdapter(mMonthAdapter);


        mAdapter = new CourseListAdapter(this);
        b.rvVideo.setLayoutManager(new LinearLayoutManager(this));
        b.rvVideo.setAdapter(mAdapter);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        final Calendar calendar = Calendar.getInstance();
        year = String.valueOf(calendar.get(Calendar.YEAR));//默认是今年
        // Calendar.MONTH counts from 0, so March gives 2 and month becomes 3.
        month = calendar.get(Calendar.MONTH) + 1; //获得月份
        b.tvYear.setText(year+"年");
        // The two requests run independently, and nothing orders their replies.
        studySumByMonth();
        listStudyCourse();
    }

    private void studySumByMonth() {
        RetrofitClient.create().create(CourseService.class)
                .studySumByMonth(orgId, year)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(final BaseBean baseBean) {
                        Gson gson=new Gson();
                        // getData() is turned back into JSON and parsed with a TypeToken, so Gson
                        // builds a List of Month instead of generic maps.
                        final List<Month> monthList = gson.fromJson(gson.toJson(baseBean.getData()), new TypeToken<List<Month>>() {
                        }.getType());
                        // Replaces every month in the grid with the reply for the current year.
                        mMonthAdapter.updateWithClear(monthList);

                    }

                    @Override
                    public void onFail(final BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }


    /**
     * The selected month as the request sends it, padded to two digits: month 3 gives year +
     * "-03", month 11 gives year + "-11".
     */
    private String timeStr() {
        return month <10? year+"-0"+month:year+"-"+month;
    }

    private void listStudyCourse() {
        // Captured once, so the request and the stale check below use the same string even if the
        // user changes the month meanwhile.
        final String timeStr=timeStr();
        RetrofitClient.create().create(CourseService.class)
                .listStudyCourse(orgId, timeStr)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onContinue(final BaseBean baseBean) {
                        Gson gson=new Gson();
                        final CourseList courseList = gson.fromJson(gson.toJson(baseBean.getData()), new TypeToken<CourseList>() {
                        }.getType());
                        // timeStr is the value captured when this request started. A late reply
                        // for a month no longer selected is dropped.
                        if (!timeStr.equals(timeStr())) {
                            return;
                        }
                        // The adapter is given the month string that belongs to the list it is
                        // about to show.
                        mAdapter.setTimeStr(timeStr);
                        mAdapter.updateWithClear(courseList.getList());
                        b.tvStudyTime.setText("已学："+JUtils.getMinuteStr(courseList.getTotalTrainLen()));
                        // An empty create time clears the label, so a time from a previously shown
                        // month does not stay on screen.
                        if(!TextUtils.isEmpty(courseList.getCreateTime())){
                            b.tvEndTime.setText("完成时间："+ courseList.getCreateTime());
                        }else{
                            b.tvEndTime.setText("");
                        }
                    }

                    @Override
                    public void onFail(final BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }


    @Override
    public void initEvent() {
        b.tvYear.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()){
            case R.id.tv_year:
                mDatePickDialog.hideOrShow();
                break;
        }
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSet(final Date date, final int type) {
        // Only the year part of the formatted date is used, and the type argument is ignored;
        // choosing the year already shown does nothing.
        final SimpleDateFormat  formatter = new SimpleDateFormat("yyyy-MM-dd");
        final String dateStr = formatter.format(date);
        final String[] dateArray = dateStr.split("-");
        if(!year.equals(dateArray[0])){
            year=dateArray[0];
            month =1;
            //选择月份改为1月
            mMonthAdapter.setYear(Integer.parseInt(year));
            mMonthAdapter.setSelectMonth(month);
            b.tvYear.setText(year+"年");
            studySumByMonth();
            listStudyCourse();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(final EventMessage event) {
        // Only events with from == TRAIN_CHANGE reload. The monthly summary is not fetched again.
        if (event.from == EventConstant.TRAIN_CHANGE) {
            //更新页面
            listStudyCourse();
        }
    }
}
