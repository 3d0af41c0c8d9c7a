/*
 * Robolectric tests that drive the training screens end to end against an in-process BackendServer
 * whose JSON state each test edits before logging in. Each test seeds state, logs in through
 * TestSupport, reaches the training home with trainHome, and then follows each started intent with
 * start or open. It clicks views and checks the text that TestSupport.screen collects. The helpers
 * course and stored read back what the app wrote into the backend state, so assertions cover both
 * the screen and the saved progress, likes and finish times. The backend edits come before login
 * and launch, so that the first load of each screen sees them.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

import backend.BackendServer;
import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStdLimit;
import tms.tankbang.driver.ui.activity.company.AddCompanyActivity;
import tms.tankbang.driver.ui.activity.course.ArticleActivity;
import tms.tankbang.driver.ui.activity.course.CourseLearnActivity;
import tms.tankbang.driver.ui.activity.course.PublicCourseStatisActivity;
import tms.tankbang.driver.ui.activity.course.PublicLearnActivity;
import tms.tankbang.driver.ui.activity.course.TrainActivity;
import tms.tankbang.driver.ui.activity.course.TrainingCalendarActivity;

/** Training, course videos and articles, open classes and study statistics (JOBS §8). */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** Starts the screen an intent names, as the system would, and lets it load. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        // The class named by the intent's component is looked up by name, so Robolectric builds
        // the same activity the app asked for. An implicit intent has no component, and
        // getComponent() then returns null. The unchecked cast holds only if the caller's T
        // matches that class; a mismatch surfaces as a ClassCastException where the result is
        // assigned.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and becoming visible. settle
        // afterwards lets the work those callbacks posted finish before the screen is read.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        TestSupport.settle();
        return controller;
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // T cannot be inferred from an Intent argument, so it is passed on explicitly and the
        // caller's assignment target decides it.
        return CourseJobsTest.<T>start(intent).get();
    }



    /** Scrolls a list to its end, as a user's swipe does. */
    static void scrollToEnd(RecyclerView rv) {
        // The large offset overshoots the content, and RecyclerView stops scrolling at the end.
        // Reaching the end is what a load-more listener reacts to, and settle lets the next page
        // arrive.
        rv.scrollBy(0, 100000);
        TestSupport.settle();
    }

    /** The playing engine of the player, here only as far as completion reaches it. */
    static class Engine extends JZMediaInterface {
        Engine(Jzvd jzvd) {
            super(jzvd);
        }

        @Override public void start() { }
        @Override public void prepare() { }
        @Override public void pause() { }
        @Override public boolean isPlaying() { return false; }
        @Override public void seekTo(long time) { }
        @Override public void release() { }
        @Override public long getCurrentPosition() { return 0; }
        @Override public long getDuration() { return 0; }
        @Override public void setVolume(float left, float right) { }
        @Override public void setSpeed(float speed) { }
        @Override public void setSurface(android.view.Surface surface) { }
        @Override public void onSurfaceTextureAvailable(android.graphics.SurfaceTexture s, int w, int h) { }
        @Override public void onSurfaceTextureSizeChanged(android.graphics.SurfaceTexture s, int w, int h) { }
        @Override public boolean onSurfaceTextureDestroyed(android.graphics.SurfaceTexture s) { return true; }
        @Override public void onSurfaceTextureUpdated(android.graphics.SurfaceTexture s) { }
    }

    static TrainActivity trainHome() throws ClassNotFoundException {
        // Requires a logged-in session; the training home is whatever activity the main screen
        // starts when iv_safe is clicked.
        Activity home = TestSupport.launch();
        click(home, R.id.iv_safe);
        return open(shadowOf(home).getNextStartedActivity());
    }

    static RecyclerView openClassList(TrainActivity train, int tab) {
        // The pager lives inside the fragment in frame_layout, so it is only found after the
        // open-class view has been shown by clicking ll_open_class.
        ViewPager pager = train.getSupportFragmentManager().findFragmentById(R.id.frame_layout)
                .getView().findViewById(R.id.view_pager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rv);
    }

    static void tapRow(RecyclerView rv, int position) {
        // findViewByPosition returns null for rows not currently laid out, so only visible rows
        // can be tapped this way.
        click(rv.getLayoutManager().findViewByPosition(position).findViewById(R.id.ll_item));
    }

    static JsonObject course(BackendServer backend, String key, String id) {
        // The same helper serves both "courses" and "publicCourses" by matching either courseId or
        // publicCourseId; && binds tighter than ||. It returns the live object, so edits change
        // what the backend will serve.
        for (JsonElement e : backend.state().getAsJsonArray(key)) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("courseId") && id.equals(c.get("courseId").getAsString())
                    || c.has("publicCourseId") && id.equals(c.get("publicCourseId").getAsString())) {
                return c;
            }
        }
        // No match fails the test with the id as the message.
        throw new AssertionError(id);
    }

    static int stored(BackendServer backend, String key, String id) {
        JsonObject o = backend.state().getAsJsonObject(key);
        // Progress is keyed by the same "10001:" prefix the tests use when seeding; a missing key
        // reads as 0, as it does before any save.
        return o.has("10001:" + id) ? o.get("10001:" + id).getAsInt() : 0;
    }

    @Test
    public void trainingHomeShowsFirstCarrierCoursesAndSwitchesCarrier() throws Exception {
        BackendServer backend = TestSupport.backend();
        // Marking the third link as joined gives the driver the second carrier that the switch
        // dialog lists.
        JsonObject link = backend.state().getAsJsonArray("companyDrivers").get(2).getAsJsonObject();
        link.addProperty("status", "joined");
        TestSupport.login();
        TrainActivity train = trainHome();
        String screen = TestSupport.screen(train);
        assertTrue(screen, screen.contains("王建国") && screen.contains("华东危化物流有限公司"));
        assertTrue(screen, screen.contains("未完成") && screen.contains("已学：25分钟"));
        assertTrue(screen, screen.contains("本月课程总时长不足90分钟"));
        assertTrue(screen, screen.contains("罐车装卸作业操作规程") && screen.contains("33%"));
        assertEquals(3, ((RecyclerView) train.findViewById(R.id.rv)).getAdapter().getItemCount());

        // A second carrier offers the switch; picking it loads its (empty) course list.
        click(train, R.id.tv_change);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView carriers = dialog.findViewById(R.id.rv);
        // Row 1 of the dialog is that second carrier; picking it closes the dialog and reloads the
        // list for that carrier.
        click(carriers.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_carrier_name));
        screen = TestSupport.screen(train);
        assertFalse(dialog.isShowing());
        assertTrue(screen, screen.contains("鑫源运输有限公司") && screen.contains("暂无课程"));
        assertEquals(0, ((RecyclerView) train.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void trainingHomeWithoutCompanyOffersToJoinOne() throws Exception {
        BackendServer backend = TestSupport.backend();
        // With every link removed the driver belongs to no company, so the home shows the join
        // prompt and no training.
        backend.state().getAsJsonArray("companyDrivers").forEach(l -> l.getAsJsonObject().addProperty("status", "removed"));
        TestSupport.login();
        TrainActivity train = trainHome();
        String screen = TestSupport.screen(train);
        assertTrue(screen, screen.contains("暂未加入公司") && screen.contains("暂无培训"));
        click(train, R.id.tv_train_calendar);
        // The calendar needs a selected carrier; without one only a toast appears and nothing is
        // started.
        assertEquals("请先选择承运商", ShadowToast.getTextOfLatestToast());
        click(train, R.id.tv_join_company);
        assertEquals(AddCompanyActivity.class.getName(), shadowOf(train).getNextStartedActivity().getComponent().getClassName());
        // Opening the join screen also finishes the training home.
        assertTrue(train.isFinishing());
    }

    /** Status and the short-month note follow what the server reports. */
    @Test
    public void trainingStatusAndShortMonthNote() throws Exception {
        BackendServer backend = TestSupport.backend();
        backend.state().getAsJsonObject("courseProgress").addProperty("10001:c102", 900);
        backend.state().getAsJsonObject("courseProgress").addProperty("10001:c103", 600);
        // Finish stamps use today's date so they fall in the month the home summarises.
        backend.state().getAsJsonObject("courseFinish").addProperty("10001:c102", LocalDate.now() + " 08:00:00");
        backend.state().getAsJsonObject("courseFinish").addProperty("10001:c103", LocalDate.now() + " 09:00:00");
        // Raising c103's length to 3300 s is what lifts the month's total to the threshold, so the
        // short-month note disappears.
        course(backend, "courses", "c103").addProperty("courseLen", 3300);
        TestSupport.login();
        TrainActivity train = trainHome();
        String screen = TestSupport.screen(train);
        // 1200 + 900 + 3300 s = 90 minutes: no note; all watched: done.
        assertTrue(screen, screen.contains("已完成"));
        assertFalse(screen, screen.contains("本月课程总时长不足90分钟"));
    }

    @Test
    public void openClassesListModulesPageOnScrollAndShowTodaysStudy() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonObject days = new JsonObject();
        // studyDays is keyed by prefix plus LocalDate.toString() (yyyy-MM-dd); 1500 s is the 25
        // minutes both the open-class header and the statistics screen show.
        days.addProperty("10001:" + LocalDate.now(), 1500);
        backend.state().add("studyDays", days);
        // Twelve copies of p303 with new ids and titles lengthen the first module, giving 15 rows
        // in all: a first page of 10, then the remaining 5 after scrolling to the end.
        for (int i = 0; i < 12; i++) {
            JsonObject extra = course(backend, "publicCourses", "p303").deepCopy();
            extra.addProperty("publicCourseId", "px" + i);
            extra.addProperty("courseTitle", "补充课程" + i);
            backend.state().getAsJsonArray("publicCourses").add(extra);
        }
        TestSupport.login();
        TrainActivity train = trainHome();
        click(train, R.id.ll_open_class);
        TabLayout tabs = train.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("法律法规", tabs.getTabAt(1).getText().toString());
        String screen = TestSupport.screen(train);
        assertTrue(screen, screen.contains("今日已学25分钟") && screen.contains("危化品运输风险识别"));
        RecyclerView list = openClassList(train, 0);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(15, list.getAdapter().getItemCount());
        // Tab 1 is a different module and keeps its own two rows.
        assertEquals(2, openClassList(train, 1).getAdapter().getItemCount());

        // The week's statistics.
        click(train, R.id.tv_learn_time);
        PublicCourseStatisActivity statis = open(shadowOf(train).getNextStartedActivity());
        screen = TestSupport.screen(statis);
        assertTrue(screen, screen.contains("今日学习:25分钟") && screen.contains("累计学习:25分钟"));
        View chart = statis.findViewById(R.id.cylinder_view);
        // Drawing onto a bitmap runs the chart's drawing code. The +1 keeps the bitmap size above
        // zero, since createBitmap rejects a zero width or height.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth() + 1, chart.getHeight() + 1, Bitmap.Config.ARGB_8888)));

        // Back to the internal training.
        click(train, R.id.ll_internal_training);
        // Returning to internal training hides the open-class container and shows the training
        // list again.
        assertEquals(View.GONE, train.findViewById(R.id.frame_layout).getVisibility());
        assertEquals(View.VISIBLE, train.findViewById(R.id.ll_training).getVisibility());
    }

    @Test
    public void calendarPicksYearShowsMonthStatusAndMonthCourses() throws Exception {
        BackendServer backend = TestSupport.backend();
        // Last year is used so the seeded months differ from the current year the calendar opens
        // on.
        int last = Calendar.getInstance().get(Calendar.YEAR) - 1;
        course(backend, "courses", "c111").addProperty("courseMonth", last + "-03");
        course(backend, "courses", "c112").addProperty("courseMonth", last + "-03");
        backend.state().getAsJsonObject("courseFinish").addProperty("10001:c111", last + "-03-12 19:30:00");
        backend.state().getAsJsonObject("courseFinish").addProperty("10001:c112", last + "-03-20 21:05:00");
        course(backend, "courses", "c131").addProperty("courseMonth", last + "-05");
        TestSupport.login();
        TrainActivity train = trainHome();
        click(train, R.id.tv_train_calendar);
        Intent intent = shadowOf(train).getNextStartedActivity();
        // The calendar gets the carrier as a string extra, and the training home finishes once the
        // calendar is started.
        assertEquals("2001", intent.getStringExtra("ORG_ID"));
        assertTrue(train.isFinishing());
        TrainingCalendarActivity calendar = open(intent);
        RecyclerView months = calendar.findViewById(R.id.rv_month);
        // One row per month.
        assertEquals(12, months.getAdapter().getItemCount());
        String screen = TestSupport.screen(calendar);
        assertTrue(screen, screen.contains((last + 1) + "年") && screen.contains("未完成"));
        assertEquals(3, ((RecyclerView) calendar.findViewById(R.id.rv_video)).getAdapter().getItemCount());

        click(calendar, R.id.tv_year);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(last, 5, 1);
        click(picker.findViewById(R.id.okButton));
        screen = TestSupport.screen(calendar);
        assertTrue(screen, screen.contains(last + "年") && screen.contains("已完成") && screen.contains("未完成"));
        // After switching year no month is selected yet, so the course list is empty.
        assertEquals(0, ((RecyclerView) calendar.findViewById(R.id.rv_video)).getAdapter().getItemCount());

        // Position 2 is March of last year, where c111 and c112 were placed; the later of their
        // two finish stamps is the one shown.
        click(months.getLayoutManager().findViewByPosition(2).findViewById(R.id.ll_item));
        screen = TestSupport.screen(calendar);
        assertTrue(screen, screen.contains("防御性驾驶技巧") && screen.contains("已学：45分钟"));
        assertTrue(screen, screen.contains("完成时间：" + last + "-03-20 21:05:00"));
        RecyclerView courses = calendar.findViewById(R.id.rv_video);
        tapRow(courses, 0);
        intent = shadowOf(calendar).getNextStartedActivity();
        assertEquals(CourseLearnActivity.class.getName(), intent.getComponent().getClassName());
        // The TIME extra carries the year-month of the tapped row, so the learn screen opens in
        // that month's context.
        assertEquals(last + "-03", intent.getStringExtra("TIME"));
    }

    @Test
    public void watchingInternalCourseSavesFurthestPointOnPauseAndCompletion() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        TrainActivity train = trainHome();
        tapRow(train.findViewById(R.id.rv), 1);
        ActivityController<CourseLearnActivity> controller = start(shadowOf(train).getNextStartedActivity());
        CourseLearnActivity learn = controller.get();
        String screen = TestSupport.screen(learn);
        assertTrue(screen, screen.contains("罐车装卸作业操作规程") && screen.contains("5"));
        assertEquals(2, ((RecyclerView) learn.findViewById(R.id.rv)).getAdapter().getItemCount());
        JzvdStdLimit player = learn.findViewById(R.id.player);
        // The limit is a percentage of the video the player lets the user reach, starting from the
        // saved point.
        assertEquals(33, player.getVideoLimit());

        // Playing on from 33% to 50% of 900 s raises the limit.
        for (long ms = 297000; ms <= 450000; ms += 1000) {
            // The percent argument is ms * 100 / 900000: 297000 ms gives 33 and 450000 ms gives
            // 50. Stepping one second at a time moves the reached point forward without jumps.
            player.onProgress((int) (ms * 100 / 900000), ms, 900000);
        }
        assertEquals(50, player.getVideoLimit());

        // Pausing the screen saves the furthest point, 50% of 900 s = 450 s, under c102.
        controller.pause();
        TestSupport.settle();
        assertEquals(450, stored(backend, "courseProgress", "c102"));
        controller.resume();

        // Completion (reported by the playing engine) saves the whole course, and the training home reloads (event 11).
        player.mediaInterface = new Engine(player);
        player.onAutoCompletion();
        TestSupport.settle();
        assertEquals(900, stored(backend, "courseProgress", "c102"));
        assertTrue(backend.state().getAsJsonObject("courseFinish").has("10001:c102"));
        // The training home is still alive behind the learn screen and reloads to show the course
        // complete.
        assertTrue(TestSupport.screen(train).contains("100%"));

        // Liking the course.
        click(learn, R.id.ll_thumbs);
        assertTrue(TestSupport.screen(learn).contains("6"));
        assertEquals(6, course(backend, "courses", "c102").get("coursePointRatioCount").getAsInt());
        // A second tap undoes the like, taking the count from 6 back to 5.
        click(learn, R.id.ll_thumbs);
        assertEquals(5, course(backend, "courses", "c102").get("coursePointRatioCount").getAsInt());

        // Another course below replaces this screen.
        tapRow(learn.findViewById(R.id.rv), 0);
        assertEquals(CourseLearnActivity.class.getName(), shadowOf(learn).getNextStartedActivity().getComponent().getClassName());
        assertTrue(learn.isFinishing());
    }

    @Test
    public void publicVideoSavesGainOnIntervalAndArticleSavesReadingTime() throws Exception {
        BackendServer backend = TestSupport.backend();
        // A short save interval makes the public video save while the progress loop below is still
        // running.
        backend.state().getAsJsonObject("config").addProperty("videoInterval", 1);
        TestSupport.login();
        TrainActivity train = trainHome();
        click(train, R.id.ll_open_class);
        RecyclerView list = openClassList(train, 0);
        tapRow(list, 0);
        PublicLearnActivity video = open(shadowOf(train).getNextStartedActivity());
        String screen = TestSupport.screen(video);
        assertTrue(screen, screen.contains("危化品运输风险识别") && screen.contains("案例很实用，推荐大家看看。"));
        JzvdStdLimit player = video.findViewById(R.id.player);
        assertEquals(33, player.getVideoLimit());
        // 198000 ms is 33% of 600000 ms and 300000 ms is 50%; the percent is computed as before.
        for (long ms = 198000; ms <= 300000; ms += 1000) {
            player.onProgress((int) (ms * 100 / 600000), ms, 600000);
        }
        // Saved on the interval: 50% of 600 s; the day gains the 100 s more than the 200 s saved before.
        JsonObject days = backend.state().getAsJsonObject("studyDays");
        String today = "10001:" + LocalDate.now();
        // Saving happens away from the test thread, so the test waits until the day's total has
        // moved past its seeded 300 s. Then 300 s saved against 200 s before adds 100, giving 400.
        TestSupport.until(() -> days.get(today).getAsInt() > 300);
        assertEquals(300, stored(backend, "publicProgress", "p301"));
        assertEquals(100, days.get(today).getAsInt() - 300);
        click(video, R.id.ll_thumbs);
        assertEquals("22", ((android.widget.TextView) video.findViewById(R.id.tv_thumbs_count)).getText().toString());

        tapRow(list, 1);
        ActivityController<ArticleActivity> controller = start(shadowOf(train).getNextStartedActivity());
        ArticleActivity article = controller.get();
        screen = TestSupport.screen(article);
        assertTrue(screen, screen.contains("罐车出车前检查清单") && screen.contains("出车前检查清单已经打印贴在驾驶室了。"));
        // The article goes to the page whole, in its own encoding.
        String html = shadowOf((android.webkit.WebView) article.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<h3>罐车出车前检查</h3>"));
        // Just over two seconds of reading must pass so that the pause saves at least 2 s.
        Thread.sleep(2100);
        controller.pause();
        TestSupport.settle();
        int saved = stored(backend, "publicProgress", "p302");
        assertTrue(String.valueOf(saved), saved >= 2);
        // Time in the background is not study time.
        Thread.sleep(2100);
        // The second sleep happens while paused; resuming and pausing at once must add less than 2
        // s, so only foreground time counts.
        controller.resume().pause();
        TestSupport.settle();
        int after = stored(backend, "publicProgress", "p302");
        assertTrue(saved + " then " + after, after < saved + 2);
    }
}
