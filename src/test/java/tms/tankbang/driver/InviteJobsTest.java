/*
 * Robolectric tests for the invite feature: getting and copying an invite code, the invite and
 * waybill statistics by period, the list of people invited, and the two rank screens. Each test
 * seeds the backend, logs the driver in and starts PopularizeInviteActivity. It then changes the
 * period through pickPeriod and checks the texts on screen. Lists are not laid out on their own in
 * these tests, so laidOut() measures them first, so that their rows exist before texts() or a
 * scroll reads them. backendWithCode() dates the finished waybills today, so the today and
 * this-month figures do not depend on the day the tests run.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.follow;
import static tms.tankbang.driver.TestSupport.start;
import static tms.tankbang.driver.TestSupport.text;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendServer;
import tms.tankbang.driver.adapter.base.BaseTabAdapter;
import tms.tankbang.driver.ui.activity.invite.InviteDetailActivity;
import tms.tankbang.driver.ui.activity.invite.InviteRankActivity;
import tms.tankbang.driver.ui.activity.invite.OrderRankActivity;
import tms.tankbang.driver.ui.activity.invite.PopularizeInviteActivity;

/** Issue 13: my invite code and statistics, the people I invited, the ranks. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {





    /** Lays the list out so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView rv, int h) {
        // The width of 1080 and the given height are both exact. A list that is 4000 tall creates
        // rows for every loaded item that fits. A short list, such as 300 tall, leaves rows below
        // the edge so that a scroll can reach the end.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, h);
        return rv;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        return laidOut(rv, 4000);
    }

    /** The texts of the shown views under v, one per line. */
    private static String texts(View v) {
        // Anything not VISIBLE, whether INVISIBLE or GONE, is skipped along with all its children.
        // Hidden texts therefore never reach the result.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        // Children are visited depth first in layout order. A row with a name view and then a
        // count view gives the name, a newline, the count and a newline, which the contains()
        // checks below rely on.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Picks this period in the period popup that the view opens. */
    private static void pickPeriod(View opener, String period) {
        click(opener);
        PopupWindow popup = shadowOf(TankBangApplication.getInstance()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's list must be laid out before its rows can be found and clicked.
        RecyclerView rv = laidOut(popup.getContentView().findViewById(R.id.rv));
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (period.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv)).getText().toString())) {
                // Every row whose text equals the period is clicked. If no row matches, nothing is
                // clicked, the popup stays open and the check below fails.
                click(rv.getChildAt(i).findViewById(R.id.ll));
            }
        }
        TestSupport.settle();
        assertTrue(!popup.isShowing());
    }

    /** The backend with a code for the driver, and the driver's finished waybills all done today. */
    private static BackendServer backendWithCode() {
        BackendServer backend = TestSupport.backend();
        // The fixed code WJG123 is stored for driver 10001, so the screen shows a code from the
        // start instead of the get-code button.
        backend.state().getAsJsonObject("inviteCodes").addProperty("WJG123", "10001");
        for (JsonElement e : backend.state().getAsJsonArray("waybills")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("waybillStatus").getAsInt() == 3) {
                // Every finished waybill (status 3) gets today's date at 08:00. The today,
                // this-week and this-month figures then all include it on any day the tests run.
                w.addProperty("finishTime", LocalDate.now() + " 08:00:00");
            }
        }
        // The login comes after the state edits, which are already in place when the app first
        // reads the driver's data.
        TestSupport.login();
        return backend;
    }

    @Test
    public void getCopyInviteCodeAndSeeInviteStatisticsByPeriod() {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        Activity a = start(PopularizeInviteActivity.class, new Intent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_get_code).getVisibility());
        // Without a code, only the get-code section shows and the statistics block stays gone
        // until a code exists.
        assertEquals(View.GONE, a.findViewById(R.id.sv).getVisibility());

        click(a.findViewById(R.id.tv_get_code));
        String code = text(a, R.id.tv_code);
        assertEquals(6, code.length());
        // The new code is checked against the backend state: the six-character code shown must map
        // to the driver's id there.
        assertEquals("10001", backend.state().getAsJsonObject("inviteCodes").get(code).getAsString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sv).getVisibility());

        click(a.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // All time: 3 drivers (second after 12), 1 owner (second after 4), 1 escort (second after 6).
        pickPeriod(a.findViewById(R.id.tv_invite_select), "全部");
        assertEquals("全部", text(a, R.id.tv_invite_select));
        assertEquals("3", text(a, R.id.tv_invite_driver_number));
        assertEquals("排行榜首：12", text(a, R.id.tv_invite_driver_first));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_invite_driver).getVisibility());
        assertEquals("1", text(a, R.id.tv_invite_owner_number));
        assertEquals("排行榜首：4", text(a, R.id.tv_invite_owner_first));
        assertEquals("排行榜首：6", text(a, R.id.tv_invite_escort_first));
    }

    @Test
    public void inputerSeesWaybillAndTonnageByPeriodOthersDoNot() {
        BackendServer backend = backendWithCode();
        Activity a = start(PopularizeInviteActivity.class, new Intent());
        assertEquals("WJG123", text(a, R.id.tv_code));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_data).getVisibility());
        // Today: 3 waybills and 93.3 t, ahead of everyone.
        String screen = texts(a.findViewById(R.id.ll_data));
        // The trailing newline makes "排行榜首：3" match only a whole line, so a longer figure starting
        // with 3 would not pass.
        assertTrue(screen, screen.contains("3单") && screen.contains("93.3吨") && screen.contains("排行榜首：3\n"));

        pickPeriod(a.findViewById(R.id.iv_data_select), "本月");
        assertEquals("本月", text(a, R.id.tv_data_select));
        assertEquals("排行榜首：9", text(a, R.id.tv_waybill_first));
        assertEquals("排行榜首：271.3", text(a, R.id.tv_weight_first));

        // Clearing the first seeded driver's inputer flag hides the waybill and tonnage block. A
        // fresh activity is started because the flag is read when the screen loads.
        backend.state().getAsJsonArray("drivers").get(0).getAsJsonObject().addProperty("inputer", 0);
        Activity other = start(PopularizeInviteActivity.class, new Intent());
        assertEquals(View.GONE, other.findViewById(R.id.ll_data).getVisibility());
    }

    @Test
    public void invitedPeopleByIdentityAndPeriodPageOnce() {
        BackendServer backend = backendWithCode();
        // Twelve driver invitees (orgType 3) are added for the driver, ids 110 to 121. With the 3
        // drivers counted under the 全部 period, the list holds 15.
        for (int i = 10; i < 22; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("id", 100 + i);
            v.addProperty("ownerId", "10001");
            v.addProperty("orgType", 3);
            v.addProperty("orgName", "司机" + i);
            v.addProperty("tel", "130****00" + i);
            v.addProperty("createDate", "2020-01-" + i + " 08:00:00");
            backend.state().getAsJsonArray("invitees").add(v);
        }
        Activity a = start(PopularizeInviteActivity.class, new Intent());
        pickPeriod(a.findViewById(R.id.tv_invite_select), "全部");
        click(a.findViewById(R.id.ll_invite_driver_number));
        Activity detail = follow(a, InviteDetailActivity.class);
        // The 全部 period picked on the statistics screen is passed on as SEARCH_INVITE_TYPE 0.
        // Later in this test, 1 is used for this week.
        assertEquals(0, detail.getIntent().getIntExtra("SEARCH_INVITE_TYPE", -1));
        RecyclerView rv = laidOut(detail.findViewById(R.id.rvBaseRecycler));
        assertEquals(10, rv.getAdapter().getItemCount());
        String screen = TestSupport.screen(detail);
        assertTrue(screen, screen.contains("我邀请的驾驶员") && screen.contains("驾驶员：张国强\n手机号码：137****1201\n注册时间：" + LocalDate.now()));
        // The second page adds the last 5 of the 15, each once.
        laidOut(rv, 300).scrollBy(0, 100000);
        TestSupport.settle();
        assertEquals(15, rv.getAdapter().getItemCount());

        // No carrier invited this week: the empty view shows.
        Activity none = start(InviteDetailActivity.class, new Intent().putExtra("SEARCH_INVITE_TYPE", 1).putExtra("SEARCH_IDENTITY_TYPE", 2));
        screen = TestSupport.screen(none);
        assertTrue(screen, screen.contains("我邀请的承运商") && screen.contains("暂无数据"));
    }

    private static View tab(Activity a, int index) {
        ViewPager pager = a.findViewById(R.id.view_pager);
        // The tab's fragment is taken from the pager's adapter by index. Its list is laid out
        // before its root view is returned, so texts() can read the rows.
        Fragment f = ((BaseTabAdapter) pager.getAdapter()).getItem(index);
        laidOut(f.getView().findViewById(R.id.rvBaseRecycler));
        return f.getView();
    }

    @Test
    public void inviteRanksReloadTabsOnPeriodChange() {
        backendWithCode();
        Activity a = start(PopularizeInviteActivity.class, new Intent());
        click(a.findViewById(R.id.tv_invite_sort));
        Activity rank = follow(a, InviteRankActivity.class);
        // The invite rank screen opens on the this-week period. The tab at index 2 holds the
        // driver ranking and the tab at index 0 the owner ranking.
        assertEquals("本周", text(rank, R.id.tv_search_invite));
        String screen = TestSupport.screen(rank);
        assertTrue(screen, screen.contains("货主邀请榜") && screen.contains("承运商邀请榜") && screen.contains("驾驶员邀请榜") && screen.contains("押运员邀请榜"));
        assertTrue(texts(tab(rank, 2)), texts(tab(rank, 2)).contains("刘师傅\n3个"));

        // Picking 全部 must reload every tab, not just the visible one. The driver and owner tabs
        // are both read again after the change.
        pickPeriod(rank.findViewById(R.id.tv_search_invite), "全部");
        assertEquals("全部", text(rank, R.id.tv_search_invite));
        String drivers = texts(tab(rank, 2));
        assertTrue(drivers, drivers.contains("您的排名2") && drivers.contains("刘师傅\n12个") && drivers.contains("王建国\n3个") && drivers.contains("陈师傅\n2个"));
        String owners = texts(tab(rank, 0));
        assertTrue(owners, owners.contains("您的排名2") && owners.contains("钱经理\n4个") && owners.contains("王建国\n1个"));
    }

    @Test
    public void waybillRanksByCountAndTonnageReloadOnPeriodChange() {
        backendWithCode();
        Activity a = start(PopularizeInviteActivity.class, new Intent());
        click(a.findViewById(R.id.tv_data_sort));
        Activity rank = follow(a, OrderRankActivity.class);
        // The waybill rank screen opens on today. Tab 0 ranks by waybill count and tab 1 by
        // tonnage, and the driver is first in both.
        assertEquals("今日", text(rank, R.id.tv_search_invite));
        String count = texts(tab(rank, 0)), weight = texts(tab(rank, 1));
        assertTrue(count, count.contains("您的排名1") && count.contains("王建国\n3单") && count.contains("刘师傅\n1单"));
        assertTrue(weight, weight.contains("您的排名1") && weight.contains("王建国\n93.3吨") && weight.contains("刘师傅\n30.2吨"));

        // After switching to this month, the driver drops to rank 3 on both tabs. The month totals
        // of the other driver match the leader figures the statistics screen showed earlier.
        pickPeriod(rank.findViewById(R.id.tv_search_invite), "本月");
        count = texts(tab(rank, 0));
        weight = texts(tab(rank, 1));
        assertTrue(count, count.contains("您的排名3") && count.contains("刘师傅\n9单"));
        assertTrue(weight, weight.contains("您的排名3") && weight.contains("刘师傅\n271.3吨"));
    }
}
