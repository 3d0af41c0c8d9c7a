/*
 * Shows a driver's training overview with two tabs. The internal training tab is a course list for
 * a selected carrier; the open class tab is a PublicCourseFragment added once in initView and
 * shown by making frame_layout visible. initData loads the carrier list and selects the first
 * carrier, then initCourse fetches that carrier's course list and fills the status, study time and
 * adapter. Choosing another carrier from the bottom dialog repeats initCourse. EventBus messages
 * on the main thread reload the courses or record today's learned time, which the learn-time
 * button passes to the statistics screen.
 */
package tms.tankbang.driver.ui.activity.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.CourseListAdapter;
import tms.tankbang.driver.adapter.SelectCourseCarrierAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityTrainBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.CourseCarrier;
import tms.tankbang.driver.model.CourseList;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.company.AddCompanyActivity;
import tms.tankbang.driver.ui.fragment.course.PublicCourseFragment;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.BottomRecyclerViewDialog;

import zuo.biao.library.message.EventMessage;

public class TrainActivity extends BaseTankBangActivity<ActivityTrainBinding> {

    //网页和内部训练
    private boolean webviewSelect = false;

    //适配器
    private CourseListAdapter mAdapter;
    /**
     * Its item click closes the dialog, makes the picked carrier current and reloads that
     * carrier's courses.
     */
    private SelectCourseCarrierAdapter mCarrierAdapter;

    //承运商列表
    private List<CourseCarrier> carrierList;
    /**
     * The current carrier, null until the carrier list returns at least one entry. The calendar
     * button and initCourse check it before use.
     */
    private CourseCarrier mCarrier;
    private BottomRecyclerViewDialog mDialog;

