/*
 * Robolectric tests of course reviews on CourseLearnActivity: posting, paging, liking, replying,
 * deleting and reporting. Each result is checked both on the screen rows and in the
 * BackendServer's reviews and reports arrays. Each test seeds or edits backend state, logs in,
 * then reaches the first course through CourseJobsTest helpers. Rows are looked up through the
 * layout manager, so only laid-out rows are found, and tests fetch a row again after each action
 * because the adapter may rebind it. One write helper serves the review, reply and report dialogs.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.CourseJobsTest.open;
import static tms.tankbang.driver.TestSupport.click;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import tms.tankbang.driver.ui.activity.course.CourseLearnActivity;
import tms.tankbang.driver.ui.activity.course.TrainActivity;

/** Course reviews and what can be done with them (JOBS §8, 56 and 59). */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /** The first internal course (c101), opened from the training home. */
    static CourseLearnActivity firstCourse() throws ClassNotFoundException {
        TrainActivity train = CourseJobsTest.trainHome();
        // Tapping row 0 of the training list starts the course screen; open() builds it from that
        // Intent.
        CourseJobsTest.tapRow(train.findViewById(R.id.rv), 0);
        return open(shadowOf(train).getNextStartedActivity());
    }

    static View row(CourseLearnActivity learn, int position) {
        RecyclerView rv = learn.findViewById(R.id.rv_review);
        // findViewByPosition returns null for a position that is not laid out, so callers scroll
        // first when the row may be off screen.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Types into the review dialog that is showing and publishes. */
    static Dialog write(String content) {
        // Takes the most recent dialog, so write must be called right after the tap that opened
        // the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_review)).setText(content);
        click(dialog.findViewById(R.id.tv_publish));
        return dialog;
    }

    /**
     * Scans the backend reviews for a matching courseReviewId; an unknown id fails the test with
     * the id as its message.
     */
    static JsonObject review(BackendServer backend, String id) {
        for (JsonElement e : backend.state().getAsJsonArray("reviews")) {
            if (id.equals(e.getAsJsonObject().get("courseReviewId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void reviewsPageOnScrollAndANewOneGoesOnTop() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonArray reviews = backend.state().getAsJsonArray("reviews");
        // Twelve copies of review 7001 are added with ids "80" + i, that is 800 to 809, then 8010
        // and 8011. Each has new text and no replies, enough to need a second page.
        for (int i = 0; i < 12; i++) {
            JsonObject extra = review(backend, "7001").deepCopy();
            extra.addProperty("courseReviewId", "80" + i);
            extra.addProperty("reviewContent", "补充评论" + i);
            extra.add("repalyPageList", new JsonArray());
            reviews.add(extra);
        }
        TestSupport.login();
        CourseLearnActivity learn = firstCourse();
        RecyclerView rv = learn.findViewById(R.id.rv_review);
        // The first page shows 10 reviews, and scrolling to the end loads the next page.
        assertEquals(10, rv.getAdapter().getItemCount());
        CourseJobsTest.scrollToEnd(rv);
        assertEquals(14, rv.getAdapter().getItemCount());

        // An empty review is not sent.
        click(learn, R.id.tv_review);
        Dialog dialog = write("  ");
        // Whitespace-only text leaves publish disabled, and the backend array keeps its 17
        // entries.
        assertFalse(dialog.findViewById(R.id.tv_publish).isEnabled());
        assertEquals(17, reviews.size());
        Dialog filled = write("讲解清楚，受益匪浅");
        // The counter shows the typed length over a 200 limit: the nine characters give "9/200".
        assertEquals("9/200", text(filled.getWindow().getDecorView(), R.id.tv_review_count));
        // The backend puts the new review first and stores it with reviewType 1.
        assertEquals("讲解清楚，受益匪浅", reviews.get(0).getAsJsonObject().get("reviewContent").getAsString());
        assertEquals(1, reviews.get(0).getAsJsonObject().get("reviewType").getAsInt());
        // The list grows by one without a reload, from 14 to 15.
        assertEquals(15, rv.getAdapter().getItemCount());
        // Scrolling to the top and settling lays out row 0 so row() can find it.
        rv.scrollToPosition(0);
        TestSupport.settle();
        assertEquals("讲解清楚，受益匪浅", text(row(learn, 0), R.id.tv_review));
    }

    @Test
    public void likeReplyDeleteOwnAndReportOthers() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        CourseLearnActivity learn = firstCourse();
        // Row 0 is another person's review (7001) and row 1 is the driver's own (7002), as their
        // report labels show.
        View others = row(learn, 0);
        View own = row(learn, 1);
        assertEquals("举报", text(others, R.id.tv_report));
        assertEquals("删除", text(own, R.id.tv_report));

        // Liking; a second tap while the first is pending is refused.
        own.findViewById(R.id.iv_thumbs).performClick();
        // The second click comes before settle(), while the first like request is still pending,
        // so it is refused with a toast.
        own.findViewById(R.id.iv_thumbs).performClick();
        assertEquals("请勿频繁点赞!", ShadowToast.getTextOfLatestToast());
        TestSupport.settle();
        // Only one like was counted, both on screen and in the backend.
        assertEquals("2", text(row(learn, 1), R.id.tv_thumbs_count));
        assertEquals(2, review(backend, "7002").get("pointRatioCount").getAsInt());
        click(row(learn, 0).findViewById(R.id.iv_thumbs));
        assertEquals("2", text(row(learn, 0), R.id.tv_thumbs_count));
        assertEquals(0, review(backend, "7001").getAsJsonArray("likedBy").size());

        // Replying to a review opens its thread with the reply.
        click(row(learn, 1).findViewById(R.id.tv_replay));
        // A reply posted through tv_replay is stored in 7002's reply list with replayId 10001 and
        // is shown at once in the row's opened thread.
        write("已经补充到下期课程");
        JsonObject reply = review(backend, "7002").getAsJsonArray("repalyPageList").get(0).getAsJsonObject();
        assertEquals("已经补充到下期课程", reply.get("replayContent").getAsString());
        assertEquals("10001", reply.get("replayId").getAsString());
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        RecyclerView thread = row(learn, 1).findViewById(R.id.rv);
        assertEquals(View.VISIBLE, thread.getVisibility());
        assertEquals(1, thread.getAdapter().getItemCount());

        // Deleting one's own review asks first; cancel keeps it.
        click(row(learn, 1).findViewById(R.id.tv_report));
        // Deleting one's own review asks first; tv_left cancels and tv_right confirms.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除评论？", text(tip.getWindow().getDecorView(), R.id.tvPromptTitle));
        click(tip.findViewById(R.id.tv_left));
        assertFalse(review(backend, "7002").get("delete").getAsBoolean());
        click(row(learn, 1).findViewById(R.id.tv_report));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(review(backend, "7002").get("delete").getAsBoolean());
        // A deleted review stays in the list with placeholder text, and the backend marks it
        // delete=true instead of removing it.
        assertEquals("该评论内容已被删除", text(row(learn, 1), R.id.tv_review));
        assertEquals(View.GONE, row(learn, 1).findViewById(R.id.tv_report).getVisibility());
        // The row keeps no action of the review it showed before: no reply, and a tap on the like does nothing.
        assertEquals(View.GONE, row(learn, 1).findViewById(R.id.tv_replay).getVisibility());
        click(row(learn, 1).findViewById(R.id.iv_thumbs));
        assertEquals(2, review(backend, "7002").get("pointRatioCount").getAsInt());

        // Someone else's review is reported with a reason.
        click(row(learn, 0).findViewById(R.id.tv_report));
        // Reporting a review sends its id as objectId with reportType 1.
        write("内容与课程无关");
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        JsonObject report = backend.state().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("7001", report.get("objectId").getAsString());
        assertEquals(1, report.get("reportType").getAsInt());

        // One's own reply in another's thread is deleted after confirming.
        RecyclerView replies = row(learn, 0).findViewById(R.id.rv);
        View ownReply = replies.getLayoutManager().findViewByPosition(0);
        assertEquals("删除", text(ownReply, R.id.tv_btn));
        click(ownReply.findViewById(R.id.tv_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertEquals(0, review(backend, "7001").getAsJsonArray("repalyPageList").size());
        // Once its last reply is gone, the thread view is hidden.
        assertEquals(View.GONE, row(learn, 0).findViewById(R.id.rv).getVisibility());
    }

    @Test
    public void longThreadsCollapseToFiveAndReplyToAReply() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonArray thread = review(backend, "7001").getAsJsonArray("repalyPageList");
        // Six copies of the first reply are added with ids 7110 to 7115, written by 20003 in reply
        // to 10001, making seven replies in all.
        for (int i = 0; i < 6; i++) {
            JsonObject extra = thread.get(0).getAsJsonObject().deepCopy();
            extra.addProperty("reviewReplayId", "71" + (10 + i));
            extra.addProperty("createId", "20003");
            extra.addProperty("createName", "周押运");
            extra.addProperty("replayId", "10001");
            extra.addProperty("replayName", "王建国");
            extra.addProperty("replayContent", "回复" + i);
            thread.add(extra);
        }
        TestSupport.login();
        CourseLearnActivity learn = firstCourse();
        // The label counts all seven replies while the list shows five. Tapping the label toggles
        // between seven with "收回" and five.
        assertEquals("全部7条回复", text(row(learn, 0), R.id.tv_see));
        assertEquals(5, ((RecyclerView) row(learn, 0).findViewById(R.id.rv)).getAdapter().getItemCount());
        click(row(learn, 0).findViewById(R.id.tv_see));
        assertEquals("收回", text(row(learn, 0), R.id.tv_see));
        assertEquals(7, ((RecyclerView) row(learn, 0).findViewById(R.id.rv)).getAdapter().getItemCount());
        click(row(learn, 0).findViewById(R.id.tv_see));
        assertEquals(5, ((RecyclerView) row(learn, 0).findViewById(R.id.rv)).getAdapter().getItemCount());

        // Another's reply: "回复" names the one replied to, "举报" sends a report of type 2; tapping it replies.
        View reply = ((RecyclerView) row(learn, 0).findViewById(R.id.rv)).getLayoutManager().findViewByPosition(1);
        assertEquals("周押运 回复 王建国 : 回复0", text(reply, R.id.tv_content));
        assertEquals("举报", text(reply, R.id.tv_btn));
        click(reply.findViewById(R.id.tv_btn));
        write("广告");
        JsonObject report = backend.state().getAsJsonArray("reports").get(0).getAsJsonObject();
        assertEquals("7110", report.get("objectId").getAsString());
        // Reporting a reply uses reportType 2, against reportType 1 for a review.
        assertEquals(2, report.get("reportType").getAsInt());
        // Tapping a reply's text starts a reply to it, so the new reply's replayId is that reply's
        // author, 20003.
        click(reply.findViewById(R.id.tv_content));
        write("谢谢提醒");
        JsonObject added = thread.get(thread.size() - 1).getAsJsonObject();
        assertEquals("20003", added.get("replayId").getAsString());
        assertEquals("谢谢提醒", added.get("replayContent").getAsString());
        // The thread opens to show the new reply.
        assertEquals("收回", text(row(learn, 0), R.id.tv_see));
        // Posting into the thread expands it, so all eight replies show.
        assertEquals(8, ((RecyclerView) row(learn, 0).findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
