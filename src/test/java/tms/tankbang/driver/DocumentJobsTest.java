/*
 * Robolectric tests for the identity-document and vehicle screens: a new driver submitting ID
 * card, licence and qualification; an approved driver adding an escort certificate; the role sheet
 * deciding rows and submit; and the vehicle form. Each test edits the first driver in the backend
 * state, logs in, grants picture permissions, then walks the screens by clicking. It follows
 * started activities with TestSupport.follow and hands their results back with back. picture
 * answers the picker with a small temp file, and failedPicture clears the upload-host property
 * around that call so the upload fails. Toasts are checked at each validation step, then the
 * fields and file names the backend stored.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.follow;
import static tms.tankbang.driver.TestSupport.toast;
import static tms.tankbang.driver.TestSupport.type;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.ui.activity.driver.DriverEscortCardActivity;
import tms.tankbang.driver.ui.activity.driver.DriverIdCardActivity;
import tms.tankbang.driver.ui.activity.driver.DriverLincenseActivity;
import tms.tankbang.driver.ui.activity.driver.DriverWorkCardActivity;
import tms.tankbang.driver.ui.activity.driver.EditDriverActivity;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.ui.activity.setting.VehicleInfoActivity;
import tms.tankbang.driver.manager.LoginManager;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.SelectPictureActivity;
import zuo.biao.library.util.TimeUtil;

/** Identity documents (driver, escort) and the vehicle: the screens as "Me" opens them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {

    static JsonObject me(BackendServer backend) {
        // Returns the live first driver: edits made before login change what the app loads. After
        // a submit the tests call it again rather than reuse an earlier reference.
        return backend.state().getAsJsonArray("drivers").get(0).getAsJsonObject();
    }


    /** Hands the result of the closed `done` to the `caller` that started it. */
    static void back(Activity caller, Activity done) {
        // The screen must already have finished. receiveResult delivers its result code and data
        // to the caller's onActivityResult, matched by the intent that started it.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        TestSupport.settle();
    }


    /** Clicks the shown view under root whose text is the given one. */
    static void clickText(View root, String text) {
        // Fails with the text as message when no shown view carries exactly that text.
        View view = find(root, text);
        assertTrue(text, view != null);
        click(view);
    }

    private static View find(View view, String text) {
        // Exact text plus isShown skips copies of a label inside hidden layouts; the search is
        // depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        // The ViewGroup check sits in the loop condition, so a leaf view ends the loop at once and
        // the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }



    /** Taps the view, takes a small picture file in the picker and waits for its upload. */
    private static void picture(Activity doc, int id) throws Exception {
        click(doc.findViewById(id));
        // The tapped view must have started the picker; otherwise this intent is null and the next
        // line throws.
        Intent pick = shadowOf(doc).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        File file = File.createTempFile("picture", ".jpg");
        // A five-byte file: the vehicle and document tests later expect the backend to hold
        // exactly these 5 bytes.
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The result mimics the picker's own: RESULT_OK with the chosen path under
        // RESULT_PICTURE_PATH.
        shadowOf(doc).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(SelectPictureActivity.RESULT_PICTURE_PATH, file.getPath()));
        TestSupport.settle();
    }

    /** Picks a picture whose upload fails, the upload host being out of reach: the screen says so. */
    private static void failedPicture(Activity doc, int id) throws Exception {
        // clearProperty returns the previous host so it can be put back. The property is restored
        // before the toast assert, so a failing assertion does not leave later uploads broken.
        String host = System.clearProperty("qiniu.upload.host");
        picture(doc, id);
        System.setProperty("qiniu.upload.host", host);
        assertEquals("图片上传失败", toast());
    }

    /** Opens the date picker and takes the day it offers (today). */
    private static void date(Activity doc) {
        // The date picker is its own activity; confirming without changing anything takes today,
        // and back returns the choice to the document screen.
        click(doc.findViewById(R.id.tv_date));
        Activity picker = follow(doc, DatePickerWindow.class);
        clickText(picker.getWindow().getDecorView(), "确定");
        back(doc, picker);
    }

    private static void grantPictures() {
        // Storage and camera are granted on the application's shadow before any picture row is
        // tapped, since these tests handle no permission dialog.
        shadowOf((Application) TankBangApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static String sub(BackendServer backend, String key) {
        // Reads one document field, a file URL, from the driver's subVO object.
        return me(backend).getAsJsonObject("subVO").get(key).getAsString();
    }

    @Test
    public void newDriverSubmitsIdLicenceAndQualificationThenGoesToVehicle() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonObject me = me(backend);
        // personType -1 with no documents and no vehicle or trailer makes a driver not yet
        // verified. That is why submit later leads on to the vehicle screen.
        me.addProperty("personType", -1);
        me.remove("subVO");
        me.addProperty("haveVehicle", false);
        me.addProperty("haveTrailer", false);
        TestSupport.login();
        grantPictures();
        Activity main = TestSupport.launch();
        click(main.findViewById(R.id.llBottomTabTab3));
        clickText(main.getWindow().getDecorView(), "去认证");
        EditDriverActivity edit = follow(main, EditDriverActivity.class);
        assertTrue(TestSupport.screen(edit).contains("司机"));
        click(edit.findViewById(R.id.tv_submit));
        // Submitting with nothing uploaded is refused before any document row is opened.
        assertEquals("请上传相应的证件信息", toast());

        // ID card (job 39): each check in turn, then the good input.
        click(edit.findViewById(R.id.pv_id_card));
        DriverIdCardActivity idCard = follow(edit, DriverIdCardActivity.class);
        // Each check is met in order: a one-character name is refused, then a 17-digit ID number,
        // then the missing validity date, and the 18-digit number passes.
        type(idCard, R.id.et_name, "李");
        click(idCard.findViewById(R.id.tv_ensure));
        assertEquals("请填写正确的司机姓名", toast());
        type(idCard, R.id.et_name, "李海");
        type(idCard, R.id.et_id_card_no, "11010119900307002");
        click(idCard.findViewById(R.id.tv_ensure));
        assertEquals("请输入正确的身份证号", toast());
        type(idCard, R.id.et_id_card_no, "110101199003070026");
        click(idCard.findViewById(R.id.tv_ensure));
        assertEquals("请选择证件有效期", toast());
        date(idCard);
        // TimeUtil.getDate gives today in the same form the date field shows, and the stored
        // cardDate adds a midnight time to it.
        String today = TimeUtil.getDate(System.currentTimeMillis());
        assertEquals(today, ((TextView) idCard.findViewById(R.id.tv_date)).getText().toString());
        // The failed side upload leaves that slot empty, so ensure still complains until the side
        // is uploaded again.
        failedPicture(idCard, R.id.iv_id_card_side);
        picture(idCard, R.id.iv_id_card_front);
        click(idCard.findViewById(R.id.tv_ensure));
        assertEquals("请上传完整的证件图片", toast());
        picture(idCard, R.id.iv_id_card_side);
        click(idCard.findViewById(R.id.tv_ensure));
        back(edit, idCard);
        assertTrue(TestSupport.screen(edit).contains("已上传"));

        // Driver licence (job 40).
        click(edit.findViewById(R.id.pv_driver_license));
        DriverLincenseActivity licence = follow(edit, DriverLincenseActivity.class);
        date(licence);
        failedPicture(licence, R.id.iv_driver_card_side);
        picture(licence, R.id.iv_driver_card_front);
        click(licence.findViewById(R.id.tv_ensure));
        assertEquals("请上传完整的证件图片", toast());
        picture(licence, R.id.iv_driver_card_side);
        click(licence.findViewById(R.id.tv_ensure));
        back(edit, licence);

        // Qualification certificate (job 41).
        click(edit.findViewById(R.id.pv_business_license));
        DriverWorkCardActivity work = follow(edit, DriverWorkCardActivity.class);
        date(work);
        click(work.findViewById(R.id.tv_ensure));
        assertEquals("请输入从业资格证号", toast());
        type(work, R.id.et_work_card_no, "110100000054321");
        failedPicture(work, R.id.iv_work_card);
        click(work.findViewById(R.id.tv_ensure));
        assertEquals("请上传完整的证件图片", toast());
        picture(work, R.id.iv_work_card);
        click(work.findViewById(R.id.tv_ensure));
        back(edit, work);

        click(edit.findViewById(R.id.tv_submit));
        assertEquals("司机资料已提交，请等待审核", toast());
        // With no vehicle on record, submit opens the vehicle screen and finishes the edit screen.
        follow(edit, VehicleInfoActivity.class);
        assertTrue(edit.isFinishing());
        me = me(backend);
        assertEquals("李海", me.get("driverName").getAsString());
        assertEquals("110101199003070026", me.get("cardNo").getAsString());
        assertEquals(0, me.get("sex").getAsInt()); // 17th digit 2: even
        assertEquals(today + " 00:00:00", me.get("cardDate").getAsString());
        assertEquals("110100000054321", me.get("qualificationsNo").getAsString());
        assertEquals(0, me.get("personType").getAsInt());
        assertEquals(0, me.get("auditStatus").getAsInt());
        // Uploaded names start with the driver prefix and the document kind.
        assertTrue(sub(backend, "cardFront").contains("10001_driverIdCardFront_"));
        assertTrue(sub(backend, "cardObverse").contains("10001_driverIdCardSide_"));
        assertTrue(sub(backend, "driverLicenseCopyFront").contains("10001_driverCardSide_"));
        assertTrue(sub(backend, "qualificationsCertificate").contains("10001_workCard_"));
        // Stripping everything up to /files/ and the trailing /watermarkerLogo leaves the file's
        // key; its 5 bytes are the ones picture wrote.
        assertEquals(5, backend.files.get(sub(backend, "cardFront").replaceAll(".*/files/|/watermarkerLogo", "")).length);
    }

    @Test
    public void approvedDriverAddsEscortCertificate() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonObject me = me(backend);
        // An approved driver (personType 0) whose escort status is -1 and who has no escort
        // certificate.
        me.addProperty("personType", 0);
        me.addProperty("esAuditStatus", -1);
        me.getAsJsonObject("subVO").remove("escortCertificate");
        TestSupport.login();
        grantPictures();
        Activity main = TestSupport.launch();
        click(main.findViewById(R.id.llBottomTabTab3));
        click(main.findViewById(R.id.tv_add_identity));
        EditDriverActivity edit = follow(main, EditDriverActivity.class);
        assertTrue(TestSupport.screen(edit).contains("押运员"));
        // The escort role does not need a driving licence, so that row is hidden.
        assertFalse(edit.findViewById(R.id.pv_driver_license).isShown());
        // The ID card is shared with the approved driver role: kept, and not to be edited.
        click(edit.findViewById(R.id.pv_id_card));
        assertNull(shadowOf(edit).getNextStartedActivity());

        click(edit.findViewById(R.id.pv_escort_license));
        DriverEscortCardActivity escort = follow(edit, DriverEscortCardActivity.class);
        assertTrue(TestSupport.screen(escort).contains("押运员资格证"));
        click(escort.findViewById(R.id.tv_ensure));
        assertEquals("请选择证件有效期", toast());
        date(escort);
        click(escort.findViewById(R.id.tv_ensure));
        assertEquals("请输入押运员资格证号", toast());
        type(escort, R.id.et_work_card_no, "YY3201000099");
        failedPicture(escort, R.id.iv_work_card);
        click(escort.findViewById(R.id.tv_ensure));
        assertEquals("请上传完整的证件图片", toast());
        picture(escort, R.id.iv_work_card);
        click(escort.findViewById(R.id.tv_ensure));
        back(edit, escort);

        click(edit.findViewById(R.id.tv_submit));
        assertEquals("押运员资料已提交，请等待审核", toast());
        // The driver has a vehicle, so the screen just closes.
        assertTrue(edit.isFinishing());
        assertNull(shadowOf(edit).getNextStartedActivity());
        me = me(backend);
        // Adding the escort role moves personType from 0 to 2 and sets the escort audit status to
        // 0.
        assertEquals(2, me.get("personType").getAsInt());
        assertEquals(0, me.get("esAuditStatus").getAsInt());
        assertEquals("YY3201000099", me.get("escortNo").getAsString());
        assertTrue(sub(backend, "escortCertificate").contains("10001_esCard_"));
    }

    @Test
    public void roleSheetAndEditabilityDecideRowsAndSubmit() throws Exception {
        BackendServer backend = TestSupport.backend();
        JsonObject me = me(backend);
        me.addProperty("auditStatus", 2);
        me.addProperty("esAuditStatus", 1);
        TestSupport.login();
        grantPictures();
        // As the profile's edit button opens it: the refused driver with his stored documents.
        Driver driver = new com.google.gson.Gson().fromJson(LoginManager.getInstance().getInfoStr(), Driver.class);
        Intent intent = new Intent(TankBangApplication.getInstance(), EditDriverActivity.class).putExtra("DRIVER", driver);
        EditDriverActivity edit = Robolectric.buildActivity(EditDriverActivity.class, intent).setup().get();
        assertTrue(edit.findViewById(R.id.tv_submit).isShown());
        // The ID card belongs to the approved escort role too: the row does not open.
        click(edit.findViewById(R.id.pv_id_card));
        assertNull(shadowOf(edit).getNextStartedActivity());
        // The licence opens with the stored date; its pictures go back unchanged.
        click(edit.findViewById(R.id.pv_driver_license));
        DriverLincenseActivity licence = follow(edit, DriverLincenseActivity.class);
        String date = me.get("lincenseValidDate").getAsString();
        // The date field shows the first ten characters of the stored validity date, its date
        // part.
        assertEquals(date.substring(0, 10), ((TextView) licence.findViewById(R.id.tv_date)).getText().toString());
        click(licence.findViewById(R.id.tv_ensure));
        back(edit, licence);

        click(edit.findViewById(R.id.pv_auth_type));
        // Switching the sheet to the escort role swaps the qualification row for the escort row
        // and hides submit; switching back to driver shows submit again.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "押运员");
        assertTrue(TestSupport.screen(edit).contains("押运员"));
        assertTrue(edit.findViewById(R.id.pv_escort_license).isShown());
        assertFalse(edit.findViewById(R.id.pv_business_license).isShown());
        assertFalse(edit.findViewById(R.id.tv_submit).isShown());
        click(edit.findViewById(R.id.pv_auth_type));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "司机");
        assertTrue(edit.findViewById(R.id.tv_submit).isShown());

        // Every stored document counts as uploaded: the refused driver resubmits at once.
        click(edit.findViewById(R.id.tv_submit));
        assertEquals("司机资料已提交，请等待审核", toast());
        assertTrue(edit.isFinishing());
        // Resubmitting puts the driver audit back to 0 and keeps personType 2.
        assertEquals(0, me(backend).get("auditStatus").getAsInt());
        assertEquals(2, me(backend).get("personType").getAsInt());
    }

    @Test
    public void vehicleAndTrailerPlatesAndPhotosAreSaved() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        grantPictures();
        Activity main = TestSupport.launch();
        click(main.findViewById(R.id.llBottomTabTab3));
        click(main.findViewById(R.id.pv_vehicle));
        VehicleInfoActivity vehicle = follow(main, VehicleInfoActivity.class);
        // The form loads the stored tractor and trailer plates, prefix and number joined.
        assertEquals("苏A12345", ((TextView) vehicle.findViewById(R.id.et_vehicle)).getText().toString());
        assertEquals("苏A6789挂", ((TextView) vehicle.findViewById(R.id.et_trainer)).getText().toString());
        assertTrue(vehicle.findViewById(R.id.ll_trainer_info).isShown());
        // A stored photo opens in the viewer; the row picks a new one.
        click(vehicle.findViewById(R.id.iv_vehicle));
        assertEquals(ShowImageActivity.class.getName(), shadowOf(vehicle).getNextStartedActivity().getComponent().getClassName());

        // A tractor plate that is too short is refused, and so is a short trailer plate, each with
        // its own toast.
        type(vehicle, R.id.et_vehicle, "京B123");
        click(vehicle.findViewById(R.id.tv_save));
        assertEquals("请输入正确的车牌号", toast());
        type(vehicle, R.id.et_vehicle, "京B54321");
        type(vehicle, R.id.et_trainer, "京B12");
        click(vehicle.findViewById(R.id.tv_save));
        assertEquals("请输入正确的挂车车牌号", toast());
        type(vehicle, R.id.et_trainer, "苏A6789挂");
        // The trailer upload fails and the vehicle upload succeeds, so only the tractor photo
        // changes.
        failedPicture(vehicle, R.id.ll_trainer);
        picture(vehicle, R.id.ll_vehicle);
        click(vehicle.findViewById(R.id.tv_save));
        assertEquals("保存成功", toast());
        assertTrue(vehicle.isFinishing());
        JsonObject saved = backend.state().getAsJsonObject("vehicles").getAsJsonObject("10001");
        JsonObject tractor = saved.getAsJsonObject("vehicleVO");
        // Saving splits the plate: the first character becomes vehiclePrefixNo and the rest,
        // "B54321", becomes vehicleNo.
        assertEquals("京", tractor.get("vehiclePrefixNo").getAsString());
        assertEquals("B54321", tractor.get("vehicleNo").getAsString());
        assertTrue(tractor.get("drivingLicenseFront").getAsString().contains("10001_vehicle_"));
        assertEquals("A6789挂", saved.getAsJsonObject("trailerVO").get("vehicleNo").getAsString());
        // The trailer photo whose new upload failed stays the stored one.
        assertEquals(backend.baseUrl() + "/files/doc-trailer.png", saved.getAsJsonObject("trailerVO").get("drivingLicenseFront").getAsString());

        // With the server out of reach the form does not load; save then says the server failed.
        backend.stop();
        VehicleInfoActivity offline = TestSupport.start(VehicleInfoActivity.class, new Intent());
        type(offline, R.id.et_vehicle, "京B54321");
        click(offline.findViewById(R.id.tv_save));
        assertEquals("服务器开小差了...", toast());
        assertFalse(offline.isFinishing());
    }
}
