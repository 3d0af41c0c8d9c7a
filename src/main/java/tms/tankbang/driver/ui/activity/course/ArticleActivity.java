/*
 * Shows one public course article as HTML, with its thumbs-up count and a paged list of reviews,
 * and regularly reports how long the user has been reading. The course passed in the extras
 * supplies the id, the thumbs-up state and the count, and initData then fetches the full course
 * and replaces it. Reading time is measured from initView, with the time between onPause and
 * onResume left out. learnSave sends it every videoInterval seconds from a scheduled executor and
 * again on each pause. Reviews load page by page as the list scrolls, and canLoad blocks
 * overlapping or further requests. The thumbs and review buttons change the view only after the
 * server accepts.
 */
package tms.tankbang.driver.ui.activity.course;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.ReviewAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityArticleBinding;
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

public class ArticleActivity extends BaseTankBangActivity<ActivityArticleBinding>
        implements ScrollableHelper.ScrollableContainer {

    /**
     * Seconds between progress saves: 60 unless the extras give another value.
     */
    private int videoInterval = 60;
    private PublicCourse course;
    /**
     * Runs learnSave on its own pool threads until onDestroy shuts it down.
     */
    private ScheduledExecutorService mService;
    /**
     * Start of the reading period in epoch milliseconds. onResume moves it forward so that time in
     * the background is dropped.
     */
    private long time;
    // When the page was sent to the background, 0 while it is in front.
    private volatile long pausedAt;
    private ReviewAdapter mReviewAdapter;
    /**
     * Next review page to request. It starts at 1 and advances only after a page arrives with more
     * reviews still left.
     */
    private int reviewPage;
    /**
     * Gate for getReviewList. It is false while a request is in flight, and stays false once every
     * review is loaded or a request has failed.
     */
    private boolean canLoad;
    /**
     * Whether the user has given this course a thumbs-up. Like count, it is taken from the extras
     * and changes only after a successful toggle.
     */
    private boolean havePointRatio;
    private long count;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The keys must match those written by start. The course must be present, because its
        // fields are read right away.
        course = (PublicCourse) extras.getSerializable("PUBLIC_COURSE");
        videoInterval = extras.getInt("VIDEO_INTERVAL", 60);
        count = course.getCoursePointRatioCount();
        havePointRatio = course.isHavePointRatio();
    }

    /**
     * Opens the article for a course, with the save interval given in seconds.
     */
    public static void start(BaseActivity activity, PublicCourse course, int videoInterval) {
        Intent intent = new Intent(activity, ArticleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PUBLIC_COURSE", course);
        bundle.putInt("VIDEO_INTERVAL", videoInterval);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Reading time counts from when the view is set up.
        time = System.currentTimeMillis();
        mReviewAdapter = new ReviewAdapter(this);
        mReviewAdapter.setReviewType(Constant.REVIEW_TYPE_PUBLIC);
        b.rvReview.setLayoutManager(new LinearLayoutManager(this));
        b.rvReview.setAdapter(mReviewAdapter);
        b.tvThumbsCount.setText(count + "");
        if (havePointRatio) {
            b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs_up);
        } else {
            b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs);
        }
    }

    @Override
    public void initData() {
        showLoading(true);
        RetrofitClient.create().create(CourseService.class)
                .getCourseInfo(course.getPublicCourseId(), course.getCourseType())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        Gson gson = new Gson();
                        String json = gson.toJson(bean.getData());
                        // The fetched course replaces the one from the extras, but count and
                        // havePointRatio keep the values read from the extras.
                        course = gson.fromJson(json, new TypeToken<PublicCourse>() {
                        }.getType());
                        b.tvContentTitle.setText(course.getCourseTitle());
                        b.tvTime.setText(course.getCreateTime());
                        // The course content is rendered from an HTML string and is not fetched
                        // from a URL.
                        b.webView.loadDataWithBaseURL(null, course.getCourseContent(), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
        mService = Executors.newScheduledThreadPool(5);
        // Both the delay and the period are videoInterval seconds in milliseconds. With the
        // default of 60, the first save runs after 60000 ms and then every 60000 ms.
        mService.scheduleAtFixedRate(this::learnSave, videoInterval * 1000, videoInterval * 1000, TimeUnit.MILLISECONDS);
        // The first review page is requested alongside the course details.
        initReview();
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.ll_thumbs:
                if (course != null) {
                    showLoading(false);
                    // POINT_RATIO_TRUE adds a thumbs-up and POINT_RATIO_FALSE withdraws it, chosen
                    // from the current state.
                    int flag = Constant.POINT_RATIO_TRUE;
                    if (havePointRatio) {
                        flag = Constant.POINT_RATIO_FALSE;
                    }
                    RetrofitClient.create().create(CourseService.class)
                            .pointRatioCourse(course.getPublicCourseId(), flag)
                            .compose(new DefaultTransform<>())
                            .subscribe(new BaseObserver() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onContinue(BaseBean bean) {
                                    // havePointRatio still holds the old state here. So
                                    // withdrawing a thumbs-up lowers the count, for example from 5
                                    // to 4, and only afterwards is the flag flipped.
                                    if (havePointRatio) {
                                        count--;
                                        b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs);
                                    } else {
                                        count++;
                                        b.ivThumbsUp.setImageResource(R.mipmap.icon_thumbs_up);
                                    }
                                    havePointRatio = !havePointRatio;
                                    b.tvThumbsCount.setText(count + "");
                                    hideLoading();
                                }

                                @Override
                                public void onFail(BaseBean bean) {
                                    loadDataFail(bean.getMsg());
                                }
                            });
                }
                break;
            case R.id.tv_review:
                // The dialog posts a review for this course. The server returns the new review,
                // which goes to the top of the list without a reload.
                ReviewDialog dialog = new ReviewDialog(this, "发表", null) {
                    @Override
                    public void reviewPublish(String text) {
                        showLoading(true);
                        RetrofitClient.create().create(ReviewService.class)
                                .replySubject(course.getPublicCourseId(), text, Constant.REVIEW_TYPE_PUBLIC)
                                .compose(new DefaultTransform<>())
                                .subscribe(new BaseObserver() {
                                    @Override
                                    public void onContinue(BaseBean bean) {
                                        hideLoading();
                                        Gson gson = new Gson();
                                        String s = gson.toJson(bean.getData());
                                        CourseReviewPageVO data = gson.fromJson(s, new TypeToken<CourseReviewPageVO>() {
                                        }.getType());
                                        mReviewAdapter.addOneDataFirst(data);
                                    }

                                    @Override
                                    public void onFail(BaseBean bean) {
                                        loadDataFail(bean.getMsg());
                                    }
                                });
                    }
                };
                dialog.show();
                break;
        }
    }

    /**
     * Reports reading progress only when the elapsed seconds exceed the length already saved in
     * the course. It runs on an executor thread and also from onPause on the main thread.
     */
    private void learnSave() {
        int courseLen = course.getCourseLen();
        // The cast applies to the millisecond difference, before dividing by 1000. For example,
        // 125400 ms elapsed gives 125 s. Time in the background does not count.
        int trainLen = (int) ((pausedAt != 0 ? pausedAt : System.currentTimeMillis()) - time) / 1000;
        // For example, with 120 s saved and 185 s elapsed, trainLen 185 and the increment train 65
        // are sent. On success the course stores 185, so the next save sends only the time beyond
        // that.
        if (trainLen > course.getTrainLen()) {
            int train = trainLen - course.getTrainLen();
            RetrofitClient.create().create(CourseService.class)
                    .savePublicCourseInfo(course.getPublicCourseId(),
                            course.getCourseId(),
                            trainLen,
                            train,
                            courseLen,
                            course.getCourseType())
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean bean) {
                            // Because the saved total is updated only on success, after a failed
                            // save the next save sends a larger increment.
                            course.setTrainLen(trainLen);
                        }

                        @Override
                        public void onFail(BaseBean bean) {
                            JUtils.Log(bean.getMsg());
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        // pausedAt is set before learnSave so that the save counts time up to this moment. It is
        // volatile because the executor thread also reads it in learnSave.
        pausedAt = System.currentTimeMillis();
        learnSave();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The time spent in the background moves the reference point on.
        if (pausedAt != 0) {
            // For example, a pause of 30000 ms moves time on by 30000 ms, so the pause adds
            // nothing to the elapsed time. Resetting pausedAt to 0 makes learnSave use the current
            // clock again.
            time += System.currentTimeMillis() - pausedAt;
            pausedAt = 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Shutting down stops further periodic saves.
        if (mService != null && !mService.isShutdown()) {
            mService.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        b.tvReview.setOnClickListener(this);
        b.llThumbs.setOnClickListener(this);
        // The scrollable layout hands inner scrolling to the review list that getScrollableView
        // returns.
        b.sl.getHelper().setCurrentScrollableContainer(this);
        b.rvReview.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                // Near the end of the list this asks for the next page, and getReviewList ignores
                // the request unless canLoad is true.
                getReviewList();
            }
        });
    }

    private void initReview() {
        // Resets paging to page 1 and empties the adapter before the first request.
        canLoad = true;
        reviewPage = 1;
        mReviewAdapter.clear();
        getReviewList();
    }

    private void getReviewList() {
        if (canLoad) {
            // Cleared before the request so that scroll events during loading do not start a
            // second request.
            canLoad = false;
            RetrofitClient.create().create(ReviewService.class)
                    .getReviewList(Constant.PAGE_SIZE, reviewPage, course.getPublicCourseId(), Constant.REVIEW_TYPE_PUBLIC)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean bean) {
                            hideLoading();
                            Gson gson = new Gson();
                            if (bean.getData() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(gson.toJson(bean.getData()));
                                    int total = jsonObject.optInt("total");
                                    List<CourseReviewPageVO> list = gson.fromJson(jsonObject
                                            .optJSONArray("records").toString(), new TypeToken<List<CourseReviewPageVO>>() {
                                    }.getType());
                                    mReviewAdapter.update(list);
                                    // Paging stops once the adapter holds at least total reviews.
                                    // For example, if the adapter holds 20 items and total is 25,
                                    // reviewPage is advanced and loading stays enabled, and once
                                    // 25 are shown it stops.
                                    if (mReviewAdapter.getItemCount() >= total) {
                                        canLoad = false;
                                    } else {
                                        reviewPage++;
                                        canLoad = true;
                                    }
                                } catch (JSONException e) {
                                    // A parse failure, missing data or a failed request turns
                                    // loading off until initReview resets it.
                                    canLoad = false;
                                    e.printStackTrace();
                                }
                            } else {
                                canLoad = false;
                            }
                        }

                        @Override
                        public void onFail(BaseBean bean) {
                            canLoad = false;
                            loadDataFail(bean.getMsg());
                        }
                    });
        }
    }

    @Override
    public View getScrollableView() {
        return b.rvReview;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_article;
    }
}
