/*
 * Robolectric tests of the company screens, driven through their views against the backend's JSON
 * state. Each test adds companyDrivers links where needed and logs in. It then opens My companies
 * from the third bottom tab, or the add-company screen directly, and taps rows and dialog buttons.
 * Finally it checks toasts, list counts and the links left in the state. links() renders each link
 * as type/source/status, so one string compares the whole outcome. The tall h1000dp screen keeps
 * all rows laid out, because row() looks children up by position.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.DocumentJobsTest.back;
import static tms.tankbang.driver.DocumentJobsTest.clickText;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.follow;
import static tms.tankbang.driver.DocumentJobsTest.me;
import static tms.tankbang.driver.TestSupport.toast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import tms.tankbang.driver.ui.activity.company.AddCompanyActivity;
import tms.tankbang.driver.ui.activity.company.InviteCompanyActivity;
import tms.tankbang.driver.ui.activity.company.MyCompanyActivity;
import tms.tankbang.driver.weight.dialog.ApplyDriverDialog;
import tms.tankbang.driver.weight.dialog.ApplyEscortDialog;

/** My companies, their applications and invitations, and applying to join one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // room for every row of the lists
public class CompanyJobsTest {

    /**
     * Appends a link of driver 10001 with driverSource always 1, so link(b, id, "2005", 0,
     * "joined") shows as 0/1/joined in links().
     */
    private static void link(BackendServer backend, String id, String org, int type, String status) {
        JsonObject l = new JsonObject();
        l.addProperty("companyDriverId", id);
        l.addProperty("driverId", "10001");
        l.addProperty("organizationId", org);
        l.addProperty("invitePersonType", type);
        l.addProperty("driverSource", 1);
        l.addProperty("status", status);
        backend.state().getAsJsonArray("companyDrivers").add(l);
    }

    /** The driver's links to the company, as "type/source/status". */
    private static List<String> links(BackendServer backend, String org) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : backend.state().getAsJsonArray("companyDrivers")) {
            JsonObject l = e.getAsJsonObject();
            // Links are matched on organizationId alone and listed in array order.
            if (l.get("organizationId").getAsString().equals(org)) {
                // Example: invitePersonType 1, driverSource 0 and status joined give "1/0/joined".
                out.add(l.get("invitePersonType").getAsInt() + "/" + l.get("driverSource").getAsInt() + "/" + l.get("status").getAsString());
            }
        }
        return out;
    }

    /**
     * Every screen under test here holds its list under the id rvBaseRecycler.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rvBaseRecycler);
    }

    /**
     * getChildAt counts laid-out child views, not adapter positions. This index matches the list
     * position only while the first row sits at the top with all rows shown.
     */
    private static View row(Activity activity, int position, int id) {
        return list(activity).getChildAt(position).findViewById(id);
    }

    /**
     * Reaches My companies the way a user does, through the third bottom tab and then the company
     * entry, starting from the main screen.
     */
    private static MyCompanyActivity myCompanies() throws Exception {
        Activity main = TestSupport.launch();
        click(main.findViewById(R.id.llBottomTabTab3));
        click(main.findViewById(R.id.pv_company));
        return follow(main, MyCompanyActivity.class);
    }

    /**
     * Casts the latest dialog to AlertDialog and checks its message, so a step that shows no new
     * confirmation fails here.
     */
    private static AlertDialog confirm(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void myCompaniesListCallAndLeave() throws Exception {
        BackendServer backend = TestSupport.backend();
        // The joined link is added before login, so the companies list loads it together with the
        // seeded links.
        link(backend, "4005", "2005", 0, "joined");
        TestSupport.login();
        MyCompanyActivity companies = myCompanies();
        String screen = TestSupport.screen(companies);
        assertTrue(screen, screen.contains("华东危化物流有限公司\n内部司机\n江苏省南京市"));
        assertTrue(screen, screen.contains("内部押运员"));
        assertTrue(screen, screen.contains("恒通液化气运输有限公司\n外部司机\n山东省淄博市"));
        assertTrue(screen, screen.contains("申请/邀请(2)"));
        assertEquals(3, list(companies).getAdapter().getItemCount());

        click(row(companies, 0, R.id.iv_phone));
        Intent dial = shadowOf(companies).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02558880001", dial.getDataString());
        // Row 2's company has no phone number, so a toast shows instead of a dial intent.
        click(row(companies, 2, R.id.iv_phone));
        assertEquals("该公司联系方式为空", toast());

        click(row(companies, 0, R.id.tv_remove_bind));
        // Cancelling must leave the links unchanged, which the links check confirms before the
        // confirming path runs.
        click(confirm("是否确认解除绑定？").getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("[0/0/joined, 1/0/joined]", links(backend, "2001").toString());
        click(row(companies, 0, R.id.tv_remove_bind));
        click(confirm("是否确认解除绑定？").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("解除绑定成功", toast());
        assertEquals(2, list(companies).getAdapter().getItemCount());
        // Only the type 0 link becomes removed; the type 1 link to 2001 stays joined, yet the list
        // drops from three rows to two.
        assertEquals("[0/0/removed, 1/0/joined]", links(backend, "2001").toString());
    }

    @Test
    public void invitationsAreAgreedOrRefusedAfterConfirmation() throws Exception {
        BackendServer backend = TestSupport.backend();
        // This invite from 2003 is the third row of the invitations list, used by the refuse steps
        // below.
        link(backend, "4006", "2003", 0, "invite");
        TestSupport.login();
        MyCompanyActivity companies = myCompanies();
        click(companies.findViewById(R.id.tv_invite));
        InviteCompanyActivity invites = follow(companies, InviteCompanyActivity.class);
        // Rows: 2002 invites the escort, the driver applied to 2004, 2003 invites the driver.
        assertEquals(3, list(invites).getAdapter().getItemCount());
        // Row 0 shows its escort source label and the agree/refuse bar; row 1 shows the waiting
        // label and no bar.
        assertTrue(row(invites, 0, R.id.tv_escort_source).isShown());
        assertEquals("外部押运员", ((TextView) row(invites, 0, R.id.tv_escort_source)).getText().toString());
        assertTrue(row(invites, 0, R.id.ll_invite).isShown());
        assertTrue(row(invites, 1, R.id.tv_wait).isShown());
        assertFalse(row(invites, 1, R.id.ll_invite).isShown());

        click(row(invites, 2, R.id.tv_refuse));
        click(confirm("是否确认拒绝？").getButton(DialogInterface.BUTTON_NEGATIVE));
        // Cancelling the refusal leaves the link an invite.
        assertEquals("[0/1/invite]", links(backend, "2003").toString());
        click(row(invites, 2, R.id.tv_refuse));
        click(confirm("是否确认拒绝？").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("已拒绝邀请", toast());
        // Confirming sets that link to refused and removes its row from the list.
        assertEquals("[0/1/refused]", links(backend, "2003").toString());
        assertEquals(2, list(invites).getAdapter().getItemCount());

        click(row(invites, 0, R.id.tv_agree));
        assertEquals("已同意加入", toast());
        // Agreeing needs no confirmation; it turns 2002's link to joined and keeps its type 1 and
        // source 1.
        assertEquals("[1/1/joined]", links(backend, "2002").toString());
        assertEquals(1, list(invites).getAdapter().getItemCount());

        // Meanwhile 2004 takes the driver in: nothing is left pending.
        backend.state().getAsJsonArray("companyDrivers").get(3).getAsJsonObject().addProperty("status", "joined");
        // The invitations screen is finished and back() is given both screens before settle, so
        // the checks below read the companies screen after its reload.
        invites.finish();
        back(companies, invites);
        TestSupport.settle();
        // Counts the list once 2002 and 2004 hold joined links. With nothing pending, the tab
        // label shows no bracketed count.
        assertEquals(4, list(companies).getAdapter().getItemCount());
        assertEquals("申请/邀请", ((TextView) companies.findViewById(R.id.tv_invite)).getText().toString());
    }

    @Test
    public void searchedCompanyIsAppliedToAsDriverAndEscort() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        MyCompanyActivity companies = myCompanies();
        click(companies.findViewById(R.id.tv_add_company));
        AddCompanyActivity add = follow(companies, AddCompanyActivity.class);
        EditText search = add.findViewById(R.id.et_search);
        search.setText("华东");
        // The search runs from the keyboard's search action, sent here directly; settle lets the
        // results load before the count is checked.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        assertEquals(2, list(add).getAdapter().getItemCount());
        String screen = TestSupport.screen(add);
        assertTrue(screen, screen.contains("华东危化物流有限公司\n所在城市:南京市\n车辆数量:86辆"));
        assertTrue(screen, screen.contains("华东石化储运有限公司"));

        // Approved as driver and escort: the dialog of both; applying with no choice is refused.
        click(list(add).getChildAt(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_left with no role chosen only raises a toast. The clicks after the second row tap
        // reuse the dialog fetched before that tap.
        click(dialog.findViewById(R.id.tv_left));
        assertEquals("请选择申请身份", toast());
        click(list(add).getChildAt(1));
        click(dialog.findViewById(R.id.iv_driver_out));
        click(dialog.findViewById(R.id.iv_escort_in));
        click(dialog.findViewById(R.id.tv_left));
        assertEquals("申请已提交，请等待承运商审核", toast());
        // One link per chosen role. In these checks type 0 is driver, 1 is escort, source 1 is
        // external and 0 internal: external driver gives 0/1 and internal escort gives 1/0.
        assertEquals("[0/1/apply, 1/0/apply]", links(backend, "2006").toString());

        add.finish();
        back(companies, add);
        TestSupport.settle();
        // The two new applications raise the pending count from two to four.
        assertEquals("申请/邀请(4)", ((TextView) companies.findViewById(R.id.tv_invite)).getText().toString());
    }

    @Test
    public void applyDialogFollowsTheApprovedRole() throws Exception {
        BackendServer backend = TestSupport.backend();
        // Edits to me are picked up through addCompany, which logs in again before each screen is
        // built.
        JsonObject me = me(backend);
        // Driver only: internal or external driver.
        me.addProperty("personType", 0);
        AddCompanyActivity add = addCompany();
        // Row 2's application lands on company 2003, as the links check shows.
        click(list(add).getChildAt(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyDriverDialog);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "外部司机");
        assertEquals("[0/1/apply]", links(backend, "2003").toString());
        // Escort only: internal or external escort.
        me.addProperty("personType", 1);
        add = addCompany();
        click(list(add).getChildAt(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ApplyEscortDialog);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "内部押运员");
        // The escort link follows the driver link in array order.
        assertEquals("[0/1/apply, 1/0/apply]", links(backend, "2003").toString());
        // Both roles still in audit: a tap opens nothing.
        me.addProperty("personType", 2);
        me.addProperty("auditStatus", 0);
        me.addProperty("esAuditStatus", 0);
        add = addCompany();
        // The latest dialog is kept from before the tap, so assertSame proves the tap opened none.
        Dialog last = ShadowDialog.getLatestDialog();
        click(list(add).getChildAt(2));
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    /** The search screen as "加入公司" opens it, for the driver as the backend now has him. */
    private static AddCompanyActivity addCompany() {
        TestSupport.login();
        AddCompanyActivity add = Robolectric.buildActivity(AddCompanyActivity.class).setup().get();
        TestSupport.settle();
        return add;
    }
}
