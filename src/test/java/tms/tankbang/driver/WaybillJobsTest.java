/*
 * End-to-end tests drive the app's real screens under Robolectric against a fresh in-process
 * backend, asserting on what the user sees and on the JSON state the backend keeps. Each test logs
 * the seeded driver in, pins a fixed position, opens screens through controllers that tearDown
 * later destroys, and taps through TestSupport so each step settles the main looper and waits for
 * outstanding calls. Many tests first edit a waybill in the backend state to choose a branch, then
 * check both the screen and the changed state. The helpers at the end locate fragments, list rows
 * and texts, and feed picker and dialog results back to the screens.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.text;
import static tms.tankbang.driver.TestSupport.until;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import tms.tankbang.driver.manager.LocationManager;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.service.GpsService;
import tms.tankbang.driver.ui.activity.address.SelectSendAddressActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.ui.activity.statis.WaybillStatisActivity;
import tms.tankbang.driver.ui.activity.waybill.AddWaybillPointActivity;
import tms.tankbang.driver.ui.activity.waybill.ConfirmGoodsActivity;
import tms.tankbang.driver.ui.activity.waybill.WaybillDetailActivity;
import tms.tankbang.driver.ui.activity.waybill.WaybillErrorActivity;
import tms.tankbang.driver.ui.fragment.waybill.ToStartFragment;
import tms.tankbang.driver.ui.fragment.waybill.WaybillEndFragment;
import tms.tankbang.driver.ui.fragment.waybill.WaybillErrorFragment;
import tms.tankbang.driver.ui.fragment.waybill.WaybillExecuteFragment;
import tms.tankbang.driver.ui.fragment.waybill.WaybillFinishedFragment;
import tms.tankbang.driver.ui.fragment.waybill.WaybillManageFragment;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.SelectPictureActivity;
import zuo.biao.library.util.TimeUtil;

/** Waybills from the tabs through departure, pickup and unloading to delivery; records, GPS, statistics. */
@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest {

    /**
     * Set anew in each setUp; the helpers read its state and uploaded files to check what the app
     * sent.
     */
    private BackendServer backend;
    /**
     * Every controller built through controller(), so tearDown can take each screen down and its
     * timers and subscriptions stop before the next test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Subscribers of earlier tests' screens must not hear this test's events.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        // Nulling the static default instance makes the next EventBus.getDefault() build a new
        // bus, so screens registered by earlier tests are no longer reached.
        instance.setAccessible(true);
        instance.set(null, null);
        // Must come before login: backend() points the app's base URL at the new server and resets
        // the login manager, and login() then calls that server.
        backend = TestSupport.backend();
        TestSupport.login();
        // Granted up front so the camera, storage and location paths run without a permission
        // prompt that no test would answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Fixed position for every test; the track assertions compare longitude 118.78 and the
        // "dimension" field 32.05 against these values.
        LocationManager.ins().latitude = 32.05;
        LocationManager.ins().longitude = 118.78;
    }

    @After
    public void tearDown() {
        // Order matters for Robolectric: pause, then stop, then destroy, as the activity lifecycle
        // requires.
        for (ActivityController<?> c : opened) {
            try {
                // A controller whose activity was already destroyed throws here, so the exception
                // is swallowed and the loop goes on with the rest.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void tabsShowCountsRowsOpenDetailAndExceptionReason() throws Exception {
        // The lists come from the seeded backend: three waybills to start, four ended, of which
        // three are delivered and one is an exception.
        MainTabActivity main = waybillTab();
        Fragment manage = find(main, WaybillManageFragment.class);
        assertEquals("待发车(3)", tab(manage, 0));
        assertEquals("当前任务", tab(manage, 1));
        assertEquals("已结束(4)", tab(manage, 2));
        Fragment end = find(main, WaybillEndFragment.class);
        assertEquals("已送达(3)", tab(end, 0));
        assertEquals("异常单(1)", tab(end, 1));
        // The finished row joins goods name, pickup weight and delivered weight with " | ".
        assertTrue(texts(row(find(main, WaybillFinishedFragment.class), 0)).contains("甲醇 | 提：31.2吨 | 送：31.05吨"));

        // The first to-start row is waybill 3002; tapping it opens its detail with the id passed
        // as the WAYBILL_ID extra.
        click(row(find(main, ToStartFragment.class), 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3002", detail.getStringExtra("WAYBILL_ID"));

        // On an exception row the start button opens the reason screen instead, which shows the
        // reason stored on the backend.
        click(row(find(main, WaybillErrorFragment.class), 0).findViewById(R.id.tv_start));
        Activity reason = open(shadowOf(main).getNextStartedActivity());
        assertEquals("运输途中罐体压力表读数异常，已就近停靠检查，等待承运商安排处理。",
                ((EditText) reason.findViewById(R.id.et_reason)).getText().toString());
    }

    @Test
    public void departFromListSendsPositionReloadsAndMovesPagerToCurrentTask() throws Exception {
        // Marking 3001 delivered leaves no current task, so the current-task page shows its empty
        // view.
        waybill("3001").addProperty("waybillStatus", 3);
        MainTabActivity main = waybillTab();
        Fragment toStart = find(main, ToStartFragment.class);
        assertEquals(View.VISIBLE, find(main, WaybillExecuteFragment.class).getView().findViewById(R.id.ll_empty).getVisibility());
        // No current waybill comes as a reply without data, on the home tab and here alike.
        assertFalse(ShadowToast.showedToast("数据解析异常"));

        // A waybill that departed elsewhere meanwhile: the server's refusal shows.
        waybill("3003").addProperty("waybillStatus", 1);
        // 3003 is still listed as to-start on screen, but the backend already says it departed, so
        // its refusal message is what the toast shows.
        confirm(row(toStart, 1).findViewById(R.id.tv_start), "确认发车？");
        assertEquals("运单状态已变更，请刷新后重试", ShadowToast.getTextOfLatestToast());

        // The successful departure records a track point with the pinned position and reloads the
        // lists.
        confirm(row(toStart, 0).findViewById(R.id.tv_start), "确认发车？");
        JsonObject w = waybill("3002");
        assertEquals(1, w.get("waybillStatus").getAsInt());
        JsonObject track = w.getAsJsonArray("waybillTrackList").get(0).getAsJsonObject();
        assertEquals(118.78, track.get("longitude").getAsDouble(), 1e-9);
        assertEquals(32.05, track.get("dimension").getAsDouble(), 1e-9);
        ViewPager pager = find(main, WaybillManageFragment.class).getView().findViewById(R.id.view_pager);
        // After departing, the outer pager moves to page 1, the current-task page.
        assertEquals(1, pager.getCurrentItem());
        View current = find(main, WaybillExecuteFragment.class).getView();
        until(() -> texts(current).contains("运单号：YD300200"));
        // Three to-start at first, minus 3002 departed here and 3003 departed on the backend,
        // leaves one: "待发车(1)".
        assertEquals("待发车(1)", tab(find(main, WaybillManageFragment.class), 0));
    }

    @Test
    public void detailByDeepLinkExpandsAddressesCallsDispatcherAndDeparts() throws Exception {
        MainTabActivity main = waybillTab();
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tmsdriver://app/waybillDetail?waybillId=3003"));
        // The deep-link URI is resolved to the activity that declares it, then set as an explicit
        // component so Robolectric can build it with the link's data.
        link.setClassName(app, app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<WaybillDetailActivity> controller = controller(WaybillDetailActivity.class, link);
        Activity detail = controller.get();
        String screen = TestSupport.screen(detail);
        for (String s : new String[]{"● 待发车", "运单号：YD300300", "物流公司：顺达危险品运输有限公司", "地址名称：镇江新区乙醇库",
                "卸货地址（共计3个）", "地址名称：杭州湾精细化工园", "计划卸货量：12.0吨", "调度员：赵调度", "货物名称：乙醇",
                "车辆：苏A12345", "罐体：35.0m³", "规格：常压罐", "品名编号：1170", "发车", "申请撤回"}) {
            assertTrue(s + " in " + screen, screen.contains(s));
        }
        // The weight block is hidden for a waybill that has not yet picked up.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_weight).getVisibility());

        RecyclerView send = detail.findViewById(R.id.rv_send);
        TextView toggle = detail.findViewById(R.id.tv_send_operation);
        // With three unload addresses, the collapsed list shows two and the toggle offers the
        // remaining one; each tap flips between two and three rows.
        assertEquals(2, send.getAdapter().getItemCount());
        assertEquals("点击展开其余 1 个卸货地址", toggle.getText().toString());
        click(toggle);
        assertEquals(3, send.getAdapter().getItemCount());
        assertEquals("点击收起", toggle.getText().toString());
        click(toggle);
        assertEquals(2, send.getAdapter().getItemCount());

        // Tapping the dispatcher dials rather than calls: the intent is ACTION_DIAL with the
        // dispatcher's number as a tel: URI.
        click(detail.findViewById(R.id.tv_dispatcher));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02558880001", dial.getDataString());

        // On a to-start waybill the status button departs; after confirming, the detail screen
        // finishes.
        confirm(detail.findViewById(R.id.tv_detail_status), "确认发车？");
        assertEquals(1, waybill("3003").get("waybillStatus").getAsInt());
        assertEquals(118.78, waybill("3003").getAsJsonArray("waybillTrackList").get(0).getAsJsonObject().get("longitude").getAsDouble(), 1e-9);
        assertTrue(detail.isFinishing());
        controller.pause();
        // The main screen stays open behind the detail; to-start drops from three to two once its
        // lists reload.
        until(() -> "待发车(2)".equals(tab(find(main, WaybillManageFragment.class), 0)));
    }

    @Test
    public void detailStatusBranches() throws Exception {
        // A delivered waybill shows its pickup and actual unload weights and no bottom action bar.
        Activity done = detail("3005");
        String screen = TestSupport.screen(done);
        assertTrue(screen, screen.contains("● 已送达") && screen.contains("提货量：31.2") && screen.contains("实际卸货量：16.05吨"));
        assertEquals(View.GONE, done.findViewById(R.id.ll_detail_bottom).getVisibility());

        // For an exception waybill the status button opens the exception screen.
        Activity error = detail("3008");
        assertTrue(TestSupport.screen(error).contains("● 异常单"));
        click(error.findViewById(R.id.tv_detail_status));
        assertEquals(WaybillErrorActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());

        // With the creator's phone emptied, tapping the dispatcher toasts instead of starting a
        // dial intent.
        waybill("3004").addProperty("createTel", "");
        Activity asked = detail("3004");
        assertEquals(View.GONE, asked.findViewById(R.id.tv_apply_back).getVisibility());
        click(asked.findViewById(R.id.tv_dispatcher));
        assertEquals("该联系人电话未提供", ShadowToast.getTextOfLatestToast());

        // An id the backend does not know shows the server's message and closes the screen.
        Activity missing = detail("9999");
        assertEquals("运单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
    }

    @Test
    public void applyBackFromDetailAndFromCurrentTask() throws Exception {
        // Withdrawal from the detail sets rejectApply to 1 on the backend and closes the detail.
        Activity detail = detail("3002");
        confirm(detail.findViewById(R.id.tv_apply_back), "确认申请撤回该运单？");
        assertEquals("撤回请求已发送，请等待承运商操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, waybill("3002").get("rejectApply").getAsInt());
        assertTrue(detail.isFinishing());

        // The same request from the current-task page uses its own success message; afterwards the
        // withdraw button hides once the page reloads.
        MainTabActivity main = waybillTab();
        View current = find(main, WaybillExecuteFragment.class).getView();
        assertEquals(View.VISIBLE, current.findViewById(R.id.tv_apply_back).getVisibility());
        confirm(current.findViewById(R.id.tv_apply_back), "确认申请撤回该运单？");
        assertEquals("发送撤回申请成功，请稍候！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, waybill("3001").get("rejectApply").getAsInt());
        until(() -> current.findViewById(R.id.tv_apply_back).getVisibility() == View.GONE);
    }

    @Test
    public void currentTaskConfirmsPickupWithWeighingSlip() throws Exception {
        MainTabActivity main = waybillTab();
        View current = find(main, WaybillExecuteFragment.class).getView();
        String screen = texts(current);
        assertTrue(screen, screen.contains("● 待提货") && screen.contains("运单号：YD300100") && screen.contains("司机已发车，前往提货地址")
                && screen.contains("操作人：王建国") && screen.contains("点击展开其余 1 个卸货地址"));

        click(current.findViewById(R.id.tv_operation));
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        // The pickup screen is started for a result, checked by the request code the app uses for
        // it.
        assertEquals(138, next.requestCode);
        // Android writes every activity intent to a Parcel, the waybill and its records with it.
        Parcel parcel = Parcel.obtain();
        // Only that writing succeeds matters here; the parcel is then discarded.
        next.intent.writeToParcel(parcel, 0);
        parcel.recycle();
        ActivityController<ConfirmGoodsActivity> controller = controller(ConfirmGoodsActivity.class, next.intent);
        Activity confirm = controller.get();
        assertTrue(TestSupport.screen(confirm).contains("确认提货"));
        // Weight fields are PreferenceViews; weight() reaches their inner EditText.
        weight(confirm, R.id.pv_weight).setText("29.5");
        click(confirm.findViewById(R.id.tv_commit));
        // A weight without a weighing-slip picture is refused and the waybill stays at status 1.
        assertEquals("请上传磅单", ShadowToast.getTextOfLatestToast());
        assertEquals(1, waybill("3001").get("waybillStatus").getAsInt());

        // The slip upload has to finish before commit, since the commit sends the uploaded file's
        // path.
        pick(confirm, R.id.iv_weight, 111);
        click(confirm.findViewById(R.id.tv_commit));
        JsonObject w = waybill("3001");
        assertEquals(2, w.get("waybillStatus").getAsInt());
        JsonObject take = w.getAsJsonArray("takeWaybillAddressVOList").get(0).getAsJsonObject();
        assertEquals(29.5, take.get("actualWeight").getAsDouble(), 1e-9);
        // The stored image path contains the driver id and the "take" tag of the uploaded file.
        assertTrue(take.get("weightImg").getAsString().contains("/files/10001_take__"));
        JsonObject track = w.getAsJsonArray("waybillTrackList").get(0).getAsJsonObject();
        assertEquals(118.78, track.get("longitude").getAsDouble(), 1e-9);
        assertEquals(32.05, track.get("dimension").getAsDouble(), 1e-9);
        assertTrue(confirm.isFinishing());
        // RESULT_OK is what the main screen's request waits for to refresh the current task.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        // Pausing the confirm screen stands for leaving it; the current-task page then shows the
        // new status and pickup record.
        controller.pause();
        until(() -> texts(current).contains("● 运输中"));
        assertTrue(texts(current).contains("已在扬子石化储运一库提货29.5吨"));
        RecyclerView records = current.findViewById(R.id.rv_records);
        // The newest record sits at adapter position 0 and carries the slip image; tapping it
        // opens the image viewer.
        View record = records.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_images).getVisibility());
        click(record.findViewById(R.id.tv_nodeImage));
        assertEquals(ShowImageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unloadingPicksEachAddressUntilDelivered() throws Exception {
        // Status 2 makes 3001 in transit, so the operation button opens the unload screen.
        waybill("3001").addProperty("waybillStatus", 2);
        MainTabActivity main = waybillTab();
        View current = find(main, WaybillExecuteFragment.class).getView();
        assertTrue(texts(current).contains("● 运输中"));

        // First address by volume, with a receipt; an address is required.
        ActivityController<ConfirmGoodsActivity> controller = unloadScreen(main, current);
        Activity confirm = controller.get();
        assertTrue(TestSupport.screen(confirm).contains("确认卸货"));
        // Choosing volume mode hides the weight field and shows volume and density instead.
        click(confirm.findViewById(R.id.iv_type_volume));
        assertEquals(View.GONE, confirm.findViewById(R.id.pv_weight).getVisibility());
        // 12000 times 0.8 is 9600; the assertions below expect 9.6 as actualWeight, so the app
        // divides that product by 1000.
        weight(confirm, R.id.pv_volume).setText("12000");
        weight(confirm, R.id.pv_count).setText("0.8");
        pick(confirm, R.id.iv_weight, 111);
        pick(confirm, R.id.iv_receipt, 112);
        click(confirm.findViewById(R.id.tv_commit));
        // Commit checks the address after the pictures: everything else is filled, so the missing
        // address is what is refused.
        assertEquals("请选择卸货地址", ShadowToast.getTextOfLatestToast());
        chooseAddress(confirm, 0);
        String screen = TestSupport.screen(confirm);
        assertTrue(screen, screen.contains("嘉兴港区油品码头") && screen.contains("调度12.0吨"));
        click(confirm.findViewById(R.id.tv_commit));
        // The first unload address is marked done and keeps volume, density and the receipt image
        // path.
        JsonObject first = waybill("3001").getAsJsonArray("sendWaybillAddressVOList").get(0).getAsJsonObject();
        assertEquals(1, first.get("actualStatus").getAsInt());
        assertEquals(12000, first.get("volume").getAsDouble(), 1e-9);
        assertEquals(0.8, first.get("density").getAsDouble(), 1e-9);
        assertEquals(9.6, first.get("actualWeight").getAsDouble(), 1e-9);
        assertTrue(first.get("backImg").getAsString().contains("/files/10001_receipt__"));
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        controller.pause();

        // The other two by weight; the unloaded address can no longer be chosen.
        for (int i = 1; i <= 2; i++) {
            // Waits out the reload that the previous unload caused before the next operation tap.
            settle();
            controller = unloadScreen(main, current);
            confirm = controller.get();
            weight(confirm, R.id.pv_weight).setText("9");
            pick(confirm, R.id.iv_weight, 111);
            chooseAddress(confirm, i);
            click(confirm.findViewById(R.id.tv_commit));
            assertTrue(confirm.isFinishing());
            controller.pause();
        }
        JsonObject w = waybill("3001");
        assertEquals(3, w.get("waybillStatus").getAsInt());
        // Total delivered is the sum of the three unloads: 9.6 + 9 + 9 = 27.6; with every address
        // done the waybill becomes status 3.
        assertEquals(27.6, w.get("sendWeight").getAsDouble(), 1e-9);
        // The current task is gone, and delivered grows from three to four.
        until(() -> current.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        until(() -> "已送达(4)".equals(tab(find(main, WaybillEndFragment.class), 0)));
    }

    @Test
    public void addTransportRecordWithThemeSuggestionAndPhoto() throws Exception {
        MainTabActivity main = waybillTab();
        View current = find(main, WaybillExecuteFragment.class).getView();
        click(current.findViewById(R.id.tv_add_records));
        ActivityController<AddWaybillPointActivity> controller = controller(AddWaybillPointActivity.class,
                shadowOf(main).getNextStartedActivity());
        Activity add = controller.get();
        // An empty theme is refused and no track point is added: the list keeps its one seeded
        // record.
        click(add.findViewById(R.id.tv_commit));
        assertEquals("记录主题不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, waybill("3001").getAsJsonArray("waybillTrackList").size());

        EditText theme = add.findViewById(R.id.et_theme);
        theme.requestFocus();
        // Typing needs focus; with "车" the suggestion list narrows to two entries and the second
        // is "堵车".
        theme.setText("车");
        settle();
        RecyclerView themes = add.findViewById(R.id.rv_themes);
        assertEquals(2, themes.getAdapter().getItemCount());
        click(themes.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("堵车", theme.getText().toString());
        ((EditText) add.findViewById(R.id.et_detail)).setText("G42前方事故");
        // The counter shows characters typed against the limit: "G42前方事故" has 7.
        assertEquals("7/100", ((TextView) add.findViewById(R.id.tv_count)).getText().toString());
        pick(add, R.id.iv_pic, 111);
        click(add.findViewById(R.id.tv_commit));
        assertEquals("记录添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JsonObject track = waybill("3001").getAsJsonArray("waybillTrackList").get(0).getAsJsonObject();
        assertEquals("堵车", track.get("nodeName").getAsString());
        assertEquals("G42前方事故", track.get("nodeContent").getAsString());
        assertTrue(track.get("nodeImg").getAsString().contains("/files/10001_point__"));
        assertEquals(118.78, track.get("longitude").getAsDouble(), 1e-9);
        RecyclerView records = current.findViewById(R.id.rv_records);
        // The new record joins the seeded one on the current-task page once it reloads.
        until(() -> records.getAdapter().getItemCount() == 2);
        assertTrue(texts(current).contains("G42前方事故"));
    }

    @Test
    public void gpsServiceUploadsPositionsWhileLoggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With audit status 0 the main screen starts no GPS service; with 1 it starts GpsService.
        LoginManager.getInstance().setAuditStatus(0);
        controller(MainTabActivity.class, null);
        assertNull(shadowOf(app).getNextStartedService());
        LoginManager.getInstance().setAuditStatus(1);
        controller(MainTabActivity.class, null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GpsService.class.getName(), started.getComponent().getClassName());

        android.location.LocationManager lm = app.getSystemService(android.location.LocationManager.class);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        ServiceController<GpsService> service = Robolectric.buildService(GpsService.class, started).create();
        // The service runs in the foreground under notification id 2.
        assertEquals(2, shadowOf(service.get()).getLastForegroundNotificationId());
        // Started twice, as the system may do: one client only, so each fix is sent once.
        service.startCommand(0, 1);
        service.startCommand(0, 2);
        // One that has been destroyed locates no more.
        Robolectric.buildService(GpsService.class, started).create().startCommand(0, 1).destroy();
        // A single fix after all of the above must reach the backend exactly once, with the
        // current waybill's id 3001.
        shadowOf(lm).simulateLocation(fix(31.23, 121.47));
        settle();
        settle();
        JsonArray positions = backend.state().getAsJsonArray("positions");
        assertEquals(1, positions.size());
        JsonObject p = positions.get(0).getAsJsonObject();
        assertEquals(31.23, p.get("latitude").getAsDouble(), 1e-9);
        assertEquals(121.47, p.get("longitude").getAsDouble(), 1e-9);
        assertEquals("3001", p.get("waybillId").getAsString());
        // The fix also updates the position the app keeps for later requests.
        assertEquals(31.23, LocationManager.ins().getX(), 1e-9);

        // After logout the looper clock moves 61 seconds, so work posted with a delay up to that
        // runs before the next fix.
        LoginManager.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        shadowOf(lm).simulateLocation(fix(31.3, 121.5));
        settle();
        assertEquals(1, backend.state().getAsJsonArray("positions").size());
        // The second fix is not sent and the service has stopped itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void statisticsByCarrierAndDateRangeAndSendCar() throws Exception {
        MainTabActivity main = waybillTab();
        TabLayout endTabs = find(main, WaybillManageFragment.class).getView().findViewById(R.id.tab_layout);
        // The manage fragment's tabs are set to page 2 so the later send-car action can be seen
        // resetting them.
        endTabs.getTabAt(2).select();
        ActivityController<WaybillStatisActivity> controller = controller(WaybillStatisActivity.class, null);
        WaybillStatisActivity statis = controller.get();
        // Totals across all carriers: three delivered with pickup 93.3 and delivered 92.95 tons,
        // three to start with 85 tons dispatched, one exception with 25.8 tons picked up.
        assertEquals("3", text(statis, R.id.tv_over_order));
        assertEquals("93.3吨", text(statis, R.id.tv_over_pick));
        assertEquals("92.95吨", text(statis, R.id.tv_over_end));
        assertEquals("3", text(statis, R.id.tv_wait_order));
        assertEquals("85吨", text(statis, R.id.tv_wait_dispatch));
        assertEquals("1", text(statis, R.id.tv_error_order));
        assertEquals("25.8吨", text(statis, R.id.tv_error_pick));

        click(statis.findViewById(R.id.ll_company));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView carriers = popup.findViewById(R.id.rv);
        assertTrue(texts(popup).contains("全部物流公司"));
        // Choosing one carrier in the popup filters every count to that carrier's waybills.
        clickText(carriers, "顺达危险品运输有限公司");
        assertEquals("顺达危险品运输有限公司", text(statis, R.id.tv_company));
        assertEquals("1", text(statis, R.id.tv_over_order));
        assertEquals("1", text(statis, R.id.tv_wait_order));

        click(statis.findViewById(R.id.tv_time));
        Dialog dialog = ShadowDialog.getLatestDialog();
        long day = 24L * 3600 * 1000;
        // Midnight of the current local date, derived by formatting now as a date and parsing it
        // back.
        long today = TimeUtil.getTimeByDate(TimeUtil.getDate(System.currentTimeMillis()));
        // A start date of tomorrow is refused with a toast; the range then becomes three days ago
        // through today.
        pickDate(statis, dialog, R.id.tv_start_time, 102, today + day);
        assertEquals("请选择正确的开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(statis, dialog, R.id.tv_start_time, 102, today - 3 * day);
        pickDate(statis, dialog, R.id.tv_end_time, 104, today);
        assertEquals(TimeUtil.getDate(today - 3 * day), ((TextView) dialog.findViewById(R.id.tv_start_time)).getText().toString());
        click(dialog.findViewById(R.id.tv_ensure));
        // Within that range, no delivered waybill falls and one to-start waybill does.
        assertEquals("0", text(statis, R.id.tv_over_order));
        assertEquals("1", text(statis, R.id.tv_wait_order));

        // Send-car resets the waybill tabs to page 0 and reopens the main screen with POSITION 1.
        click(statis.findViewById(R.id.iv_send_car));
        assertEquals(0, endTabs.getSelectedTabPosition());
        Intent back = shadowOf(statis).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(1, back.getIntExtra("POSITION", -1));
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject waybill(String id) {
        // Scans the backend's waybills array by id; tests edit the returned object before the app
        // reads it, and assertions read it after the app writes.
        for (JsonElement e : backend.state().getAsJsonArray("waybills")) {
            if (e.getAsJsonObject().get("waybillId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        // An unknown id fails the test with that id as its message.
        throw new AssertionError(id);
    }

    private <A extends Activity> ActivityController<A> controller(Class<A> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and makes the window visible, so the view
        // tree is laid out for row lookups.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        settle();
        return c;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        // Builds the activity class the intent names, for intents whose target the test does not
        // fix itself.
        return controller((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).get();
    }

    private Activity detail(String id) {
        // Opens the detail the way the lists do, with the waybill id as the WAYBILL_ID extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("WAYBILL_ID", id);
        return controller(WaybillDetailActivity.class, intent).get();
    }

    /** The app's launcher with the waybill tab chosen, its lists loaded. */
    private MainTabActivity waybillTab() {
        // The bottom tab click loads the waybill fragments; the extra settle lets their list
        // replies post.
        MainTabActivity main = controller(MainTabActivity.class, null).get();
        click(main.findViewById(R.id.llBottomTabTab1));
        settle();
        return main;
    }

    private ActivityController<ConfirmGoodsActivity> unloadScreen(MainTabActivity main, View current) {
        // The operation button starts the unload screen for a result; its intent is built into a
        // tracked controller.
        click(current.findViewById(R.id.tv_operation));
        return controller(ConfirmGoodsActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
    }

    /** Opens the address picker from the confirm screen and hands its choice of row back. */
    private void chooseAddress(Activity confirm, int row) {
        click(confirm.findViewById(R.id.pv_select_address));
        ShadowActivity.IntentForResult next = shadowOf(confirm).getNextStartedActivityForResult();
        // The address picker is started for a result with request code 108, and the checks below
        // rely on the seeded three unload addresses.
        assertEquals(108, next.requestCode);
        Activity select = controller(SelectSendAddressActivity.class, next.intent).get();
        RecyclerView rv = select.findViewById(R.id.rvBaseRecycler);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Only after the first unload does row 0 show as done; tapping it must leave the picker
        // open.
        if (row > 0) {
            // An unloaded address shows its tag and is not taken.
            View done = rv.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(View.VISIBLE, done.findViewById(R.id.tv_send).getVisibility());
            click(done);
            assertFalse(select.isFinishing());
        }
        click(rv.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(select.isFinishing());
        // Robolectric does not deliver results by itself, so the picker's code and data are handed
        // to the confirm screen here.
        shadowOf(confirm).receiveResult(next.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        settle();
    }

    /** Picks a small picture through the app's picker for the given request code and waits for its upload. */
    private void pick(Activity activity, int viewId, int code) throws Exception {
        // The file count before the pick tells when the upload has arrived, since the upload ends
        // on threads that settle does not wait for.
        int before = backend.files.size();
        click(activity.findViewById(viewId));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectPictureActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(code, picker.requestCode);
        File file = File.createTempFile("picture", ".jpg");
        // A four-byte file is enough; the test checks only that the app uploads it and records the
        // path.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(SelectPictureActivity.RESULT_PICTURE_PATH, file.getPath()));
        // Waits until the backend has at least one more file than before.
        until(() -> backend.files.size() > before);
        settle();
    }

    private void pickDate(Activity activity, Dialog dialog, int viewId, int code, long millis) {
        click(dialog.findViewById(viewId));
        // Each date field opens the library's date picker for a result; the chosen millis return
        // as its extra.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DatePickerWindow.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(code, next.requestCode);
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK,
                new Intent().putExtra(DatePickerWindow.RESULT_TIME_IN_MILLIS, millis));
        settle();
    }

    /** Taps the view, checks the confirmation dialog's question and confirms it. */
    private static void confirm(View view, String question) {
        // The question shown in the dialog's title must match exactly; tv_right is its confirm
        // button.
        click(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tvPromptTitle)).getText().toString());
        click(dialog.findViewById(R.id.tv_right));
        settle();
    }

    private static Location fix(double lat, double lng) {
        Location l = new Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // A Location without wall time and elapsed-realtime is incomplete and the location manager
        // rejects it.
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    private static EditText weight(Activity activity, int id) {
        // The weight fields are compound views; assertions and typing go through the EditText they
        // hold.
        return ((tms.tankbang.driver.weight.PreferenceView) activity.findViewById(id)).getEdit();
    }


    private static String tab(Fragment manage, int index) {
        // Reads a tab's label, such as "待发车(3)", from the TabLayout inside the given fragment's
        // view.
        TabLayout tabs = manage.getView().findViewById(R.id.tab_layout);
        return String.valueOf(tabs.getTabAt(index).getText());
    }

    private static View row(Fragment list, int position) {
        RecyclerView rv = list.getView().findViewById(R.id.rvBaseRecycler);
        // Null when the row is not laid out; the assert then names the missing position.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /**
     * Depth-first over the fragments and each one's children, so fragments nested inside the pager
     * fragments are found; the first match wins.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Searches this fragment's children before its later siblings.
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void clickText(View root, String text) {
        View v = findText(root, text);
        assertNotNull(text, v);
        // Climbs from the matching text to the nearest clickable ancestor, which is the row that
        // takes the tap.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static View findText(View view, String text) {
        // Matches the whole text exactly and returns the first match in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Texts of the shown views under a view, one per line. */
    private static String texts(View view) {
        // Hidden or gone views and everything under them add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Unlike TestSupport.screen, empty TextViews add an empty line.
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }


    /**
     * Local shorthand so the tests can call settle() directly.
     */
    private static void settle() {
        TestSupport.settle();
    }

}
