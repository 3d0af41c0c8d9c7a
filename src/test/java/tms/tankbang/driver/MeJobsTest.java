/*
 * Robolectric tests that drive the driver app's "Me" tab and the screens it opens against an
 * in-process BackendServer whose JSON state each test edits before loading a screen and reads back
 * after acting. The usual order is TestSupport.backend(), then edits, then login, then building
 * the activity and letting TestSupport.settle() run pending work. A screen opened by a tap is
 * caught as an Intent from the shadow activity and then built with that Intent. Replies from the
 * picture and date pickers are injected with receiveResult, so no picker screen ever runs.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.HomeJobsTest.shown;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.text;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.ui.activity.driver.DriverDetailActivity;
import tms.tankbang.driver.ui.activity.driver.EditDriverActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.ui.activity.setting.AboutActivity;
import tms.tankbang.driver.ui.activity.setting.FeedbackActivity;
import tms.tankbang.driver.ui.activity.setting.SelectTimeActivity;
import tms.tankbang.driver.ui.activity.setting.SettingActivity;
import tms.tankbang.driver.weight.dialog.AgreeDialog;
import tms.tankbang.driver.weight.dialog.UpdateDialog;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.SelectPictureActivity;

/** Jobs of the "Me" tab: profile, certificates, avatar, settings, feedback, about, the time range screen. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Returns the first entry of the backend's drivers array, which the tests treat as the
     * logged-in driver. They call addProperty on it in place and expect the app to see the change
     * on its next load.
     */
    private static JsonObject me(BackendServer backend) {
        return backend.state().getAsJsonArray("drivers").get(0).getAsJsonObject();
    }

    /** The logged-in app on its "Me" tab. */
    private static ActivityController<MainTabActivity> meTab() {
        // Login comes before the tab activity is built, so setup() starts it for a logged-in
        // driver.
        TestSupport.login();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        TestSupport.settle();
        click(controller.get().findViewById(R.id.llBottomTabTab3));
        // Tapping the tab may queue other activity starts. Draining them means that a later
        // getNextStartedActivity in a test returns only the Intent its own click produced.
        drain(controller.get());
        return controller;
    }

    /**
     * Pops queued started-activity Intents until the shadow returns null. The loop body is empty
     * because each pop happens in the condition.
     */
    private static void drain(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    private static int icon(Activity activity, int id) {
        // Gives the resource id the drawable was created from, so tests can compare it with
        // R.mipmap constants instead of comparing bitmaps.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void meTabShowsTheProfileOfADriverAndEscort() {
        TestSupport.backend();
        MainTabActivity activity = meTab().get();
        String screen = TestSupport.screen(activity);
        // The screen text is passed as the failure message, so a failing check prints the whole
        // rendered screen. Name and masked phone must sit on consecutive lines.
        assertTrue(screen, screen.contains("王建国\n138****0000\n"));
        assertTrue(shown(activity, R.id.ll_driver_container) && shown(activity, R.id.ll_escort_container));
        assertEquals(R.mipmap.ic_auth_authed, icon(activity, R.id.tv_driver_status));
        assertFalse(shown(activity, R.id.tv_add_identity) || shown(activity, R.id.tv_desc));
        assertTrue(shown(activity, R.id.pv_company) && shown(activity, R.id.pv_statis));
        // The service phone shown here is the same number the contact row dials in the next test.
        assertTrue(screen, screen.contains("400-800-1234"));
    }

    @Test
    public void meTabFollowsPersonTypeAndAuditStatus() {
        BackendServer backend = TestSupport.backend();
        // personType -1 with both audit statuses at 0 gives the unidentified case: only the "去认证"
        // prompt shows, with no identity rows and no company row.
        me(backend).addProperty("personType", -1);
        me(backend).addProperty("auditStatus", 0);
        me(backend).addProperty("esAuditStatus", 0);
        ActivityController<MainTabActivity> controller = meTab();
        MainTabActivity activity = controller.get();
        assertEquals("去认证", text(activity, R.id.tv_desc));
        assertFalse(shown(activity, R.id.ll_driver_container) || shown(activity, R.id.ll_escort_container));
        assertFalse(shown(activity, R.id.pv_company));
        // An escort whose papers are being checked.
        me(backend).addProperty("personType", 1);
        // Pausing and resuming is what makes the tab load the edited profile again; the assertions
        // below fail if resume does not refetch.
        controller.pause().resume();
        TestSupport.settle();
        assertTrue(shown(activity, R.id.ll_escort_container) && shown(activity, R.id.tv_add_identity));
        assertFalse(shown(activity, R.id.ll_driver_container) || shown(activity, R.id.tv_desc));
        assertEquals(R.mipmap.ic_auth_auditing, icon(activity, R.id.tv_escort_status));
        assertFalse(shown(activity, R.id.pv_company));
        // A refused driver; an approved escort opens the company rows.
        me(backend).addProperty("personType", 2);
        me(backend).addProperty("auditStatus", 2);
        me(backend).addProperty("esAuditStatus", 1);
        controller.pause().resume();
        TestSupport.settle();
        assertEquals(R.mipmap.ic_auth_refused, icon(activity, R.id.tv_driver_status));
        assertTrue(shown(activity, R.id.pv_company) && shown(activity, R.id.pv_statis));
    }

    @Test
    public void callCustomerServiceDialsTheServicePhone() {
        TestSupport.backend();
        MainTabActivity activity = meTab().get();
        click(activity.findViewById(R.id.pv_contact));
        // ACTION_DIAL only fills the dialler; the number comes from the backend's service phone
        // with a tel: prefix.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void myProfileShowsTheCertificatesAndOpensThemFullScreen() {
        BackendServer backend = TestSupport.backend();
        MainTabActivity tab = meTab().get();
        click(tab.findViewById(R.id.tv_name));
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(DriverDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is built from the captured Intent, so any extras the tab put on it
        // reach the screen as they would in the app.
        DriverDetailActivity activity = Robolectric.buildActivity(DriverDetailActivity.class, open).setup().get();
        String screen = TestSupport.screen(activity);
        assertTrue(screen, screen.contains("王建国\n138****0000\n"));
        // The default fixture holds a certificate that the detail screen labels as soon to expire.
        assertTrue(screen, screen.contains("即将到期"));
        assertFalse(shown(activity, R.id.tv_desc) || shown(activity, R.id.tv_edit));
        click(activity.findViewById(R.id.pv_id_card));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The ID card row passes both image URLs to the viewer, front then back, each under the
        // backend's /files/ path.
        assertEquals(Arrays.asList(backend.baseUrl() + "/files/doc-id-front.png", backend.baseUrl() + "/files/doc-id-back.png"),
                viewer.getStringArrayListExtra(ShowImageActivity.INTENT_IMGURLS));
    }

    /**
     * Sets the driver's three status fields and a refusal remark before logging in, so the screen
     * built afterwards loads these values. Each call builds a fresh DriverDetailActivity from the
     * latest edits.
     */
    private static DriverDetailActivity profile(BackendServer backend, int auditStatus, int invalidType, int esAuditStatus) {
        me(backend).addProperty("auditStatus", auditStatus);
        me(backend).addProperty("invalidType", invalidType);
        me(backend).addProperty("esAuditStatus", esAuditStatus);
        me(backend).addProperty("remark", "驾驶证照片不清晰");
        TestSupport.login();
        return Robolectric.buildActivity(DriverDetailActivity.class).setup().get();
    }

    @Test
    public void profileDescriptionAndEditFollowTheAuditStatus() {
        BackendServer backend = TestSupport.backend();
        // auditStatus 3 with invalidType 0 is a disabled account. The description appends the
        // service phone from LoginManager, and edit is hidden.
        DriverDetailActivity disabled = profile(backend, 3, 0, 1);
        assertEquals("您的司机账号已被系统禁用，请联系客服：" + LoginManager.getInstance().getServicePhone(), text(disabled, R.id.tv_desc));
        assertFalse(shown(disabled, R.id.tv_edit));
        // auditStatus 3 with invalidType 1 means expired papers. The driver message and the
        // escort-under-review message (esAuditStatus 0) are joined by a newline, and edit is
        // offered.
        DriverDetailActivity expired = profile(backend, 3, 1, 0);
        assertEquals("司机证件过期，请重新上传\n押运员资料审核中，请耐心等待", text(expired, R.id.tv_desc));
        assertTrue(shown(expired, R.id.tv_edit));
        // With auditStatus 2, the backend's remark is shown verbatim as the reason.
        DriverDetailActivity refused = profile(backend, 2, 0, 1);
        assertEquals("驾驶证照片不清晰", text(refused, R.id.tv_desc));
        click(refused.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(refused).getNextStartedActivity();
        assertEquals(EditDriverActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.hasExtra("DRIVER"));
        // Opening the editor hands over the driver under the DRIVER extra and finishes the detail
        // screen.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void changeAvatarUploadsShowsAndSavesThePicture() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        // Storage and camera permissions are granted up front; the test expects the head row to
        // start the picker immediately rather than ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.settle();
        click(activity.findViewById(R.id.ll_head));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is started for result with request code 111. receiveResult below answers that
        // same Intent, so the reply reaches the avatar handler.
        assertEquals(111, pick.requestCode);
        ImageView head = activity.findViewById(R.id.iv_head);
        Drawable old = head.getDrawable();
        File picture = File.createTempFile("avatar", ".png");
        // A real 8x8 PNG is written so that the upload carries a decodable image. Its byte length
        // is later compared with what the backend stored.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // The old URL is kept so the wait below can tell when the upload has been saved.
        String before = LoginManager.getInstance().getUserHeadUrl();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(SelectPictureActivity.RESULT_PICTURE_PATH, picture.getPath()));
        // The upload completes off the test thread, so until() polls for both a changed saved URL
        // and a new drawable object in the avatar view.
        TestSupport.until(() -> !before.equals(LoginManager.getInstance().getUserHeadUrl()) && head.getDrawable() != old);
        String url = LoginManager.getInstance().getUserHeadUrl();
        assertNotNull(head.getDrawable());
        assertNotSame(old, head.getDrawable());
        assertTrue(url, url.startsWith(backend.baseUrl() + "/files/10001_headUrl__"));
        // The backend's profile icon field now holds the same URL that LoginManager keeps.
        assertEquals(url, me(backend).get("icon").getAsString());
        // The storage key is the URL with the base plus "/files/" removed from the front and
        // "/watermarkerLogo" removed from the end. For example, base + "/files/K/watermarkerLogo"
        // gives K.
        String key = url.substring((backend.baseUrl() + "/files/").length(), url.length() - "/watermarkerLogo".length());
        assertEquals(picture.length(), backend.files.get(key).length);
        // A tap on the avatar opens the viewer with exactly one URL: the new one.
        click(activity.findViewById(R.id.iv_head));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Arrays.asList(url), viewer.getStringArrayListExtra(ShowImageActivity.INTENT_IMGURLS));
    }

    @Test
    public void imageViewerPagesWithDotsAndATapCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class)
                .putStringArrayListExtra(ShowImageActivity.INTENT_IMGURLS, new ArrayList<>(List.of("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png")))
                .putExtra(ShowImageActivity.INTENT_POSITION, 1);
        // Two URLs with INTENT_POSITION 1 open the viewer on the second page.
        ShowImageActivity activity = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        LinearLayout dots = activity.findViewById(R.id.ll_guide);
        assertEquals(2, dots.getChildCount());
        // There is one dot per URL, and only the current page's dot is selected.
        assertTrue(dots.getChildAt(1).isSelected() && !dots.getChildAt(0).isSelected());
        pager.setCurrentItem(0);
        assertTrue(dots.getChildAt(0).isSelected() && !dots.getChildAt(1).isSelected());
        // A tap on a page's image finishes the viewer.
        click(pager.getChildAt(0).findViewById(R.id.image));
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the first recorded dialog of the given type that is still showing, or null.
     * ShadowDialog also keeps dialogs already dismissed, so isShowing filters those out.
     */
    private static Dialog dialog(Class<? extends Dialog> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void settingsShowPhoneVersionUpdateAndAgreement() {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.settle();
        String screen = TestSupport.screen(activity);
        assertTrue(screen, screen.contains("138****0000"));
        // The version line shows the build's own version name. The download hint appears because
        // the backend offers a newer release.
        assertTrue(screen, screen.contains("当前版本:2.0.0"));
        assertTrue(screen, screen.contains("下载最新版本"));
        click(activity.findViewById(R.id.pv_setting_version));
        Dialog update = dialog(UpdateDialog.class);
        // The update dialog title carries the backend's version name.
        assertEquals("下载最新2.1.0版本", ((TextView) update.findViewById(R.id.tv_title)).getText().toString());
        click(update.findViewById(R.id.iv_close));
        assertFalse(update.isShowing());
        click(activity.findViewById(R.id.pv_agree_rule));
        Dialog agree = dialog(AgreeDialog.class);
        // The agreement title has no id of its own, so it is reached as the first child of the
        // content view's first child.
        ViewGroup card = (ViewGroup) ((ViewGroup) agree.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("用户服务协议", ((TextView) card.getChildAt(0)).getText().toString());
        // The same build with no newer version on the backend.
        backend.state().getAsJsonObject("version").addProperty("versionCode", 20200316);
        // A fresh activity is built so the version check runs again against the edited backend;
        // the first instance is not reused.
        SettingActivity latest = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.settle();
        assertFalse(TestSupport.screen(latest).contains("下载最新版本"));
        click(latest.findViewById(R.id.pv_setting_version));
        // With nothing newer on the backend, the version row shows a toast instead of the update
        // dialog.
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackRefusesEmptyAdviceAndSendsItWithTheContact() {
        BackendServer backend = TestSupport.backend();
        MainTabActivity tab = meTab().get();
        click(tab.findViewById(R.id.pv_advise));
        Intent open = shadowOf(tab).getNextStartedActivity();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
        click(activity.findViewById(R.id.btn_commit));
        // Empty advice is refused on the client: no feedback record reaches the backend.
        assertEquals("反馈意见不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.state().getAsJsonArray("feedback").size());
        ((EditText) activity.findViewById(R.id.et_feedback_advise)).setText("卸货地址希望能导航");
        ((EditText) activity.findViewById(R.id.et_feedback_phone)).setText("13900002222");
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("反馈提交成功！", ShadowToast.getTextOfLatestToast());
        JsonObject sent = backend.state().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("卸货地址希望能导航", sent.get("remark").getAsString());
        assertEquals("13900002222", sent.get("contactTel").getAsString());
        // The contact name is not typed; it comes from the logged-in driver's profile.
        assertEquals("王建国", sent.get("contact").getAsString());
        // After a successful send the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutOpensFromMeAndGoesBack() {
        TestSupport.backend();
        MainTabActivity tab = meTab().get();
        click(tab.findViewById(R.id.pv_about));
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), open.getComponent().getClassName());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, open).setup().get();
        click(activity.findViewById(R.id.rl_back));
        // The back row finishes the About screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Taps the field, takes the Intent it started for result, and answers with RESULT_OK and a
     * millisecond value under DatePickerWindow's result key.
     */
    private static void pick(SelectTimeActivity activity, int id, long millis) {
        click(activity.findViewById(id));
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(DatePickerWindow.RESULT_TIME_IN_MILLIS, millis));
    }

    @Test
    public void selectTimeChecksTheRangeAndReturnsIt() {
        SelectTimeActivity activity = Robolectric.buildActivity(SelectTimeActivity.class).setup().get();
        // With nothing picked, confirming is refused with "请选择必选项".
        click(activity.findViewById(R.id.tv_ensure));
        assertEquals("请选择必选项", ShadowToast.getTextOfLatestToast());
        // One day is 86,400,000 ms; the dates below are offsets of whole days from the fixed
        // instant.
        long day = 24L * 3600 * 1000;
        long from = 1714521600000L; // 2024-05-01 00:00 UTC
        pick(activity, R.id.tv_select_date_from, from + day);
        pick(activity, R.id.tv_select_time_to, 9 * 3600 * 1000L);
        // A start date and an end time without an end date is refused with "请选择日期".
        click(activity.findViewById(R.id.tv_ensure));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        // An end date one day before the start date (from vs from + day) is refused, and the
        // screen stays open.
        pick(activity, R.id.tv_select_date_to, from);
        click(activity.findViewById(R.id.tv_ensure));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pick(activity, R.id.tv_select_date_to, from + 2 * day);
        assertFalse(text(activity, R.id.tv_select_date_to).isEmpty());
        click(activity.findViewById(R.id.tv_ensure));
        // The returned extras carry the picked milliseconds unchanged: from + day, from + 2 × day,
        // and 32,400,000 for nine hours.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(from + day, result.getLongExtra(SelectTimeActivity.DATE_FROM, 0));
        assertEquals(from + 2 * day, result.getLongExtra(SelectTimeActivity.DATE_TO, 0));
        assertEquals(9 * 3600 * 1000L, result.getLongExtra(SelectTimeActivity.TIME_TO, 0));
        assertTrue(activity.isFinishing());
        // One day with a start time and no end time is a range as well.
        SelectTimeActivity oneDay = Robolectric.buildActivity(SelectTimeActivity.class).setup().get();
        pick(oneDay, R.id.tv_select_date_from, from);
        pick(oneDay, R.id.tv_select_time_from, 10 * 3600 * 1000L);
        pick(oneDay, R.id.tv_select_date_to, from);
        click(oneDay.findViewById(R.id.tv_ensure));
        // The same date at both ends, with only a start time, passes the check and finishes the
        // screen.
        assertTrue(oneDay.isFinishing());
    }
}
