/*
 * Robolectric tests for four features: the game screen, the WeChat callback screen, push
 * registration and the deep links a notification opens, and the page reports sent to analytics.
 * Most tests first seed the test backend with TestSupport.backend() and log in the seeded driver,
 * because registration and the waybill links read that driver's data. Deep links go through the
 * manifest's intent filters before they reach an activity, so a filter moved to another screen
 * fails the test. Analytics is checked through the log lines written under one tag.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import tms.tankbang.driver.game.GameActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.waybill.WaybillDetailActivity;
import tms.tankbang.driver.wxapi.WXEntryActivity;

/** Game corner, WeChat callback, push registration with its deep links, page analytics. */
@RunWith(RobolectricTestRunner.class)
public class ExtrasJobsTest {

    private static Context app() {
        return TankBangApplication.getInstance();
    }


    /** The view intent a notification opens, resolved through the manifest's filters. */
    private static Intent deepLink(String uri, Class<? extends Activity> expected) {
        // An intent with a category matches only filters that declare that category, so adding
        // BROWSABLE checks that the link is open to notifications and browsers, not just that some
        // activity handles the scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
        // The intent must resolve to the expected screen. Otherwise the failure message shows both
        // class names.
        assertEquals(expected.getName(), info.activityInfo.name);
        // The intent is made explicit with the resolved class so it names its target when it is
        // handed to buildActivity or newIntent.
        return intent.setClassName(app(), info.activityInfo.name);
    }

    @Test
    public void gameOpensFromHomeAndFromMe() throws Exception {
        TestSupport.backend();
        TestSupport.login();
        Activity main = TestSupport.launch();
        // The game opens from a home tile here, and below from a row on the Me tab (tab 3). Both
        // paths must land on the same screen text.
        TestSupport.click(main.findViewById(R.id.iv_game));
        Activity game = follow(main, GameActivity.class);
        assertTrue(TestSupport.screen(game), TestSupport.screen(game).contains("这里没有游戏服务器"));
        TestSupport.click(main.findViewById(R.id.llBottomTabTab3));
        TestSupport.click(main.findViewById(R.id.pv_game));
        game = follow(main, GameActivity.class);
        assertTrue(TestSupport.screen(game), TestSupport.screen(game).contains("这里没有游戏服务器"));
    }

    @Test
    public void weChatCallbackIsExportedAndClosesAtOnce() throws Exception {
        Intent intent = new Intent().setClassName(app(), WXEntryActivity.class.getName());
        assertTrue(app().getPackageManager().getActivityInfo(intent.getComponent(), 0).exported);
        // setup() runs the activity through create, start and resume. The screen must already be
        // finishing by then, so it closes without showing anything.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void pushRegistersDriverAndNotificationLinksOpenScreens() throws Exception {
        TestSupport.backend();
        TestSupport.login();
        SharedPreferences push = app().getSharedPreferences("jpush", Context.MODE_PRIVATE);
        // Reset to false first, so the true read after setup can only come from MainTabActivity
        // starting the push registration.
        push.edit().putBoolean("running", false).commit();
        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        TestSupport.settle();
        // The seeded driver 10001 is both driver and escort (person type 2).
        assertTrue(push.getBoolean("running", false));
        // The tags come from the driver's person type, and alias is the driver id. Type 2 yields
        // two tags, compared as a set so their order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("driver", "escort")), push.getStringSet("tags", null));
        assertEquals("10001", push.getString("alias", null));

        // A notification opening tmsdriver://app/userInfo brings the running tabs to "Me".
        // As the system delivers it to the singleTask screen: paused, new intent, resumed. The
        // notification's own extras come with it.
        tabs.pause().newIntent(deepLink("tmsdriver://app/userInfo", MainTabActivity.class).putExtra("msgId", "m1")).resume();
        TestSupport.settle();
        // Selection on tab 3 and a visible row from the Me page together show that the tab switch
        // actually happened, not just a press of the icon.
        assertTrue(tabs.get().findViewById(R.id.ivBottomTabTab3).isSelected());
        assertTrue(tabs.get().findViewById(R.id.pv_game).isShown());

        Activity detail = Robolectric.buildActivity(WaybillDetailActivity.class,
                deepLink("tmsdriver://app/waybillDetail?waybillId=3001", WaybillDetailActivity.class)).setup().get();
        TestSupport.settle();
        assertFalse(detail.isFinishing());
        String screen = TestSupport.screen(detail);
        assertTrue(screen, screen.contains("YD300100"));
        // A link to a waybill that is not the driver's shows the server's message and closes.
        detail = Robolectric.buildActivity(WaybillDetailActivity.class,
                deepLink("tmsdriver://app/waybillDetail?waybillId=9999", WaybillDetailActivity.class)).setup().get();
        TestSupport.settle();
        // The unknown id 9999 makes the server answer with an error. The screen shows the server's
        // text as a toast and finishes.
        assertTrue(detail.isFinishing());
        assertEquals("运单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensReportPagesToAnalytics() throws Exception {
        TestSupport.backend();
        TestSupport.login();
        Activity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.iv_game));
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        game.pause();
        StringBuilder log = new StringBuilder();
        // Collects every message logged under the analytics tag, in order, one per line. The
        // checks below can then match sequences that span lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            log.append(item.msg).append('\n');
        }
        assertTrue(log.toString(), log.toString().contains("page start MainFragment"));
        // The newline between the two lines requires the pause report to come right after the
        // resume report for the same screen, with nothing logged in between.
        assertTrue(log.toString(), log.toString().contains("resume GameActivity\npause GameActivity"));
    }
}
