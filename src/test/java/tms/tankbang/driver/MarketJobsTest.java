/*
 * Exercises the job market, the driver's resume editor and the goods-source market against the
 * backend's JSON state under Robolectric. Tests add extra rows to backend.state() before logging
 * in, start a screen, lay out its RecyclerViews by hand with list() so that row view holders
 * exist, and read the visible text through TestSupport.screen. Navigation follows the next started
 * Intent: follow() starts whatever screen was asked for. Date, place and photo pickers are opened
 * for a result; the test starts the picker itself and feeds its result back with receiveResult.
 * Saves are checked by reading the resume or goods objects the backend stored.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import tms.tankbang.driver.ui.activity.driver.DriverDetailActivity;
import tms.tankbang.driver.ui.activity.job.JobDetailActivity;
import tms.tankbang.driver.ui.activity.job.JobMarketActivity;
import tms.tankbang.driver.ui.activity.job.MyJobActivity;
import tms.tankbang.driver.ui.activity.match.SourceDetailActivity;
import tms.tankbang.driver.ui.activity.match.SourceMarketActivity;
import tms.tankbang.driver.weight.PreferenceView;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.PlacePickerWindow;
import zuo.biao.library.util.TimeUtil;

/** Issue 12: the job market, my resume and the goods-source market. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {


    /** Starts the screen that from asked for, as Android would. */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        // Takes the queued Intent off the shadow, so from must have started an activity, and each
        // call moves on to the next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Starts it with the very same Intent so that its extras arrive.
        return start(type, next);
    }


    /** Lays the list out (height h) so that its rows exist. */
    private static RecyclerView list(Activity a, int id, int h) {
        RecyclerView rv = a.findViewById(id);
        // Measures at exactly 1080 wide by h tall, then lays out; only rows that fit in that
        // height get view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, h);
        return rv;
    }

    private static RecyclerView list(Activity a, int id) {
        // A 4000 px height binds many rows at once, unlike the 300 px window that scrollToEnd
        // uses.
        return list(a, id, 4000);
    }

    /** Scrolls the list to its end, where the next page loads. */
    private static void scrollToEnd(Activity a) {
        // A 300 px list scrolled by 100000 px reaches its last row; settle lets the next page
        // arrive.
        list(a, R.id.rvBaseRecycler, 300).scrollBy(0, 100000);
        TestSupport.settle();
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    /**
     * Appends n jobs that differ only in id and title; for n = 8 the ids run from 690 to 697.
     */
    private static void addJobs(BackendServer backend, int n) {
        for (int i = 0; i < n; i++) {
            backend.state().getAsJsonArray("jobs").add(json("{\"jobId\":\"69" + i + "\",\"jobTitle\":\"装卸工" + i + "\",\"salaryMin\":4,\"salaryMax\":5,\"city\":\"苏州市\",\"quantity\":1,\"organizationName\":\"物流公司\",\"organizationStatus\":1,\"publishTime\":\"2026-01-01 08:00:00\"}"));
        }
    }

    @Test
    public void browseJobsPagesAndOpenDetailWithContactsToCall() throws Exception {
        BackendServer backend = TestSupport.backend();
        addJobs(backend, 8);
        TestSupport.login();
        Activity market = start(JobMarketActivity.class, new Intent());
        RecyclerView rv = list(market, R.id.rvBaseRecycler);
        // With the eight added jobs the backend holds twelve: the first page shows ten, and
        // scrolling brings the other two.
        assertEquals(10, rv.getAdapter().getItemCount());
        // A negotiable salary shows as such in the row.
        String screen = TestSupport.screen(market);
        // The screen text lists a row's title, salary range, city and headcount on separate lines.
        assertTrue(screen, screen.contains("危化品罐车驾驶员\n8-12k\n南京市\n招聘5人"));
        assertTrue(screen, screen.contains("液化气槽车司机\n面议"));
        scrollToEnd(market);
        assertEquals(12, rv.getAdapter().getItemCount());

        // The row at position 1 is job 6002, whose id must reach the detail screen in the JOB_ID
        // extra.
        click(list(market, R.id.rvBaseRecycler).findViewHolderForAdapterPosition(1).itemView);
        Activity detail = follow(market);
        assertEquals("6002", detail.getIntent().getStringExtra("JOB_ID"));
        screen = TestSupport.screen(detail);
        for (String s : new String[]{"押运员（长期）", "6-8k", "浙江省宁波市", "3人", "持押运员资格证，责任心强。", "顺达危险品运输有限公司",
                "浙江省宁波市北仑区新碶街道明州路8号", "联系人1：孙主管  13880000002", "联系人2：钱师傅  13880000003"}) {
            assertTrue(screen, screen.contains(s));
        }
        RecyclerView contacts = list(detail, R.id.rv_contact);
        // Tapping the second contact's phone icon starts ACTION_DIAL with that contact's number,
        // which opens the dialer rather than placing the call.
        click(contacts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_phone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13880000003", dial.getData().toString());
    }

    @Test
    public void jobDetailWithoutSalaryOrRequirementAndUnknownJob() {
        TestSupport.backend();
        TestSupport.login();
        Activity detail = start(JobDetailActivity.class, new Intent().putExtra("JOB_ID", "6003"));
        String screen = TestSupport.screen(detail);
        // Job 6003 has no salary and no requirement, so the screen shows the negotiable text and a
        // none line, and the audit icon stays hidden.
        assertTrue(screen, screen.contains("面议") && screen.contains("\n无\n"));
        assertEquals(View.GONE, detail.findViewById(R.id.iv_audit).getVisibility());

        start(JobDetailActivity.class, new Intent().putExtra("JOB_ID", "6999"));
        // An unknown job id is reported with a toast.
        assertEquals("职位不存在", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ my resume

    private static PreferenceView pv(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Opens my resume from the job market, with the picture permissions granted. */
    private static Activity openResume() throws Exception {
        // Grants storage and camera permissions first, so the resume's photo row can open its
        // picker.
        shadowOf(TankBangApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity market = start(JobMarketActivity.class, new Intent());
        click(market, R.id.tv_my_job);
        return follow(market);
    }

    /** Picks the row with this text in the dictionary dialog now shown, then 确定. */
    private static void pickInDialog(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Lays the dialog list out at 800 by 1600 so its rows exist; only rows that fit can be
        // matched.
        RecyclerView rv = dialog.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 1600);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (tv.getText().toString().equals(name)) {
                // Every row whose text matches is clicked, then the dialog is confirmed.
                click(tv);
            }
        }
        click(dialog.findViewById(R.id.tv_ensure));
    }

    private static void type(Activity a, int pvId, String text) {
        // Sets the text of the edit box inside a PreferenceView row.
        pv(a, pvId).getEdit().setText(text);
    }

    @Test
    public void publishPairResumeThroughThePickers() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        Activity resume = openResume();
        assertTrue(resume instanceof MyJobActivity);
        click(resume, R.id.pv_resume_type);
        pickInDialog("驾押搭档");
        assertEquals("驾押搭档", pv(resume, R.id.pv_resume_type).getSummary());
        // The pair type shows both the driver panel and the escort panel.
        assertEquals(View.VISIBLE, resume.findViewById(R.id.ll_driver).getVisibility());
        assertEquals(View.VISIBLE, resume.findViewById(R.id.ll_escort).getVisibility());
        type(resume, R.id.pv_driver_name, "王建国");
        type(resume, R.id.pv_driver_tel, "13800000000");
        type(resume, R.id.pv_escort_name, "李秀英");
        type(resume, R.id.pv_escort_tel, "13900000001");
        type(resume, R.id.pv_want_address, "南京");
        click(resume, R.id.pv_driver_license_level);
        pickInDialog("B2");
        click(resume, R.id.pv_driver_sex);
        pickInDialog("女");
        click(resume, R.id.pv_escort_education);
        pickInDialog("大专");

        // Salary: the wheels picked high then low still give low - high.
        click(resume, R.id.pv_driver_salary);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Collects the dialog's NumberPickers in tree order: the first is set higher than the
        // second.
        List<NumberPicker> wheels = all(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        wheels.get(0).setValue(11);
        wheels.get(1).setValue(7);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("8 - 12k", pv(resume, R.id.pv_driver_salary).getSummary());

        // Birthday through the date picker screen.
        click(resume, R.id.pv_driver_birthday);
        ShadowActivity.IntentForResult forDate = shadowOf(resume).getNextStartedActivityForResult();
        // Starts the date picker screen itself, with the Intent the resume asked for.
        Activity dateWindow = start(DatePickerWindow.class, forDate.intent);
        DatePicker datePicker = findFirst(dateWindow.getWindow().getDecorView(), DatePicker.class);
        int[] today = TimeUtil.getDateDetail(System.currentTimeMillis());
        Calendar limit = Calendar.getInstance();
        // clear() zeroes the time fields, so the limit is midnight of today's date.
        limit.clear();
        limit.set(today[0], today[1], today[2]);
        assertEquals(limit.getTimeInMillis(), datePicker.getMaxDate());
        // DatePicker months count from zero, so month 4 is May, giving the summary 1988-05-20.
        datePicker.updateDate(1988, 4, 20);
        clickButton(dateWindow, "确定");
        // Clicking the confirm button set the picker's result; receiveResult hands it to the
        // resume as an activity result.
        shadowOf(resume).receiveResult(forDate.intent, Activity.RESULT_OK, shadowOf(dateWindow).getResultIntent());
        assertEquals("1988-05-20", pv(resume, R.id.pv_driver_birthday).getSummary());

        // Home region through the place picker screen: province, city, district.
        click(resume, R.id.pv_driver_address);
        ShadowActivity.IntentForResult forPlace = shadowOf(resume).getNextStartedActivityForResult();
        Activity placeWindow = start(PlacePickerWindow.class, forPlace.intent);
        for (String place : new String[]{"江苏省", "苏州市", "姑苏区"}) {
            // After each pick the window's list is refilled with the next level, so the list is
            // looked up again for every name.
            ListView places = findFirst(placeWindow.getWindow().getDecorView(), ListView.class);
            for (int i = 0; i < places.getAdapter().getCount(); i++) {
                if (place.equals(places.getAdapter().getItem(i))) {
                    places.performItemClick(null, i, i);
                    break;
                }
            }
        }
        shadowOf(resume).receiveResult(forPlace.intent, Activity.RESULT_OK, shadowOf(placeWindow).getResultIntent());
        // Although a district was picked, the summary shows only the province and the city.
        assertEquals("江苏省-苏州市", pv(resume, R.id.pv_driver_address).getSummary());

        // The qualification switch opens the photo row; the picked photo is uploaded.
        ((Switch) resume.findViewById(R.id.switch_driver_qualifications_flag)).setChecked(true);
        assertEquals(View.VISIBLE, resume.findViewById(R.id.ll_driver_qualifications_img).getVisibility());
        click(resume, R.id.ll_driver_qualifications_img);
        ShadowActivity.IntentForResult forPhoto = shadowOf(resume).getNextStartedActivityForResult();
        // The photo picker is requested with code 140, and the result must come back under it.
        assertEquals(140, forPhoto.requestCode);
        File photo = File.createTempFile("cert", ".jpg");
        // The temporary file starts with the JPEG start marker, FF D8, followed by a few bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        shadowOf(resume).receiveResult(forPhoto.intent, Activity.RESULT_OK, new Intent().putExtra("RESULT_PICTURE_PATH", photo.getPath()));
        // The picture path comes back in RESULT_PICTURE_PATH; settle lets its upload finish.
        TestSupport.settle();

        ((Switch) resume.findViewById(R.id.switch_publish)).setChecked(true);
        click(resume, R.id.tv_save);
        TestSupport.settle();

        // The backend stores the resume under key 10001, with the driver part in mainVO and the
        // escort part in subVO.
        JsonObject saved = backend.state().getAsJsonObject("resumes").getAsJsonObject("10001");
        assertNotNull(saved);
        JsonObject main = saved.getAsJsonObject("mainVO"), sub = saved.getAsJsonObject("subVO");
        assertEquals("王建国", main.get("name").getAsString());
        assertEquals(2, main.get("resumeType").getAsInt());
        assertEquals(1, main.get("resumeStatus").getAsInt());
        // The wheels saved as 8 and 12, matching the summary 8 - 12k.
        assertEquals(8, main.get("salaryMin").getAsInt());
        assertEquals(12, main.get("salaryMax").getAsInt());
        assertEquals("1988-05-20", main.get("birthday").getAsString());
        // Only the city of the picked place goes into the city field.
        assertEquals("苏州市", main.get("city").getAsString());
        assertEquals("南京", main.get("workPlace").getAsString());
        assertEquals(1, main.get("qualificationsFlag").getAsInt());
        assertTrue(main.getAsJsonObject("resumeSubVO").get("qualificationsCertificate").getAsString().contains("driverQualificationUrl"));
        assertEquals("B2", main.get("lincenseLevel").getAsString());
        // The female choice is saved as 0, the same value that the load test shows as 女.
        assertEquals(0, main.get("gender").getAsInt());
        assertEquals("李秀英", sub.get("name").getAsString());
        assertEquals("大专", sub.get("education").getAsString());
        assertEquals(3, sub.get("resumeType").getAsInt());
        // Both roles are approved, so publishing just closes the screen.
        assertTrue(resume.isFinishing());
    }

    /** The views of this type under v, in tree order. */
    @SuppressWarnings("unchecked")
    private static <V extends View> List<V> all(View v, Class<V> type, List<V> out) {
        // A depth-first walk: a view that matches is added, and its children are not searched.
        if (type.isInstance(v)) {
            out.add((V) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
        return out;
    }

    private static <V extends View> V findFirst(View v, Class<V> type) {
        // Fails with an index error when no view of the type is present.
        return all(v, type, new ArrayList<>()).get(0);
    }

    private static void clickButton(Activity a, String text) {
        // Clicks every Button under the decor view whose text matches exactly.
        for (Button b : all(a.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            if (text.equals(b.getText().toString())) {
                click(b);
            }
        }
    }

    @Test
    public void resumeChecksAndCertifyPromptForUnapprovedEscort() throws Exception {
        BackendServer backend = TestSupport.backend();
        // Setting the first driver's esAuditStatus to 0 leaves the escort role unapproved.
        backend.state().getAsJsonArray("drivers").get(0).getAsJsonObject().addProperty("esAuditStatus", 0);
        TestSupport.login();
        Activity resume = openResume();
        click(resume, R.id.tv_save);
        // Saving with no job type chosen is refused first.
        assertEquals("请选择求职岗位", ShadowToast.getTextOfLatestToast());

        click(resume, R.id.pv_resume_type);
        pickInDialog("押运员");
        // The escort-only type hides the driver panel, so only the escort fields are checked.
        assertEquals(View.GONE, resume.findViewById(R.id.ll_driver).getVisibility());
        click(resume, R.id.tv_save);
        assertEquals("请输入押运员姓名", ShadowToast.getTextOfLatestToast());
        type(resume, R.id.pv_escort_name, "李秀英");
        type(resume, R.id.pv_escort_tel, "1390000");
        click(resume, R.id.tv_save);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // Neither refused save reached the backend.
        assertFalse(backend.state().getAsJsonObject("resumes").has("10001"));

        type(resume, R.id.pv_escort_tel, "13900000001");
        ((Switch) resume.findViewById(R.id.switch_publish)).setChecked(true);
        click(resume, R.id.tv_save);
        // An escort-only resume is stored with type 1.
        assertEquals(1, backend.state().getAsJsonObject("resumes").getAsJsonObject("10001").getAsJsonObject("mainVO").get("resumeType").getAsInt());
        // The escort role is not approved: the prompt offers to get certified.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("已发布成功", ((TextView) prompt.findViewById(R.id.tvPromptTitle)).getText().toString());
        // The prompt's right button opens the driver detail screen for certification and also
        // finishes the resume screen.
        click(prompt.findViewById(R.id.tv_right));
        assertEquals(DriverDetailActivity.class.getName(), shadowOf(resume).getNextStartedActivity().getComponent().getClassName());
        assertTrue(resume.isFinishing());
    }

    @Test
    public void savedEscortResumeLoadsIntoEscortPanelAndSavesUnpublished() throws Exception {
        BackendServer backend = TestSupport.backend();
        // Seeds a stored escort resume with status 2 and a reason, which the editor must load into
        // the escort panel.
        backend.state().getAsJsonObject("resumes").add("10001", json("{\"mainVO\":{\"name\":\"李秀英\",\"tel\":\"13900000001\",\"salaryMin\":6,\"salaryMax\":9,"
                + "\"gender\":0,\"resumeType\":1,\"resumeStatus\":2,\"reason\":\"信息不全\",\"province\":\"江苏省\",\"city\":\"南京市\",\"workYears\":4}}"));
        TestSupport.login();
        Activity resume = openResume();
        String screen = TestSupport.screen(resume);
        // Status 2 is shown as taken down, together with its reason.
        assertTrue(screen, screen.contains("已下架，原因：信息不全"));
        assertEquals(View.GONE, resume.findViewById(R.id.ll_driver).getVisibility());
        assertEquals("李秀英", pv(resume, R.id.pv_escort_name).getSummary());
        // A loaded salary shows as 6-9k, without the spaces that the picker's summary uses.
        assertEquals("6-9k", pv(resume, R.id.pv_escort_salary).getSummary());
        assertEquals("女", pv(resume, R.id.pv_escort_sex).getSummary());
        // The province and city are joined with no separator.
        assertEquals("江苏省南京市", pv(resume, R.id.pv_escort_address).getSummary());
        assertEquals("4", ((EditText) resume.findViewById(R.id.et_escort_work_years)).getText().toString());

        // With the publish switch left off, saving stores status 0 and closes the screen.
        click(resume, R.id.tv_save);
        assertEquals("简历保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(resume.isFinishing());
        JsonObject main = backend.state().getAsJsonObject("resumes").getAsJsonObject("10001").getAsJsonObject("mainVO");
        assertEquals("李秀英", main.get("name").getAsString());
        assertEquals(0, main.get("resumeStatus").getAsInt());
        assertEquals(1, main.get("resumeType").getAsInt());
    }

    // ------------------------------------------------------------------ goods sources

    @Test
    public void browseSourcesSearchClearAndPage() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonArray goods = backend.state().getAsJsonArray("goods");
        for (int i = 0; i < 9; i++) {
            // Clones the first goods record nine times with ids 590 to 598; with the seeded goods
            // the list holds thirteen, ten on the first page and three after scrolling.
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("publishGoodsId", "59" + i);
            goods.add(g);
        }
        TestSupport.login();
        Activity market = start(SourceMarketActivity.class, new Intent());
        RecyclerView rv = list(market, R.id.rvBaseRecycler);
        assertEquals(10, rv.getAdapter().getItemCount());
        scrollToEnd(market);
        assertEquals(13, rv.getAdapter().getItemCount());

        EditText search = market.findViewById(R.id.et_search);
        search.setText("乙醇");
        // A search runs on the search editor action and narrows the list to the single match.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        assertEquals(1, rv.getAdapter().getItemCount());
        String screen = TestSupport.screen(market);
        // The whole-package price shows with a thousands separator.
        assertTrue(screen, screen.contains("乙醇|32吨") && screen.contains("5,200") && screen.contains("元/整包"));

        // Emptying the box alone, with no search action, brings back the first page of ten.
        search.setText("");
        TestSupport.settle();
        assertEquals(10, rv.getAdapter().getItemCount());
        screen = TestSupport.screen(market);
        assertTrue(screen, screen.contains("甲醇|60吨") && screen.contains("180-200") && screen.contains("共计2个卸货地址"));

        click(list(market, R.id.rvBaseRecycler).findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(market).getNextStartedActivity();
        assertEquals(SourceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first row is goods 5001, whose id reaches the detail screen in PUBLISH_GOODS_ID.
        assertEquals("5001", next.getStringExtra("PUBLISH_GOODS_ID"));
    }

    @Test
    public void sourceDetailShowsPricesAndExpandsAddresses() {
        BackendServer backend = TestSupport.backend();
        JsonArray sends = backend.state().getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("sendAddressList");
        // Adds two unloading addresses to goods 5001; the first has unitPrice 0 and later shows as
        // a dash.
        sends.add(json("{\"province\":\"浙江省\",\"city\":\"杭州市\",\"time\":\"2026-01-03 08:00\",\"weight\":10,\"unitPrice\":0,\"agreedLossRate\":3}"));
        sends.add(json("{\"province\":\"安徽省\",\"city\":\"芜湖市\",\"time\":\"2026-01-03 09:00\",\"weight\":10,\"unitPrice\":210,\"agreedLossRate\":3}"));
        TestSupport.login();
        Activity detail = start(SourceDetailActivity.class, new Intent().putExtra("PUBLISH_GOODS_ID", "5001"));
        RecyclerView rv = list(detail, R.id.rv_send_address);
        String screen = TestSupport.screen(detail);
        assertTrue(screen, screen.contains("发布中") && screen.contains("甲醇|60吨") && screen.contains("江苏省南京市")
                && screen.contains("上海市上海市") && screen.contains("合理损耗：3") && screen.contains("需常压罐车，有押运员。"));
        // Only two addresses show at first, and the link counts the two that are hidden.
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView see = detail.findViewById(R.id.tv_see_address);
        assertEquals("点击展开其余2个卸货地址", see.getText().toString());
        click(detail, R.id.tv_see_address);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("点击收起", see.getText().toString());
        // Lays the list out again so the rows added by expanding are bound before the screen is
        // read.
        list(detail, R.id.rv_send_address);
        screen = TestSupport.screen(detail);
        assertTrue(screen, screen.contains("——") && screen.contains("安徽省芜湖市"));
        click(detail, R.id.tv_see_address);
        // A second tap collapses the list back to two rows.
        assertEquals(2, rv.getAdapter().getItemCount());

        // A whole-package source shows its price block; an unknown one closes with the message.
        Activity pack = start(SourceDetailActivity.class, new Intent().putExtra("PUBLISH_GOODS_ID", "5003"));
        // Goods 5003 is priced as a whole package, so its price block is visible.
        assertEquals(View.VISIBLE, pack.findViewById(R.id.ll_pack_info).getVisibility());
        screen = TestSupport.screen(pack);
        assertTrue(screen, screen.contains("5,200\n元/整包\n合理损耗：\n2"));
        Activity missing = start(SourceDetailActivity.class, new Intent().putExtra("PUBLISH_GOODS_ID", "5999"));
        assertEquals("货源不存在", ShadowToast.getTextOfLatestToast());
        // An unknown goods id shows a toast and finishes the detail screen.
        assertTrue(missing.isFinishing());
    }
}
