/*
 * Plays one public course video and reports watch progress to the server, next to a like toggle
 * and a paged list of reviews. start writes the course and report interval into the extras, and
 * getBundleExtras reads them back before initView and initData use them. learnSave saves progress
 * from three triggers: a fixed-rate timer started in initData, playback completion, and onPause.
 * Each call reports only when the computed watched length exceeds the course's recorded trainLen.
 * getReviewList loads reviews page by page, sharing canLoad and reviewPage as paging state, and a
 * posted review is inserted at the top of the list.
 */
package tms.tankbang.driver.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.CompleteListener;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.ReviewAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityPublicLearnBinding;
import tms.tankbang.driver.model.CourseReviewPageVO;
import tms.tankbang.driver.model.PublicCourse;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CourseService;
import tms.tankbang.driver.service.api.ReviewService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.OnLoadMoreListener;
import tms.tankbang.driver.weight.dialog.ReviewDialog;
import tms.tankbang.driver.weight.scrolllayout.ScrollableHelper;

import zuo.biao.library.base.BaseActivity;

public class PublicLearnActivity extends BaseTankBangActivity<ActivityPublicLearnBinding>
        implements CompleteListener, ScrollableHelper.ScrollableContainer {
    /**
     * Shared with the request callbacks: learnSave and the like handler update its trainLen, like
     * flag and like count after successful responses, so later calls compare against the updated
     * values.
     */
    private PublicCourse course;
    /**
     * Runs the periodic progress save. The task clears it to null once a save computes the full
     * course length; otherwise onDestroy shuts it down.
     */
    private ScheduledExecutorService mService;
    private int videoInterval = 60;//观看视频时间如果为0的话就使用默认的一分钟

    private ReviewAdapter mReviewAdapter;

    /**
     * Packs the course and report interval under the keys getBundleExtras reads. An interval of 0
     * or less leaves the default of 60 seconds in effect.
     */
    public static void start(BaseActivity activity, PublicCourse publicCourse, int videoInterval) {
        Intent intent = new Intent(activity, PublicLearnActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PUBLIC_COURSE", publicCourse);
        bundle.putInt("VIDEO_INTERVAL", videoInterval);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        course = (PublicCourse) extras.getSerializable("PUBLIC_COURSE");
        // getInt yields 0 when the key is absent, and the check below ignores it like any other
        // non-positive interval.
        int interval = extras.getInt("VIDEO_INTERVAL");
        if (interval > 0) {
            videoInterval = interval;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_public_learn;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        mReviewAdapter = new ReviewAdapter(this);
        mReviewAdapter.setReviewType(Constant.REVIEW_TYPE_PUBLIC);
        b.rvReview.setLayoutManager(new LinearLayoutManager(this));
        b.rvReview.setAdapter(mReviewAdapter);
        // The count and icon both come from the course as passed in; the like handler keeps them
        // in step afterwards.
        b.tvThumbsCount.setText(course.getCoursePointRatioCount() + "");
        if (course.isHavePointRatio()) {
            b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs_up);
        } else {
            b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs);
        }
    }

    @Override
    public void initData() {
        b.tvVideoTitle.setText(course.getCourseTitle());
        b.player.setUp(course.getCourseUrl(), course.getCourseTitle());
        // trainRate is narrowed to int and handed to the player as its limit. learnSave later
        // reads the limit back and treats it as a percentage of the course length.
        b.player.setVideoLimit((int) course.getTrainRate());
        Glide.with(this).load(course.getCourseIcon()).into(b.player.thumbImageView);
        mService = Executors.newScheduledThreadPool(2);
        // The first run comes one interval after start, then one per interval; with the default of
        // 60 both delay and period are 60000 ms. The task stops the executor when the computed
        // length equals the course length, which with integer division happens when the player's
        // limit reads 100.
        mService.scheduleAtFixedRate(() -> {
            int trainLen = learnSave();
            if (trainLen == course.getCourseLen()) {
                mService.shutdown();
                mService = null;
            }
        }, videoInterval * 1000, videoInterval * 1000, TimeUnit.MILLISECONDS);
        initReview();
    }

    @Override
    public void initEvent() {
        b.tvReview.setOnClickListener(this);
        b.llThumbs.setOnClickListener(this);
        b.player.setCompleteListener(this);
        // Registers this activity as the scroll layout's container, so the layout scrolls together
        // with the review list returned by getScrollableView.
        b.sl.getHelper().setCurrentScrollableContainer(this);//设置滚动view
        b.rvReview.addOnScrollListener(new OnLoadMoreListener() { //上拉加载
            @Override
            protected void onLoading(int countItem, int lastItem) {
                // The canLoad gate in getReviewList absorbs repeated scroll triggers, so only one
                // page request is in flight at a time.
                getReviewList();
            }
        });
    }

    @Override
    protected void unfastClick(View view) {
        switch (view.getId()) {
            case R.id.tv_review:
                new ReviewDialog(this, "发表", null) {
                    @Override
                    public void reviewPublish(String content) {
                        showLoading(true);
                        // Sends the text as a public-course review. On success the returned data
                        // is round-tripped through Gson into a CourseReviewPageVO and placed first
                        // in the list, without reloading any pages.
                        RetrofitClient.create().create(ReviewService.class)
                                .replySubject(course.getPublicCourseId(), content, Constant.REVIEW_TYPE_PUBLIC)
                                .compose(new DefaultTransform<>())
                                .subscribe(new BaseObserver() {
                                    @Override
                                    public void onContinue(BaseBean baseBean) {
                                        hideLoading();
                                        Gson gson = new Gson();
                                        CourseReviewPageVO vo = gson.fromJson(gson.toJson(baseBean.getData()), new TypeToken<CourseReviewPageVO>() {
                                        }.getType());
                                        mReviewAdapter.addOneDataFirst(vo);
                                    }

                                    @Override
                                    public void onFail(BaseBean baseBean) {
                                        loadDataFail(baseBean.getMsg());
                                    }
                                });
                    }
                }.show();
                break;
            case R.id.ll_thumbs:
                if (course != null) {
                    showLoading(false);
                    // Captured before the request so the response handler flips the state that was
                    // actually sent. The server receives the opposite flag: a liked course sends
                    // POINT_RATIO_FALSE and an unliked one sends POINT_RATIO_TRUE.
                    boolean havePointRatio = course.isHavePointRatio();
                    RetrofitClient.create().create(CourseService.class)
                            .pointRatioCourse(course.getPublicCourseId(), havePointRatio ? Constant.POINT_RATIO_FALSE : Constant.POINT_RATIO_TRUE)
                            .compose(new DefaultTransform<>())
                            .subscribe(new BaseObserver() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onContinue(BaseBean baseBean) {
                                    // Local state changes only after the server accepts. For
                                    // example, a liked course with count 5 becomes unliked with 4
                                    // and shows the plain thumbs icon.
                                    if (havePointRatio) {//原来是true
                                        course.setHavePointRatio(false);
                                        course.setCoursePointRatioCount(course.getCoursePointRatioCount() - 1);
                                        b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs);
                                    } else {
                                        course.setHavePointRatio(true);
                                        course.setCoursePointRatioCount(course.getCoursePointRatioCount() + 1);
                                        b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs_up);
                                    }
                                    b.tvThumbsCount.setText(course.getCoursePointRatioCount() + "");
                                    hideLoading();
                                }

                                @Override
                                public void onFail(BaseBean baseBean) {
                                    loadDataFail(baseBean.getMsg());
                                }
                            });
                }
                break;
        }
    }

    /*以下播放控制*/

    @Override//自动播放完成
    public void complete() {
        learnSave();
    }

    /**
     * Converts the player's limit into a watched length and reports only forward progress.
     * Example: courseLen 600 and limit 50 give 600*50/100 = 300; if trainLen is 120, it sends
     * trainLen 300 with addLen 180. course.trainLen becomes 300 only after the server succeeds, so
     * a failed save is retried on the next trigger. A backward drag, or a value equal to the
     * stored one, sends nothing. The computed length is returned either way, and the timer
     * compares it with courseLen.
     */
    private int learnSave() {
        int courseLen = course.getCourseLen();
        int trainLen = courseLen * b.player.getVideoLimit() / 100;
        if (trainLen > course.getTrainLen()) {//如果拖动到一个位置比从开始观看到现在的位置大才计算
            int addLen = trainLen - course.getTrainLen();
            RetrofitClient.create().create(CourseService.class)
                    .savePublicCourseInfo(course.getPublicCourseId(), course.getCourseId(), trainLen,
                            addLen, courseLen, course.getCourseType())
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            course.setTrainLen(trainLen);
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            JUtils.Log(baseBean.getMsg());
                        }
                    });
        }
        return trainLen;
    }

    @Override
    public void onPause() {
        // Runs before super.onPause and Jzvd.releaseAllVideos, so progress is reported before the
        // player's videos are released.
        learnSave();
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // mService may already be null once the timer stopped itself after full completion. It is
        // read once, as the timer may clear it on its own thread meanwhile.
        ScheduledExecutorService service = mService;
        if (service != null) {//关闭记录
            if (!service.isShutdown()) {
                service.shutdown();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Paging gate. It is false while a request is in flight, once all reviews are shown, or after
     * a load failed; it is true only when another page is known to remain.
     */
    private boolean canLoad;
    /**
     * The 1-based page number of the next request, advanced only after a page has been added.
     */
    private int reviewPage;

    //初始化列表
    private void initReview() {
        canLoad = true;
        reviewPage = 1;
        // Resets the paging state and empties the adapter before requesting page 1.
        mReviewAdapter.clear();
        getReviewList();
    }

    private void getReviewList() {
        if (canLoad) {
            // Cleared before the request, so a second scroll event cannot start a duplicate
            // request for the same page.
            canLoad = false;
            RetrofitClient.create().create(ReviewService.class)
                    .getReviewList(Constant.PAGE_SIZE, reviewPage, course.getPublicCourseId(), Constant.REVIEW_TYPE_PUBLIC)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            hideLoading();
                            Gson gson = new Gson();
                            if (baseBean.getData() != null) {
                                try {
                                    JSONObject object = new JSONObject(gson.toJson(baseBean.getData()));
                                    int totalCount = object.optInt("total"); //总数
                                    JSONArray resultArray = object.optJSONArray("records"); //当前页数据

                                    List<CourseReviewPageVO> list = gson.fromJson(resultArray.toString(), new TypeToken<List<CourseReviewPageVO>>() {
                                    }.getType());
                                    mReviewAdapter.update(list);
                                    // Paging ends when the adapter holds at least the total count.
                                    // For example, with a total of 25 and 10 items shown,
                                    // reviewPage moves to 2 and loading reopens; with all 25
                                    // shown, it stays closed.
                                    if (mReviewAdapter.getItemCount() >= totalCount) {//数据总数已经显示完全就不允许再加载了
                                        canLoad = false;
                                    } else {
                                        reviewPage++;
                                        canLoad = true;
                                    }
                                } catch (JSONException e) {
                                    canLoad = false;
                                    e.printStackTrace();
                                }
                            } else {
                                // A response without data, a JSON error or a request failure all
                                // leave canLoad false, so scrolling loads no further pages.
                                canLoad = false;
                            }
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            canLoad = false;
                            loadDataFail(baseBean.getMsg());
                        }
                    });
        }
    }

    @Override
    public View getScrollableView() {
        // The review list is the view the scroll layout's helper tracks.
        return b.rvReview;
    }
}