    /**
     * Set only by event LEARN_TIME, and the learn-time screen opens only after that.
     */
    private String learnTime;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_train;
    }

    @Override
    public void initView() {
        mAdapter = new CourseListAdapter(this);
        mCarrierAdapter = new SelectCourseCarrierAdapter(this) {
            @Override
            public void onItemClick(CourseCarrier data) {
                mDialog.dismiss();
                mCarrier = data;
                b.tvCompanyName.setText(mCarrier.getOrganizationName());
                initCourse();
            }
        };

        b.rv.setLayoutManager(new LinearLayoutManager(context));//初始化布局
        b.rv.setAdapter(mAdapter);

        // The avatar loads only for a non-empty URL, while the name is set as returned.
        String headUrl = LoginManager.getInstance().getUserHeadUrl();
        if (!TextUtils.isEmpty(headUrl))
            Glide.with(context).load(headUrl).apply(new RequestOptions().centerCrop()).into(b.civHead);

        String name = LoginManager.getInstance().getDriverName();
        b.tvName.setText(name);

        mDialog = new BottomRecyclerViewDialog(this);
        mDialog.setAdapter(mCarrierAdapter);
        // The open-class fragment is added now, but its container stays hidden until the
        // open-class tab is picked.
        initPublicCourse();
    }

    private void initPublicCourse() {
        PublicCourseFragment fragment = PublicCourseFragment.newInstance();
        fragmentManager.beginTransaction().add(R.id.frame_layout, fragment).show(fragment).commit();
    }

    @Override
    public void initData() {
        initCarrierList();
    }

    //初始化承运商列表
    private void initCarrierList() {
        // initCourse's response hides this loading indicator when a carrier exists; the empty
        // branch below hides it directly.
        showLoading(true);
        RetrofitClient.create().create(CourseService.class)
                .listCarrier()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        Gson gson = new Gson();
                        String data = gson.toJson(baseBean.getData());
                        // The response data is round-tripped through Gson to get typed carriers.
                        carrierList = gson.fromJson(data, new TypeToken<List<CourseCarrier>>() {
                        }.getType());
                        if (carrierList != null && carrierList.size() > 0) {
                            mCarrier = carrierList.get(0);
                            b.tvCompanyName.setText(mCarrier.getOrganizationName());

                            initCourse();

                            // With a single carrier there is nothing to switch to, so the change
                            // link is hidden and the dialog's list stays empty.
                            if (carrierList.size() > 1) {
                                b.tvChange.setVisibility(View.VISIBLE);
                                mCarrierAdapter.updateWithClear(carrierList);
                            } else {
                                b.tvChange.setVisibility(View.GONE);
                            }
                        } else {
                            // With no carriers, this shows the bind-company row, a placeholder
                            // company name and a no-training status, and makes no course request.
                            b.llBindCompany.setVisibility(View.VISIBLE);
                            b.tvCompanyName.setText("暂未加入公司");
                            b.tvChange.setVisibility(View.GONE);
                            b.tvStatus.setText("暂无培训");
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }

    private void initCourse() {
        if (mCarrier != null) {
            // Views from a previous carrier are hidden and the adapter cleared before the request,
            // so only the new response decides what shows again.
            b.tvNoCourse.setVisibility(View.GONE);
            b.llStudyTime.setVisibility(View.GONE);
            b.tvDesc.setVisibility(View.GONE);
            mAdapter.clear();
            RetrofitClient.create().create(CourseService.class)
                    .listStudyCourse(mCarrier.getOrgId())
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            hideLoading();
                            Gson gson = new Gson();
                            CourseList courseList = gson.fromJson(gson.toJson(baseBean.getData()), new TypeToken<CourseList>() {
                            }.getType());
                            // A total course length of 0 counts as unfinished even when isOver is
                            // true.
                            if (!courseList.isIsOver() || courseList.getTotalCourseLen() == 0) {
                                b.tvStatus.setText("未完成");
                                b.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.warn));
                            } else {
                                b.tvStatus.setText("已完成");
                                b.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.complete));
                            }

                            if (courseList.getList() == null || courseList.getList().size() == 0) {
                                b.tvNoCourse.setVisibility(View.VISIBLE);
                            } else {
                                // Study time and the description appear only when the list has
                                // courses; otherwise only the no-course text is shown.
                                b.tvStudyTime.setText("已学：" + JUtils.getMinuteStr(courseList.getTotalTrainLen()));
                                b.llStudyTime.setVisibility(View.VISIBLE);
                                // Integer division happens before the comparison. For example, a
                                // total of 5000 gives 83 and shows the description, while 5400
                                // gives 90 and leaves it hidden.
                                if (courseList.getTotalCourseLen() / 60 < 90) {
                                    b.tvDesc.setVisibility(View.VISIBLE);
                                }

                                mAdapter.updateWithClear(courseList.getList());
                            }
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            loadDataFail(baseBean.getMsg());
                        }
                    });
        }
    }

    @Override
    public void initEvent() {
        b.tvJoinCompany.setOnClickListener(this);
        b.tvChange.setOnClickListener(this);
        b.llInternalTraining.setOnClickListener(this);
        b.llOpenClass.setOnClickListener(this);
        b.tvTrainCalendar.setOnClickListener(this);
        b.tvLearnTime.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                mDialog.show();
                break;
            case R.id.tv_join_company:
                // Opens the add-company screen, the path offered by the bind-company row shown
                // when no carrier was found.
                readyGoThenKill(AddCompanyActivity.class);
                break;
            case R.id.ll_internal_training:
                // Returning to internal training reloads the current carrier's courses and
                // restores the list, calendar link and tab colours. It also hides the fragment and
                // the learn-time link.
                if (webviewSelect) {
                    webviewSelect = false;
                    initCourse();
                    b.btv.setName(R.string.internal_training);
                    b.llTraining.setVisibility(View.VISIBLE);
                    b.tvTrainCalendar.setVisibility(View.VISIBLE);
                    b.tvLearnTime.setVisibility(View.GONE);
                    b.frameLayout.setVisibility(View.GONE);
                    b.ivInternalTraining.setImageResource(R.mipmap.icon_internal_training_select);
                    b.tvInternalTraining.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    b.ivOpenClass.setImageResource(R.mipmap.icon_open_class);
                    b.tvOpenClass.setTextColor(ContextCompat.getColor(this, R.color.textColorLight));
                }
                break;
            case R.id.ll_open_class:
                // Switching to open class only swaps visibility and tab styling; the fragment was
                // already added in initView, so nothing is reloaded.
                if (!webviewSelect) {
                    webviewSelect = true;
                    b.btv.setName(R.string.open_class);
                    b.tvTrainCalendar.setVisibility(View.GONE);
                    b.tvLearnTime.setVisibility(View.VISIBLE);
                    b.llTraining.setVisibility(View.GONE);
                    b.frameLayout.setVisibility(View.VISIBLE);
                    b.ivInternalTraining.setImageResource(R.mipmap.icon_internal_training);
                    b.tvInternalTraining.setTextColor(ContextCompat.getColor(this, R.color.textColorLight));
                    b.ivOpenClass.setImageResource(R.mipmap.icon_open_class_select);
                    b.tvOpenClass.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                }
                break;
            case R.id.tv_train_calendar:
                // The calendar screen needs the current carrier's org id, passed under ORG_ID.
                if (mCarrier != null) {
                    String orgId = mCarrier.getOrgId();
                    Bundle bundle = new Bundle();
                    bundle.putString("ORG_ID", orgId);
                    readyGoThenKill(TrainingCalendarActivity.class, bundle);
                } else {
                    JUtils.Toast("请先选择承运商");
                }
                break;
            case R.id.tv_learn_time:
                // Nothing happens until event LEARN_TIME has supplied a learned time.
                if (!TextUtils.isEmpty(learnTime)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("TIME", learnTime);
                    // Uses readyGo, whereas the calendar and join-company paths use
                    // readyGoThenKill.
                    readyGo(PublicCourseStatisActivity.class, bundle);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void refreshMessage(EventMessage message) {
        // Event TRAIN_CHANGE reloads the course list for the current carrier.
        if (message.from == EventConstant.TRAIN_CHANGE) {
            initCourse();
        } else if (message.from == EventConstant.LEARN_TIME) {
            // message.org is cast to Integer, so this event must carry an int. It is formatted
            // once with getMinuteStr and stored for the learn-time button.
            int time = (Integer) message.org;
            learnTime = JUtils.getMinuteStr(time);
            b.tvLearnTime.setText("今日已学" + learnTime);
        }
    }

    @Override
    public boolean unregisterInDestroy() {
        return true;
    }
}
