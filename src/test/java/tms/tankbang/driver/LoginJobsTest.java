/*
 * Drives the login, registration, password, logout and server-address screens under Robolectric,
 * checking both the toasts each screen shows and what it leaves in LoginManager and the backend.
 * Each test first calls TestSupport.backend() and keeps the returned server, sometimes logs in
 * with TestSupport.login(), then starts a screen and steps through it with the shared type, click,
 * follow and toast helpers. A move to another screen is checked by reading the next started Intent
 * from the Robolectric shadow. Results are read from the LoginManager singleton and from the
 * backend's tokens, requests, sent codes and JSON state. LoginRulesTest reuses the last helper.
 */
package tms.tankbang.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tms.tankbang.driver.TestSupport.click;
import static tms.tankbang.driver.TestSupport.follow;
import static tms.tankbang.driver.TestSupport.start;
import static tms.tankbang.driver.TestSupport.text;
import static tms.tankbang.driver.TestSupport.toast;
import static tms.tankbang.driver.TestSupport.type;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import tms.tankbang.driver.base.BaseApi;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.ui.activity.invite.InviteCodeActivity;
import tms.tankbang.driver.ui.activity.login.AccountLoginActivity;
import tms.tankbang.driver.ui.activity.login.ChangePasswordActivity;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.ui.activity.login.SetPasswordActivity;
import tms.tankbang.driver.ui.activity.login.VerifyPhoneActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.UrlSettingActivity;
import tms.tankbang.driver.ui.activity.setting.SettingActivity;

