/*
 * Registers a new driver by phone number and texted code, and requires the user-agreement checkbox
 * to be ticked. The invite code from the starting extras is sent along with the registration
 * request. sendCode and register check their input, call LoginService and send every failure to
 * loadDataFail. A sent code starts a countdown from 60 that drives updateCodeBtn. When
 * registration returns a token, loadDataSuccess fetches and stores the profile, then opens
 * SetPasswordActivity through readyGoThenKill.
 */
package tms.tankbang.driver.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityVerifyPhoneBinding;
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
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

/**
 * 手机验证和手机注册
 */

public class VerifyPhoneActivity extends BaseTankBangActivity<ActivityVerifyPhoneBinding> {

    private String phone;
    private String code;
    /**
     * Built once in initView and shown again on every tap of the rule text.
     */
    private AlertDialog mRuleDialog;
    /**
     * Taken from the "INVITE_CODE" extra and passed unchanged to register.
     */
    private String inviteCode = "";
    // The send-code countdown, ended when the screen closes.
    private RxCountObserver mCountDown;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected boolean isLogin() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        inviteCode = extras.getString("INVITE_CODE");
    }

    @Override
    public void initView() {
        mRuleDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.rule_title)
                .setMessage(R.string.rule_content)
                .setPositiveButton("同意", (dialog, which) -> {
                    b.cbRule.setChecked(true);
                    dialog.dismiss();
                }).create();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        b.tvSendCode.setOnClickListener(this);
        b.tvRule.setOnClickListener(this);
        b.btnEnsure.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId() ) {
            case R.id.tv_send_code:
                phone = b.etPhone.getText().toString();
                // The loading indicator appears before sendCode validates; sendCodeSuccess hides
                // it when the request succeeds.
                showLoading(true);
                sendCode(phone,b.cbRule.isChecked());
                break;
            case R.id.tv_rule:
                mRuleDialog.show();
                break;
            case R.id.btn_ensure:
                phone = b.etPhone.getText().toString();
                code = b.etCode.getText().toString();
                showLoading(true);
                register(phone,code,b.cbRule.isChecked());
                break;
        }
    }

    @Override
    public void loadDataSuccess() {
        RetrofitClient.create()
                .create(MainService.class)
                .getUserInfo()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean data) {
                        hideLoading();
                        // Gson round trip: the untyped getData() payload is re-serialised and
                        // parsed as Driver before it is saved.
                        Driver driver = new Gson().fromJson(new Gson().toJson(data.getData()),new TypeToken<Driver>(){}.getType());
                        LoginManager.getInstance().saveUserInfo(driver);
                        // Password setup comes next, and that screen then leads to
                        // MainTabActivity.
                        readyGoThenKill(SetPasswordActivity.class);
                    }

                    @Override
                    public void onFail(BaseBean data) {
                        loadDataFail(data.getMsg());
                    }
                });
    }

    public void sendCodeSuccess(){
        hideLoading();
        JUtils.Toast("验证码已发送");
    }

    public void updateCodeBtn(int count){
        if (count <= 0) {
            // 启用
            b.tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
            b.tvSendCode.setBackgroundResource(R.drawable.common_stroke_accent);
            b.tvSendCode.setText(R.string.send_code);
            b.tvSendCode.setClickable(true);
        } else {
            // Only 60, the starting value used in sendCode, applies the grey disabled style;
            // smaller positive counts only update the label.
            if (count == 60) {
                // 禁用
                b.tvSendCode.setTextColor(getResources().getColor(R.color.color_CC));
                b.tvSendCode.setBackgroundResource(R.drawable.common_stroke_gray);
                b.tvSendCode.setClickable(false);
            }
            b.tvSendCode.setText(count + "'    "+"后重发");
        }
    }

    public void sendCode(String phone ,boolean isAgree) {
        if(!StringUtil.isPhone(phone)){
            loadDataFail("请输入正确的手机号码");
            return;
        }
        // Agreement is checked after the phone, so an invalid number is reported first.
        if(!isAgree){
            loadDataFail("请阅读并同意用户协议");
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
                        // The countdown starts only after the server accepts the request, and it
                        // is stored so onDestroy can dispose it.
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

    public void register(String phone, String code,boolean isAgree){
        // Checks run in the order phone, code, agreement, and stop at the first failure. For
        // example, an 11-character number, the code "12" and an unticked box report only the code
        // message.
        if(TextUtils.isEmpty(phone)||phone.length()!=11){
            loadDataFail("请输入正确的手机号码");
            return;
        }
        if(TextUtils.isEmpty(code) || code.length() < 4){
            loadDataFail("请输入正确的验证码");
            return;
        }
        if(!isAgree){
            loadDataFail("请阅读并同意用户协议");
            return;
        }
        RetrofitClient.create()
                .create(LoginService.class)
                .register(phone,code,inviteCode)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean data) {
                        // An empty token string is reported as a failure even though the request
                        // succeeded.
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
        // Disposing before super.onDestroy stops countdown ticks from reaching views after the
        // screen closes.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}
