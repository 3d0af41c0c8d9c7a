/*
 * Lets the user enter an invite code, checks it with the server, and on success moves to
 * VerifyPhoneActivity with the code in the bundle under "INVITE_CODE". The skip link is hidden
 * when LoginManager reports invites as open; otherwise it leads to the same screen with no code
 * attached. The service phone shown at the top can be tapped to dial it.
 */
package tms.tankbang.driver.ui.activity.invite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityInviteCodeBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.InviteService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.login.VerifyPhoneActivity;
import tms.tankbang.driver.util.JUtils;

/**
 * 邀请码
 *
 */
public class InviteCodeActivity extends BaseTankBangActivity<ActivityInviteCodeBinding> {

    /**
     * Holds the text read when ensure was tapped. The success callback reads this field, not the
     * edit box, so the bundled code is the one sent for checking unless ensure is tapped again
     * before the reply arrives.
     */
    private String inviteCode;

    @Override
    public void initView() {
        String servicePhone = LoginManager.getInstance().getServicePhone();
        b.tvPhone.setText(servicePhone);
        // When invites are open, skip is hidden. The only way forward from this screen is then a
        // code the server accepts.
        if (LoginManager.getInstance().isInviteOpen()) {
            b.tvSkip.setVisibility(View.GONE);
        } else {
            b.tvSkip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        b.tvPhone.setOnClickListener(this);
        b.tvEnsure.setOnClickListener(this);
        b.tvSkip.setOnClickListener(this);

    }

    @Override
    protected void unfastClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone:
                // Dials whatever text the view shows, which initView set from the service phone.
                JUtils.toDial(this, b.tvPhone.getText().toString());
                break;
            case R.id.tv_ensure:
                inviteCode = b.etCode.getText().toString();
                // Only a null or zero-length string is rejected here. A code of spaces still goes
                // to the server.
                if (!TextUtils.isEmpty(inviteCode)) {
                    showLoading(true);
                    RetrofitClient.create().create(InviteService.class).checkInviteCode(inviteCode)
                            .compose(new DefaultTransform<>())
                            .subscribe(new BaseObserver() {
                                @Override
                                public void onContinue(BaseBean bean) {
                                    // Loading was shown before the request; it is hidden here
                                    // before the screen changes.
                                    hideLoading();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("INVITE_CODE", inviteCode);
                                    readyGoThenKill(VerifyPhoneActivity.class, bundle);
                                }

                                @Override
                                public void onFail(BaseBean bean) {
                                    loadDataFail(bean.getMsg());
                                }
                            });
                } else {
                    JUtils.Toast("请输入邀请码");
                }

                break;
            case R.id.tv_skip:
                // Skipping starts the same screen with no bundle, so no INVITE_CODE extra reaches
                // it.
                readyGoThenKill(VerifyPhoneActivity.class);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected boolean isLogin() {
        return true;
    }
}
