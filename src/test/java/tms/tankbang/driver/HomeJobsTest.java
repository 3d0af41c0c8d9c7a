/*
 * Robolectric tests for the tab shell, the home tab, the in-app web page, the more-services list,
 * the messages tab and the forced version update. Each test seeds the test backend with
 * TestSupport.backend() and may edit its JSON state before the app reads it. Most then log in and
 * launch through loggedIn(), which empties the queue of started activities. After that, each click
 * is judged by the intent it queues, taken with next(). Some checks then read the backend state
 * back to see what the app sent. The helpers only read views and intents and keep no state between
 * tests.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJsPromptResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;
import tms.tankbang.driver.base.BaseWebViewActivity;
import tms.tankbang.driver.service.UpdateService;
import tms.tankbang.driver.ui.activity.invite.InviteCodeActivity;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.MoreServiceActivity;
import tms.tankbang.driver.ui.fragment.main.MainFragment;
import tms.tankbang.driver.weight.dialog.UpdateDialog;

/** Jobs of the home tab, the web pages, the messages tab and the version update. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {



    static boolean shown(Activity activity, int id) {
        // isShown is true only when the view and every ancestor are visible. A view inside a
        // hidden tab or section therefore counts as not shown, even if its own visibility is
        // VISIBLE.
        return activity.findViewById(id).isShown();
    }

    private static Intent next(Activity activity) {
        // Pops the oldest intent the activity has started since the last pop, or returns null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void drain(Activity activity) {
        // The loop has no body because next() itself removes one intent each pass. It stops once
        // the queue is empty, so the next check sees only what the following action starts.
        while (next(activity) != null) {
        }
    }

    @Test
    public void tabShellLetsLoggedOutUserSeeHomeAndMeAndAsksTwiceBeforeLeaving() throws Exception {
        TestSupport.backend();
        Activity activity = TestSupport.launch();
        assertTrue(activity.findViewById(R.id.ivBottomTabTab0).isSelected());
        drain(activity);
        click(activity.findViewById(R.id.llBottomTabTab3));
        assertTrue(activity.findViewById(R.id.ivBottomTabTab3).isSelected());
        drain(activity);
        click(activity.findViewById(R.id.llBottomTabTab2));
        // A logged-out user tapping the messages tab is sent to phone login instead. The selection
        // stays on the Me tab (tab 3), which was chosen before.
        assertEquals(PhoneLoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.findViewById(R.id.ivBottomTabTab3).isSelected());
        // Back right after a tap still asks first.
        click(activity.findViewById(R.id.pv_about));
        drain(activity);
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // The first back press only shows the toast and starts nothing. The second press, close
        // behind it, starts the home screen, which sends the app to the background.
        assertNull(next(activity));
        activity.onBackPressed();
        assertTrue(next(activity).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void appStartStoresTheServicePhoneAndInviteSwitchTheBackendGives() throws Exception {
        BackendServer backend = TestSupport.backend();
        // The switch is set before launch because the app reads the app info from the backend at
        // start and stores it. The invite screen built afterwards shows the stored phone number,
        // and with the switch at 0 it offers the skip button.
        backend.state().getAsJsonObject("appInfo").addProperty("inviteFlag", 0);
        TestSupport.launch();
        InviteCodeActivity invite = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        assertEquals("400-800-1234", text(invite, R.id.tv_phone));
        assertTrue(shown(invite, R.id.tv_skip));
    }

    /** Logs the seeded driver in and starts the app. */
    private static MainTabActivity loggedIn() throws Exception {
        TestSupport.login();
        // The cast holds because TestSupport.launch() is expected to open the tab shell. Draining
        // afterwards drops whatever the start itself queued.
        MainTabActivity activity = (MainTabActivity) TestSupport.launch();
        drain(activity);
        return activity;
    }

    @Test
    public void bannerShowsTheAdsAndATapOpensItsLink() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonArray ads = backend.state().getAsJsonArray("ads");
        // Giving the second ad its own path lets the collected set tell the first and second
        // banner pages apart.
        ads.get(1).getAsJsonObject().addProperty("path", "https://news.example/second");
        MainTabActivity activity = loggedIn();
        // The first child of the banner view is taken as its ViewPager. The adapter count of 3
        // shows that every ad was bound, even though only some pages exist as views.
        ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            click(pager.getChildAt(i));
            Intent intent = next(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The URLs are collected in a set, so the order of the pager's children does not
            // matter and a page visited twice counts once.
            opened.add(intent.getDataString());
        }
        // Pages 0 and 1 are made: each opens its own ad's path.
        assertEquals(Set.of("https://news.example/", "https://news.example/second"), opened);
    }

    @Test
    public void currentTaskCardShowsTheRunningWaybillAndLeadsToTheWaybillTab() throws Exception {
        TestSupport.backend();
        MainTabActivity activity = loggedIn();
        // The card appears only when the driver has a running waybill. The second waybill's number
        // must not appear, so the card shows exactly one.
        assertTrue(shown(activity, R.id.ll_current));
        String screen = TestSupport.screen(activity);
        for (String part : new String[]{"单号：YD300100", "华东危化物流有限公司", "扬子石化储运一库", "共计3个卸货地址", "提货：", "送达：", "甲醇 | 30"}) {
            assertTrue(screen, screen.contains(part));
        }
        assertFalse(screen, screen.contains("YD300200"));
        click(activity.findViewById(R.id.tv_see));
        // The button leads to the waybill tab (tab 1) and also picks its current-task sub-tab,
        // which is checked by the selected tab's text.
        assertTrue(activity.findViewById(R.id.ivBottomTabTab1).isSelected());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("当前任务", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }

    @Test
    public void toStartListPagesWhileRowsRemainAndRefreshStartsOver() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonArray waybills = backend.state().getAsJsonArray("waybills");
        JsonObject model = null;
        for (JsonElement w : waybills) {
            // Every running waybill (status 1) is set to 3, so the home tab shows its to-start
            // list instead of the current-task card. Waybill 3002, if it is not running, becomes
            // the template for the extra rows.
            if (w.getAsJsonObject().get("waybillStatus").getAsInt() == 1) {
                w.getAsJsonObject().addProperty("waybillStatus", 3);
            } else if (w.getAsJsonObject().get("waybillId").getAsString().equals("3002")) {
                model = w.getAsJsonObject();
            }
        }
        // Nine copies, ids 3900 to 3908, bring the to-start rows to 12. The first page shows 10 of
        // them and the scroll below loads the remaining 2.
        addCopies(waybills, model, 3900, 9);
        MainTabActivity activity = loggedIn();
        assertEquals("待开始任务", text(activity, R.id.tv_task_desc));
        RecyclerView list = activity.findViewById(R.id.rv);
        assertEquals(10, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());
        // All 12 are loaded: scrolling asks for no page more, even when the server has more now.
        addCopies(waybills, model, 3950, 10);
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());
        // Pull to refresh starts over from page 1; with nothing left to start, the hint shows.
        for (JsonElement w : waybills) {
            w.getAsJsonObject().addProperty("waybillStatus", 3);
        }
        MainFragment home = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0");
        // onRefresh is called on the home fragment directly, found by its tag, which stands in for
        // the pull gesture. It reloads from page 1, and the empty result both clears the list and
        // shows the no-task hint.
        home.onRefresh();
        TestSupport.settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(shown(activity, R.id.tv_no_task));
    }

    /**
     * Each copy is a deep copy, so changing its ids leaves the template and the other copies
     * untouched. For firstId 3900 and count 9, the ids run 3900 to 3908 and the numbers YD3900 to
     * YD3908. The two ranges used never overlap.
     */
    private static void addCopies(JsonArray waybills, JsonObject model, int firstId, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject copy = model.deepCopy();
            copy.addProperty("waybillId", String.valueOf(firstId + i));
            copy.addProperty("id", firstId + i);
            copy.addProperty("waybillNo", "YD" + (firstId + i));
            waybills.add(copy);
        }
    }

    private static void scrollToEnd(RecyclerView list) {
        // The list jumps to its last row and then scrolls far past the end, so the bottom is
        // surely reached and the load-more code runs. settle() then waits for the backend reply.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 100000);
        TestSupport.settle();
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        TestSupport.backend();
        MainTabActivity activity = loggedIn();
        click(activity.findViewById(R.id.ll_tab_1));
        Intent news = next(activity);
        assertEquals(BaseWebViewActivity.class.getName(), news.getComponent().getClassName());
        // The news tile opens the shared web page with its address and title passed as the URL and
        // TITLE extras.
        assertEquals("https://news.example/", news.getStringExtra("URL"));
        assertEquals("新闻资讯", news.getStringExtra("TITLE"));
        click(activity.findViewById(R.id.ll_tab_4));
        Intent service = next(activity);
        assertEquals("https://news.example/more/customer.html", service.getStringExtra("URL"));
        // The customer service page is opened with HIDE_TITLE set, so that page draws no title bar
        // of its own.
        assertTrue(service.getBooleanExtra("HIDE_TITLE", false));
        // The two arrays pair up by index: each tile must open the screen at the same place in
        // screens. The names are relative to the app package.
        int[] tiles = {R.id.ll_tab_2, R.id.ll_tab_3, R.id.ll_tab_5, R.id.iv_game, R.id.iv_safe};
        String[] screens = {"ui.activity.match.SourceMarketActivity", "ui.activity.job.JobMarketActivity",
                "ui.activity.main.MoreServiceActivity", "game.GameActivity", "ui.activity.course.TrainActivity"};
        for (int i = 0; i < tiles.length; i++) {
            click(activity.findViewById(tiles[i]));
            assertEquals("tms.tankbang.driver." + screens[i], next(activity).getComponent().getClassName());
        }
    }

    @Test
    public void webPageShowsTitleAndProgressDialsTelLinksAndGoesBackThroughHistory() {
        Intent intent = BaseWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "新闻资讯", "https://news.example/");
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://news.example/", shadow.getLastLoadedUrl());
        assertTrue(shown(activity, R.id.btv));
        // Progress below 100 shows the bar, and 100 hides it again.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertTrue(shown(activity, R.id.progress_bar));
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(shown(activity, R.id.progress_bar));
        shadow.getWebChromeClient().onReceivedTitle(web, " 今日要闻 ");
        // The page title arrives with spaces around it and must be shown trimmed. The newline
        // after it in the screen text proves that no space is left at the end.
        assertTrue(TestSupport.screen(activity).contains("今日要闻\n"));
        // Returning true means the WebView does not load the tel: address itself. The page starts
        // the dialer with that address instead, which is read from the queue next.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234"));
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        // A page that asks for an HTTP login is refused, not reloaded to ask again.
        boolean[] cancelled = {false};
        shadow.getWebViewClient().onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, "news.example", "news");
        assertTrue(cancelled[0]);
        // A prompt closed by a tap outside it answers the page as cancelled.
        JsPromptResult answer = ShadowJsPromptResult.newInstance();
        shadow.getWebChromeClient().onJsPrompt(web, "https://news.example/", "车牌号", "", answer);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(prompt).isCancelableOnTouchOutside());
        prompt.cancel();
        TestSupport.settle();
        assertTrue(shadowOf(answer).wasCancelled());
        // With history, back calls goBack once and leaves the page open. Without history, the same
        // key closes the page.
        shadow.setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // A blank address closes the page at once.
        Intent blank = BaseWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "空", " ");
        assertTrue(Robolectric.buildActivity(BaseWebViewActivity.class, blank).setup().get().isFinishing());
    }

    @Test
    public void moreServicesOpenTheirPagesWithoutTitleBar() {
        MoreServiceActivity activity = Robolectric.buildActivity(MoreServiceActivity.class).setup().get();
        // The rows and pages arrays pair up by index. Every row must open the service page under
        // more/ on the second news host, with the title bar hidden.
        int[] rows = {R.id.ll_rczp, R.id.ll_sjqb, R.id.ll_lxdh, R.id.ll_clwh, R.id.ll_shzs, R.id.ll_jfsc, R.id.ll_kqyy};
        String[] pages = {"recruitment", "driverWallet", "routeguidance", "vehiclemaintenance", "lifeAssistant", "Integral", "reserReservation"};
        Intent page = null;
        for (int i = 0; i < rows.length; i++) {
            click(activity.findViewById(rows[i]));
            page = next(activity);
            assertEquals("https://newsapp.example/more/" + pages[i] + ".html", page.getStringExtra("URL"));
            assertTrue(page.getBooleanExtra("HIDE_TITLE", false));
        }
        // The last intent from the loop is reused to open a real page. It carries HIDE_TITLE, so
        // the title bar btv must be hidden and the page's own back area closes it.
        BaseWebViewActivity web = Robolectric.buildActivity(BaseWebViewActivity.class, page).setup().get();
        assertFalse(shown(web, R.id.btv));
        click(web.findViewById(R.id.rl_back));
        assertTrue(web.isFinishing());
    }

    private static View messageRow(Activity activity, String title) {
        // Only the rows the list has laid out are searched, not every adapter item. The title must
        // match exactly, and a title that is not on screen fails with an AssertionError.
        RecyclerView list = activity.findViewById(R.id.rvBaseRecycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static MainTabActivity messagesTab() throws Exception {
        MainTabActivity activity = loggedIn();
        // The badge reads 3 on the home screen, before the messages tab is opened, so the count
        // comes from the start of the app and not from loading the list.
        assertEquals("3", text(activity, R.id.tv_message_count));
        click(activity.findViewById(R.id.llBottomTabTab2));
        return activity;
    }

    @Test
    public void messageListShowsUnreadDotsAndTheTabBadgeCountsThem() throws Exception {
        TestSupport.backend();
        MainTabActivity activity = messagesTab();
        assertTrue(shown(activity, R.id.tv_message_count));
        RecyclerView list = activity.findViewById(R.id.rvBaseRecycler);
        // Five messages are listed. The unread one shows its dot and the read one does not.
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(messageRow(activity, "新运单提醒").findViewById(R.id.iv_status).isShown());
        assertFalse(messageRow(activity, "运单已送达").findViewById(R.id.iv_status).isShown());
        assertTrue(TestSupport.screen(activity).contains("您有一张新的运单 YD300300 待发车，请及时查看。"));
    }

    @Test
    public void openingAnUnreadMessageMarksItReadDropsTheBadgeAndOpensItsLink() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonObject first = backend.state().getAsJsonArray("messages").get(0).getAsJsonObject();
        first.addProperty("appUrl", "https://news.example/notice");
        MainTabActivity activity = messagesTab();
        View row = messageRow(activity, "新运单提醒");
        click(row);
        // The click is checked on the backend state itself: the message's status there turns to 1,
        // so the app told the server it was read. The dot goes and the badge drops from 3 to 2.
        assertEquals(1, first.get("status").getAsInt());
        assertFalse(row.findViewById(R.id.iv_status).isShown());
        assertEquals("2", text(activity, R.id.tv_message_count));
        Intent link = next(activity);
        // The message's appUrl is opened as a view intent once it has been marked read.
        assertEquals("https://news.example/notice", link.getDataString());
    }

    @Test
    public void markAllReadClearsDotsAndBadge() throws Exception {
        BackendServer backend = TestSupport.backend();
        MainTabActivity activity = messagesTab();
        click(activity.findViewById(R.id.rl_read));
        TestSupport.settle();
        // Every message in the backend state must now be read, not just the three that were
        // unread, and the badge hides once the count reaches 0.
        for (JsonElement m : backend.state().getAsJsonArray("messages")) {
            assertEquals(1, m.getAsJsonObject().get("status").getAsInt());
        }
        assertFalse(messageRow(activity, "新运单提醒").findViewById(R.id.iv_status).isShown());
        assertFalse(shown(activity, R.id.tv_message_count));
    }

    private static UpdateDialog updateDialog() {
        // Dialogs are searched in the order they were shown, and only a showing UpdateDialog
        // counts. The method returns null when no update dialog is open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return (UpdateDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void newerVersionPromptsAndTheForcedDownloadShowsItsProgress() throws Exception {
        BackendServer backend = TestSupport.backend();
        // With updateFlag 1 the update is forced: the dialog hides its close button, and it stays
        // open through the whole download.
        backend.state().getAsJsonObject("version").addProperty("updateFlag", 1);
        loggedIn();
        UpdateDialog dialog = updateDialog();
        assertEquals("下载最新2.1.0版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertFalse(dialog.findViewById(R.id.iv_close).isShown());
        // Without the right to install packages the user is sent to grant it first.
        click(dialog.findViewById(R.id.tv_down));
        assertEquals("请开启未知应用安装权限", ShadowToast.getTextOfLatestToast());
        // Without the right to install packages, the tap only shows the toast and opens the
        // settings screen for that right. The download starts only on the second tap, after the
        // right is granted.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        click(dialog.findViewById(R.id.tv_down));
        TextView down = dialog.findViewById(R.id.tv_down);
        assertEquals("更新中...", down.getText().toString());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Other services the app started may come first in the queue. They are skipped until the
        // UpdateService start is found.
        while (!start.getComponent().getClassName().equals(UpdateService.class.getName())) {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        // The download address is built from the backend's base URL, so the service loads the file
        // from the test server.
        assertEquals(backend.baseUrl() + "/files/app.apk", start.getStringExtra("download_url"));
        // The service is built and started by hand, because Robolectric only records the start and
        // does not run the service.
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
        // The installer opens once the download is done.
        TestSupport.until(() -> down.getText().toString().equals("更新中100%")
                && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(dialog.isShowing());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer intent carries the Android package MIME type, so the system's package
        // installer handles it.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
