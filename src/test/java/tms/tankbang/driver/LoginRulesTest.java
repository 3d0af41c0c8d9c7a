/*
 * Checks the rules that the login and registration flows rest on: the phone login screen acting as
 * the root screen, the sixty-second resend countdown, and registering without an invite code. Each
 * test gets a backend from TestSupport.backend() and drives screens with the shared helpers. The
 * countdown test replaces RxJava's computation scheduler with a TestScheduler so that time moves
 * only when the test advances it, and it resets the plugins in finally so that later tests run
 * with the normal schedulers.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.follow;
import static tms.tankbang.driver.TestSupport.start;
import static tms.tankbang.driver.TestSupport.text;
import static tms.tankbang.driver.TestSupport.toast;
import static tms.tankbang.driver.TestSupport.type;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.ui.activity.invite.InviteCodeActivity;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.ui.activity.login.SetPasswordActivity;
import tms.tankbang.driver.ui.activity.login.VerifyPhoneActivity;

/** The rules and branches the login and registration jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Test
    public void loginRootClearsOtherScreensAndCodeAndExitsOnSecondBack() throws Exception {
        TestSupport.backend();
        // A screen opened before the login screen must be finished once login starts.
        InviteCodeActivity other = start(InviteCodeActivity.class, new Intent());
        ActivityController<PhoneLoginActivity> controller = Robolectric.buildActivity(PhoneLoginActivity.class, new Intent()).setup();
        PhoneLoginActivity login = controller.get();
        assertTrue(other.isFinishing());
        type(login, R.id.et_code, "123456");
        // Pausing and resuming the login screen clears any code already typed.
        controller.pause().resume();
        assertEquals("", text(login, R.id.et_code));

        // Sleeps past two seconds, so the next back press counts as a first press: it only warns
        // and keeps the screen, and a second press straight after finishes it.
        Thread.sleep(2100);
        login.onBackPressed();
        TestSupport.settle();
        assertEquals("再按一次退出", toast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void sendCodeButtonComesBackAfterSixtySeconds() {
        TestSupport.backend();
        TestScheduler clock = new TestScheduler();
        // From here every request for the computation scheduler gets the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
            type(login, R.id.et_phone, TestSupport.PHONE);
            click(login, R.id.tv_send_code);
            // Runs the actions due at time zero, which puts the countdown at its first value, 60.
            clock.triggerActions();
            TestSupport.settle();
            assertEquals("60'    后重发", text(login, R.id.tv_send_code));
            assertFalse(login.findViewById(R.id.tv_send_code).isClickable());
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            // After sixty simulated seconds the countdown is over; idling the main looper delivers
            // the UI updates that restore the label and clickability.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(login.getString(R.string.send_code), text(login, R.id.tv_send_code));
            assertTrue(login.findViewById(R.id.tv_send_code).isClickable());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void closedInviteSkipsTheCodeAndRegistersWithoutOne() {
        BackendServer backend = TestSupport.backend();
        int invitees = backend.state().getAsJsonArray("invitees").size();
        // Invite type 0 is the closed-invite case this test covers, and it makes the skip link
        // visible.
        LoginManager.getInstance().setInviteType(0);
        InviteCodeActivity invite = start(InviteCodeActivity.class, new Intent());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_skip).getVisibility());
        click(invite, R.id.tv_skip);
        VerifyPhoneActivity verify = follow(invite, VerifyPhoneActivity.class);
        String phone = "13900000002";
        type(verify, R.id.et_phone, phone);
        ((CheckBox) verify.findViewById(R.id.cb_rule)).setChecked(true);
        click(verify, R.id.tv_send_code);
        type(verify, R.id.et_code, backend.lastCode(phone));
        click(verify, R.id.btn_ensure);
        assertEquals(SetPasswordActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, LoginJobsTest.last(backend, "drivers").get("tel").getAsString());
        // A driver record is added for the new phone, but the invitee count stays the same because
        // no code was used.
        assertEquals(invitees, backend.state().getAsJsonArray("invitees").size());
    }
}