/** Jobs 1–9 and 72: log in, register, passwords, log out, server address. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The phone that the backend accepts together with TestSupport.PASSWORD; prefilled fields and
     * stored passwords are compared against it.
     */
    private static final String PHONE = TestSupport.PHONE;







    /**
     * Looks the phone up in the passwords object of the backend state and returns null when it has
     * no entry, so a test can tell a missing password from a changed one.
     */
    static String password(BackendServer backend, String phone) {
        JsonElement p = backend.state().getAsJsonObject("passwords").get(phone);
        return p == null ? null : p.getAsString();
    }

    @Test
    public void logInWithSmsCode() {
        BackendServer backend = TestSupport.backend();
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        // A seven-digit number fails the phone format check, so sending is refused with the phone
        // toast.
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_send_code);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.tv_send_code);
        assertEquals("验证码已发送", toast());
        // The countdown ticks on its own timer.
        TestSupport.until(() -> text(login, R.id.tv_send_code).matches("\\d+'    后重发"));
        // While the countdown runs the button takes no clicks, so no second code can be requested.
        assertFalse(login.findViewById(R.id.tv_send_code).isClickable());
        // Three digits are refused as a malformed code; only a six-digit code gets as far as the
        // backend's check.
        type(login, R.id.et_code, "000");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的验证码", toast());
        // Types a six-digit code that is sure to differ from the one just sent: if the last code
        // was 000000 it types 111111, otherwise 000000, so the backend rejects it as wrong or
        // expired.
        type(login, R.id.et_code, "000000".equals(backend.lastCode(PHONE)) ? "111111" : "000000");
        click(login, R.id.btn_login);
        assertEquals("验证码错误或已失效", toast());
        // Neither failed attempt may leave a session behind.
        assertFalse(LoginManager.getInstance().isLoginIn());

        type(login, R.id.et_code, backend.lastCode(PHONE));
        click(login, R.id.btn_login);
        assertEquals(MainTabActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The token LoginManager now holds must be one that the backend issued.
        assertTrue(backend.tokens.containsKey(LoginManager.getInstance().getToken()));
        assertEquals("王建国", LoginManager.getInstance().getDriverName());
    }

    @Test
    public void logInWithPassword() {
        BackendServer backend = TestSupport.backend();
        PhoneLoginActivity phoneLogin = start(PhoneLoginActivity.class, new Intent());
        type(phoneLogin, R.id.et_phone, PHONE);
        // Switching to account login carries the phone typed here into the account field.
        click(phoneLogin, R.id.tv_account_login);
        AccountLoginActivity login = follow(phoneLogin, AccountLoginActivity.class);
        assertEquals(PHONE, text(login, R.id.et_account));
        // An empty password is refused before any credentials are checked.
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_pwd, "654321");
        click(login, R.id.btn_login);
        // A password that differs from TestSupport.PASSWORD is refused by the backend, and no
        // session results.
        assertEquals("账号或密码错误", toast());
        assertFalse(LoginManager.getInstance().isLoginIn());
        // The logo on this screen also leads to the server address settings.
        click(login, R.id.iv_logo);
        assertEquals(UrlSettingActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        type(login, R.id.et_pwd, TestSupport.PASSWORD);
        click(login, R.id.btn_login);
        assertEquals(MainTabActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A successful login finishes the login screen as well as opening the main tabs.
        assertTrue(login.isFinishing());
        assertTrue(backend.tokens.containsKey(LoginManager.getInstance().getToken()));
        assertEquals(PHONE, LoginManager.getInstance().getPhone());
        // The password goes in the request's body, not in its URL, which logs keep.
        assertTrue(backend.requests.contains("POST /driver/login/login"));
        // Each element of requests holds a method and a path, as the check above shows, so none of
        // them may contain the word password.
        assertFalse(backend.requests.toString().contains("password"));
    }

    @Test
    public void resetForgottenPasswordBySms() {
        BackendServer backend = TestSupport.backend();
        // The PHONE extra prefills the account screen, and the forgot-password link passes it on.
        Intent intent = new Intent().putExtra("PHONE", PHONE);
        AccountLoginActivity login = start(AccountLoginActivity.class, intent);
        click(login, R.id.tv_forget);
        ChangePasswordActivity reset = follow(login, ChangePasswordActivity.class);
        // ChangePasswordActivity serves both the forgotten and the logged-in case; here its title
        // must say forgotten password.
        assertTrue(TestSupport.screen(reset).contains("忘记密码"));
        assertEquals(PHONE, text(reset, R.id.et_phone));
        click(reset, R.id.tv_send_code);
        type(reset, R.id.et_code, backend.lastCode(PHONE));
        // Five characters fail the minimum length, while the six-character password below is
        // accepted.
        type(reset, R.id.et_pwd, "12345");
        click(reset, R.id.btn_ensure);
        assertEquals("密码长度不足", toast());
        type(reset, R.id.et_pwd, "654321");
        click(reset, R.id.btn_ensure);
        assertEquals("密码修改成功", toast());
        assertTrue(reset.isFinishing());
        // The backend now stores the new password for this phone.
        assertEquals("654321", password(backend, PHONE));
    }

    @Test
    public void changePasswordWhenLoggedIn() {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting, R.id.pv_setting_pwd);
        ChangePasswordActivity change = follow(setting, ChangePasswordActivity.class);
        assertEquals(PHONE, text(change, R.id.et_phone));
        // When logged in, the phone comes from the session and the field is locked.
        assertFalse(change.findViewById(R.id.et_phone).isEnabled());
        click(change, R.id.tv_send_code);
        assertEquals("验证码已发送", toast());
        String code = backend.lastCode(PHONE);
        // As in the SMS login test, picks any six-digit code other than the one sent.
        type(change, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        type(change, R.id.et_pwd, "abcdef");
        click(change, R.id.btn_ensure);
        assertEquals("验证码错误或已失效", toast());
        // A rejected code must leave the stored password untouched.
        assertEquals(TestSupport.PASSWORD, password(backend, PHONE));
        type(change, R.id.et_code, code);
        click(change, R.id.btn_ensure);
        assertEquals("密码修改成功", toast());
        assertTrue(change.isFinishing());
        assertEquals("abcdef", password(backend, PHONE));
    }

    @Test
    public void enterInviteCode() {
        TestSupport.backend();
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        click(login, R.id.tv_register);
        InviteCodeActivity invite = follow(login, InviteCodeActivity.class);
        // The support phone shown on the invite screen is the one LoginManager holds.
        assertEquals(LoginManager.getInstance().getServicePhone(), text(invite, R.id.tv_phone));
        click(invite, R.id.tv_ensure);
        assertEquals("请输入邀请码", toast());
        type(invite, R.id.et_code, "NOPE01");
        click(invite, R.id.tv_ensure);
        // An unknown code keeps the invite screen open so the user can retry.
        assertEquals("邀请码不存在", toast());
        assertFalse(invite.isFinishing());
        type(invite, R.id.et_code, "TB8888");
        click(invite, R.id.tv_ensure);
        Intent next = shadowOf(invite).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The accepted code travels to VerifyPhoneActivity in the INVITE_CODE extra, and the
        // invite screen closes.
        assertEquals("TB8888", next.getStringExtra("INVITE_CODE"));
        assertTrue(invite.isFinishing());
    }

    @Test
    public void registerWithPhoneAndSmsCode() {
        BackendServer backend = TestSupport.backend();
        String phone = "13900000001";
        VerifyPhoneActivity verify = start(VerifyPhoneActivity.class, new Intent().putExtra("INVITE_CODE", "TB8888"));
        type(verify, R.id.et_phone, phone);
        click(verify, R.id.tv_send_code);
        assertEquals("请阅读并同意用户协议", toast());
        // With the agreement unticked, no code is sent: the backend has no code recorded for this
        // phone.
        assertNull(backend.lastCode(phone));
        click(verify, R.id.tv_rule);
        // Tapping the agreement text opens a dialog, and its positive button ticks the agreement
        // box.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(((CheckBox) verify.findViewById(R.id.cb_rule)).isChecked());
        click(verify, R.id.tv_send_code);
        assertEquals("验证码已发送", toast());
        type(verify, R.id.et_code, backend.lastCode(phone));
        click(verify, R.id.btn_ensure);
        assertEquals(SetPasswordActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        // LoginManager already holds the new phone before a password is set.
        assertEquals(phone, LoginManager.getInstance().getPhone());
        // Registering with an invite code appends an invitee record, whose phone is stored with
        // its middle four digits masked, so 13900000001 becomes 139****0001.
        JsonObject last = last(backend, "invitees");
        assertEquals("90001", last.get("ownerId").getAsString());
        assertEquals("139****0001", last.get("tel").getAsString());
    }

    /**
     * Returns the newest record, the last element of the named array in backend state; the array
     * must hold at least one element.
     */
    static JsonObject last(BackendServer backend, String array) {
        com.google.gson.JsonArray a = backend.state().getAsJsonArray(array);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    @Test
    public void setFirstPassword() {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        SetPasswordActivity set = start(SetPasswordActivity.class, new Intent());
        // Five characters fail the minimum length before the two fields are compared.
        type(set, R.id.et_pwd, "12345");
        type(set, R.id.et_pwd_ensure, "12345");
        click(set, R.id.btn_ensure);
        assertEquals("密码长度不足", toast());
        type(set, R.id.et_pwd, "qwerty");
        type(set, R.id.et_pwd_ensure, "qwertz");
        click(set, R.id.btn_ensure);
        // A mismatch shows an inline warning and disables the confirm button.
        assertTrue(TestSupport.screen(set).contains("两次输入的密码不一致"));
        assertFalse(set.findViewById(R.id.btn_ensure).isEnabled());
        // Correcting the second field clears the warning and enables the button again without any
        // click, so the button follows the typing.
        type(set, R.id.et_pwd_ensure, "qwerty");
        assertFalse(TestSupport.screen(set).contains("两次输入的密码不一致"));
        assertTrue(set.findViewById(R.id.btn_ensure).isEnabled());
        // Nothing is sent until confirm is pressed, so the backend still holds the old password.
        assertEquals(TestSupport.PASSWORD, password(backend, PHONE));
        click(set, R.id.btn_ensure);
        assertEquals(MainTabActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals("qwerty", password(backend, PHONE));
    }

    @Test
    public void logOutFromSettings() {
        TestSupport.backend();
        TestSupport.login();
        SettingActivity setting = start(SettingActivity.class, new Intent());
        click(setting, R.id.tv_setting_logout);
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Logout resets the token and the driver name to empty strings, not null.
        assertEquals("", LoginManager.getInstance().getToken());
        assertEquals("", LoginManager.getInstance().getDriverName());
    }

    @Test
    public void expiredLoginReturnsToLogin() throws Exception {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        // Clearing the backend's tokens makes the token the app still holds one that the backend
        // no longer knows.
        backend.tokens.clear();
        Activity home = TestSupport.launch();
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(LoginManager.getInstance().isLoginIn());
        boolean toLogin = false;
        // Launching may start several screens; getNextStartedActivity removes each one it returns,
        // so the loop empties the queue and passes if any of them is phone login.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            toLogin |= PhoneLoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(toLogin);
    }

    @Test
    public void switchServerAddress() {
        BackendServer backend = TestSupport.backend();
        TestSupport.login();
        PhoneLoginActivity login = start(PhoneLoginActivity.class, new Intent());
        click(login, R.id.iv_logo);
        UrlSettingActivity url = follow(login, UrlSettingActivity.class);
        // The settings screen shows the base URL currently in use.
        assertTrue(TestSupport.screen(url).contains("当前API地址为:" + backend.baseUrl()));
        click(url, R.id.btn);
        // Confirming with no address chosen or typed is refused.
        assertEquals("请选择或者输入地址", toast());
        // Tapping the product preset fills its address into the field.
        click(url.findViewById(R.id.product));
        assertEquals("https://client.example", text(url, R.id.et_api));
        // The address is typed with spaces around it and a trailing slash; the stored value is
        // trimmed but keeps the slash, so " X/ " is saved as "X/".
        type(url, R.id.et_api, " " + backend.baseUrl() + "/ ");
        click(url, R.id.btn);
        assertEquals("地址切换成功", toast());
        assertEquals(backend.baseUrl() + "/", TankBangApplication.getInstance()
                .getSharedPreferences(BaseApi.APICLIENT, Context.MODE_PRIVATE).getString(BaseApi.BASE_URL, ""));
        // Switching server also logs out, leaving an empty token.
        assertEquals("", LoginManager.getInstance().getToken());
    }
}
