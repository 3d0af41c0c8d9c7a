/*
 * Lets a signed-in driver set a password by typing it twice, then opens MainTabActivity once the
 * server accepts it. setPassword checks the input locally and reports problems through the
 * overridden loadDataFail. That method turns the PWD_SECOND_ERROR message into a red warning with
 * the confirm button disabled, and shows any other message as a toast. A watcher on the
 * confirmation field lifts the warning as soon as its text matches the first field.
 */
package tms.tankbang.driver.ui.activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivitySetPasswordBinding;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.LoginService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.util.JUtils;

/**
 * 设置密码界面
 */

public class SetPasswordActivity extends BaseTankBangActivity<ActivitySetPasswordBinding> {
    /**
     * The text doubles as a marker: loadDataFail compares incoming messages with it by equality to
     * pick the warning state instead of a toast.
     */
    public static final String PWD_SECOND_ERROR = "两次密码不一致";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected boolean isLogin() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        b.btnEnsure.setOnClickListener(this);
        b.etPwdEnsure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only the confirmation field is watched, so the match is rechecked only when that
            // field changes. For example, with pwd "abc123", typing the confirmation up to
            // "abc123" clears the warning and re-enables the button, while an empty or different
            // value leaves the current state as it is.
            @Override
            public void afterTextChanged(Editable s) {
                String pwd = b.etPwd.getText().toString();
                String repeat = s.toString();
                if(!TextUtils.isEmpty(repeat)) {
                    if (repeat.equals(pwd)){
                        b.etPwdEnsure.setBackgroundResource(R.drawable.common_stroke_gray);
                        b.tvWarn.setVisibility(View.GONE);
                        b.btnEnsure.setEnabled(true);
                        b.btnEnsure.setClickable(true);
                    }
                }
            }
        });
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ensure:
                setPassword(b.etPwd.getText().toString(),b.etPwdEnsure.getText().toString());
                break;
        }
    }

    @Override
    public void loadDataSuccess() {
        readyGoThenKill(MainTabActivity.class);
    }

    @Override
    public void loadDataFail(String msg) {
        // Matching is by exact string, so a server message with the same text would also trigger
        // the warning state.
        if(PWD_SECOND_ERROR.equals(msg)){
            b.btnEnsure.setClickable(false);
            b.btnEnsure.setEnabled(false);
            b.etPwdEnsure.setBackgroundResource(R.drawable.common_stroke_red);
            b.tvWarn.setVisibility(View.VISIBLE);
        }else{
            JUtils.Toast(msg);
        }
    }

    public void setPassword(String pwd, String pwd2) {
        // Passwords need at least 6 characters: "abc12" fails, "abc123" passes.
        if(TextUtils.isEmpty(pwd) || pwd.length() < 6){
            loadDataFail("密码长度不足");
            return;
        }
        // The mismatch is checked only after the length check passes, so a short password reports
        // the length message even when the two entries differ.
        if(!pwd.equals(pwd2)){
            loadDataFail(PWD_SECOND_ERROR);
            return;
        }
        RetrofitClient.create()
                .create(LoginService.class)
                .setPassword(pwd)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onContinue(BaseBean data) {
                        loadDataSuccess();
                    }

                    @Override
                    public void onFail(BaseBean data) {
                        loadDataFail(data.getMsg());
                    }
                });
    }
}
