/*
 * Resets or changes a password using an SMS code. sendCode validates the phone, asks the server
 * for a code and, on success, starts a 60-step countdown. Its ticks drive updateCodeBtn, which
 * locks and relabels the send button until the count reaches zero. changePassword validates the
 * phone, code and password, then calls the change endpoint when LoginManager reports a session and
 * the forget endpoint otherwise. Either success toasts and closes the screen, and onDestroy
 * disposes a countdown that is still running.
 */
package tms.tankbang.driver.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityChangePasswordBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.rx.RxCountDown;
import tms.tankbang.driver.rx.RxCountObserver;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.LoginService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseTankBangActivity<ActivityChangePasswordBinding> {

	@Override
	protected boolean isLogin() {
		return true;
	}

	private String phone;
	// The send-code countdown, ended when the screen closes.
	private RxCountObserver mCountDown;

	@Override
	protected void getBundleExtras(Bundle extras) {
		// The TITLE extra renames the title bar, and the PHONE extra prefills the phone field.
		String title = extras.getString("TITLE");
		if (!TextUtils.isEmpty(title)) {
			b.btv.setName(title);
		}
		phone = extras.getString("PHONE", "");
		if (!TextUtils.isEmpty(phone)) {
			b.etPhone.setText(phone);
		}
	}

	@Override
	public void initView() {
		// When logged in, the phone field is filled from the session and locked, replacing any
		// PHONE extra.
		if (LoginManager.getInstance().isLoginIn()) {
			String phone = LoginManager.getInstance().getPhone();
			b.etPhone.setText(phone);
			b.etPhone.setClickable(false);
			b.etPhone.setEnabled(false);
			b.etPhone.setFocusable(false);
			b.etCode.setFocusable(true);
		}
	}

	@Override
	public void initEvent() {
		b.tvSendCode.setOnClickListener(this);
		b.btnEnsure.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	protected void unfastClick(View v) {
		switch (v.getId()) {
		case R.id.tv_send_code:
			// The phone is read from the field at click time, so edits made after the prefill are
			// used.
			phone = b.etPhone.getText().toString();
			sendCode(phone);
			break;
		case R.id.btn_ensure:
			phone = b.etPhone.getText().toString();
			String code = b.etCode.getText().toString();
			String password = b.etPwd.getText().toString();
			changePassword(phone, code, password);
			break;
		}

	}

	public void sendCode(String phone) {
		if (!StringUtil.isPhone(phone)) {
			loadDataFail("请输入正确的手机号码");
		} else {
			RetrofitClient.create().create(LoginService.class)
					.sendCode(phone)
					.compose(new DefaultTransform<>())
					.subscribe(new BaseObserver() {
						@Override
						public void onContinue(BaseBean baseBean) {
							sendCodeSuccess();
							// The countdown starts only after the server accepts the send request,
							// so a failed send leaves the button clickable.
							mCountDown = RxCountDown.countdown(60)
									.subscribeWith(new RxCountObserver() {
										@Override
										public void onNext(Integer integer) {
											updateCodeBtn(integer);
										}
									});
						}

						@Override
						public void onFail(BaseBean baseBean) {
							loadDataFail(baseBean.getMsg());
						}
					});
		}
	}

	/**
	 * 已登录时调用修改密码接口，未登录时调用忘记密码接口
	 */
	public void changePassword(String phone, String code, String password) {
		if (!StringUtil.isPhone(phone)) {
			loadDataFail("请输入正确的手机号码");
		} else if (TextUtils.isEmpty(code) || code.length() < 4) {
			loadDataFail("请输入正确的验证码");
		} else if (TextUtils.isEmpty(password) || password.length() < 6) {
			loadDataFail("密码长度不足");
		} else {
			// Logged-in users go to changePassword and all others to forgetPassword; both take
			// phone, password and code in that order.
			if (LoginManager.getInstance().isLoginIn()) {
				RetrofitClient.create().create(LoginService.class)
						.changePassword(phone, password, code)
						.compose(new DefaultTransform<>())
						.subscribe(new BaseObserver() {
							@Override
							public void onContinue(BaseBean baseBean) {
								loadDataSuccess();
							}

							@Override
							public void onFail(BaseBean baseBean) {
								loadDataFail(baseBean.getMsg());
							}
						});
			} else {
				RetrofitClient.create().create(LoginService.class)
						.forgetPassword(phone, password, code)
						.compose(new DefaultTransform<>())
						.subscribe(new BaseObserver() {
							@Override
							public void onContinue(BaseBean baseBean) {
								loadDataSuccess();
							}

							@Override
							public void onFail(BaseBean baseBean) {
								loadDataFail(baseBean.getMsg());
							}
						});
			}
		}
	}

	@Override
	public void loadDataSuccess() {
		JUtils.Toast("密码修改成功");
		finish();
	}

	public void sendCodeSuccess() {
		JUtils.Toast("验证码已发送");
	}

	public void updateCodeBtn(int countTime) {
		// A count of zero or below restores the accent style and makes the button clickable again.
		if (countTime <= 0) {
			b.tvSendCode.setTextColor(getResources().getColor(R.color.colorAccent));
			b.tvSendCode.setBackgroundResource(R.drawable.common_stroke_accent);

			b.tvSendCode.setText(R.string.send_code);
			b.tvSendCode.setClickable(true);
		} else {
			// The gray, unclickable style is set once, on the value 60 that sendCode's countdown
			// starts from. Later ticks only update the text, e.g. 42 shows 42 followed by the
			// resend text.
			if (countTime == 60) {
				b.tvSendCode.setTextColor(getResources().getColor(R.color.color_CC));
				b.tvSendCode.setBackgroundResource(R.drawable.common_stroke_gray);
				b.tvSendCode.setClickable(false);
			}
			String sendCodeStr = countTime + "'  后重发";
			b.tvSendCode.setText(sendCodeStr);
		}
	}

	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_change_password;
	}

	@Override
	protected void onDestroy() {
		// Null when no code was ever sent; disposing it stops further ticks from updating views
		// after the screen is destroyed.
		if (mCountDown != null) {
			mCountDown.dispose();
		}
		super.onDestroy();
	}
}
