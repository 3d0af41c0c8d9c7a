/*
 * Signs a driver in with a phone number and a texted verification code. Clicks go through
 * unfastClick, which reads the phone field and then switches screens, requests a code via
 * sendCode, or runs login. When the server accepts a code request, a countdown started at 60
 * drives updateCodeBtn, and its subscription is kept in mCountDown so onDestroy can dispose it. A
 * successful login saves the returned token, then loadDataSuccess fetches the driver profile,
 * saves it through LoginManager and opens MainTabActivity. Validation and server failures go to
 * loadDataFail.
 */
package tms.tankbang.driver.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityPhoneLoginBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.rx.RxCountDown;
import tms.tankbang.driver.rx.RxCountObserver;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.LoginService;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.invite.InviteCodeActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.UrlSettingActivity;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseActivityManager;
import zuo.biao.library.util.StringUtil;

/**
 * 手机登录页
 */

public class PhoneLoginActivity extends BaseTankBangActivity<ActivityPhoneLoginBinding> {

    /**
     * Starts as the "PHONE" extra and is overwritten with the phone field's text on every click.
     */
    private String phone;
    /**
     * Captured from the code field only when the login button is pressed.
     */
    private String code;
    // The send-code countdown, ended when the screen closes.
    private RxCountObserver mCountDown;

    @Override
    public boolean isMainLogin() {
        return true;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The "" default keeps phone non-null when the extra is absent, so initView's isEmpty
        // check leaves the field blank.
        phone = extras.getString("PHONE", "");
    }

    @Override
    protected boolean isLogin() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the bottom-in / fade-out pair is registered for this
        // launch.
        overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        // Placed right after super.finish, which is when Android applies the exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.bottom_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first one.
        BaseActivityManager.getAppManager().finishAllActivity();
        // Clearing the field on each resume means a code typed before leaving the screen has to be
        // entered again.
        b.etCode.setText("");
    }

    @Override
    public void initView() {
        if(!TextUtils.isEmpty(phone)){
            b.etPhone.setText(phone);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        b.tvAccountLogin.setOnClickListener(this);
        b.tvSendCode.setOnClickListener(this);
        b.tvRegister.setOnClickListener(this);
        b.ivRegister.setOnClickListener(this);
        b.btnLogin.setOnClickListener(this);
        b.ivLogo.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {

        // Read once before the switch so the account-login branch forwards the number currently
        // typed and the login branch validates it.
        phone = b.etPhone.getText().toString();

        switch (v.getId()) {
            case R.id.tv_account_login:
                Bundle bundle = new Bundle();
                // Uses the same "PHONE" key that getBundleExtras reads on this screen.
                bundle.putString("PHONE", phone);
                readyGo(AccountLoginActivity.class, bundle);
                break;
            case R.id.tv_send_code:
                phone = b.etPhone.getText().toString();
                sendCode(phone);
                break;
            case R.id.iv_register:
            case R.id.tv_register:
                readyGo(InviteCodeActivity.class);
                break;
            case R.id.btn_login:
                // The loading indicator is shown before login runs its input checks.
                showLoading(false);
                code = b.etCode.getText().toString();
                login(phone,code);
                break;
            case R.id.iv_logo:
                readyGo(UrlSettingActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (FastClickUtil.isExitDoubleClick()) {
            // When isExitDoubleClick returns true, the app manager's clear() is called; otherwise
            // only the press-again toast is shown.
            BaseActivityManager.getAppManager().clear();
        }else{
            showShortToast("再按一次退出");
        }
    }

    @Override
    public void loadDataSuccess() {
        // Called from login only after a non-empty token has been saved; a failed profile request
        // is passed to loadDataFail.
        RetrofitClient.create()
                .create(MainService.class)
                .getUserInfo()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean data) {
                        hideLoading();
                        // Round trip through Gson: getData() is written back to JSON and parsed as
                        // Driver, turning the untyped payload into the model that is saved.
                        Driver driver = new Gson().fromJson(new Gson().toJson(data.getData()),new TypeToken<Driver>(){}.getType());
                        LoginManager.getInstance().saveUserInfo(driver);
                        readyGo(MainTabActivity.class);
                    }

                    @Override
                    public void onFail(BaseBean data) {
                        loadDataFail(data.getMsg());
                    }
                });
    }

    public void sendCodeSuccess(){
        JUtils.Toast("验证码已发送");
    }

    public void updateCodeBtn(int count){
        // A count of 0 or below restores the accent colour, the send-code text and clickability,
        // so a new code can be requested.
        if (count <= 0) {
            // 启用
            b.tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
            b.tvSendCode.setBackgroundResource(R.drawable.common_stroke_accent);
            b.tvSendCode.setText(R.string.send_code);
            b.tvSendCode.setClickable(true);
        } else {
            // Only 60, the value sendCode starts the countdown with, switches the button to the
            // grey disabled look; other positive counts only relabel it, e.g. 45 shows "45'"
            // followed by the resend text.
            if (count == 60) {
                // 禁用
                b.tvSendCode.setTextColor(getResources().getColor(R.color.color_CC));
                b.tvSendCode.setBackgroundResource(R.drawable.common_stroke_gray);
                b.tvSendCode.setClickable(false);
            }
            b.tvSendCode.setText(count + "'    "+"后重发");
        }
    }

    public void sendCode(String phone) {
        // Checked with StringUtil.isPhone here, while login only requires exactly 11 characters.
        if(!StringUtil.isPhone(phone)){
            loadDataFail("请输入正确的手机号码");
            return;
        }
        RetrofitClient.create()
                .create(LoginService.class)
                .sendCode(phone)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean data) {
                        sendCodeSuccess();
                        // The countdown starts only after the server accepts the request; the
                        // subscription is stored so onDestroy can dispose it.
                        mCountDown = RxCountDown.countdown(60)
                                .subscribeWith(new RxCountObserver() {
                                    @Override
                                    public void onNext(Integer integer) {
                                        updateCodeBtn(integer);
                                    }
                                });
                    }

                    @Override
                    public void onFail(BaseBean data) {
                        loadDataFail(data.getMsg());
                    }
                });
    }

    public void login(String phone, String code){
        // Needs exactly 11 characters, so a 10-character entry is rejected before any request is
        // made.
        if(TextUtils.isEmpty(phone)||phone.length()!=11){
            loadDataFail("请输入正确的手机号码");
            return;
        }
        // Codes must be at least 4 characters: "123" fails, "1234" passes.
        if(TextUtils.isEmpty(code) || code.length() < 4){
            loadDataFail("请输入正确的验证码");
            return;
        }
        RetrofitClient.create()
                .create(LoginService.class)
                .loginWithCode(phone,code)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean data) {
                        // An empty token is reported as a failed login even though the request
                        // itself succeeded.
                        String token = data.getData().toString();
                        if(!TextUtils.isEmpty(token)){
                            LoginManager.getInstance().saveToken(token);
                            loadDataSuccess();
                        }else{
                            loadDataFail("登录失败");
                        }
                    }

                    @Override
                    public void onFail(BaseBean data) {
                        loadDataFail(data.getMsg());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // mCountDown stays null if no code was sent. Disposing before super.onDestroy stops
        // further ticks from calling updateCodeBtn on a closed screen.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}
