/*
 * Signs a driver in with phone number and password, and links to phone-code login, password reset,
 * registration and server URL settings. A login click validates the input, requests a token and
 * stores it through LoginManager. loadDataSuccess then fetches the user profile, stores it as a
 * Driver, and moves on to the main tab screen. The phone typed last is carried to the other login
 * screens in the PHONE extra, and the password field is cleared each time the screen resumes.
 */
package tms.tankbang.driver.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityAccountLoginBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.LoginService;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.invite.InviteCodeActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.UrlSettingActivity;

import zuo.biao.library.util.StringUtil;

/**
 * 帐号登录
 */
public class AccountLoginActivity extends BaseTankBangActivity<ActivityAccountLoginBinding> {

	/**
	 * Starts from the PHONE extra, then is refreshed from the account field on every click.
	 */
	private String phone;

	@Override
	protected boolean isFullScreen() {
		return true;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// Defaults to empty, so a missing extra leaves the account field as laid out.
		phone = extras.getString("PHONE", "");
	}

	@Override
	public void initView() {
		if(!TextUtils.isEmpty(phone)){
			b.etAccount.setText(phone);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the password whenever the screen returns to the foreground, for example after
		// coming back from the reset screen.
		b.etPwd.setText("");
	}

	@Override
	public void initEvent() {
		b.tvPhoneLogin.setOnClickListener(this);
		b.tvForget.setOnClickListener(this);
		b.tvRegister.setOnClickListener(this);
		b.ivRegister.setOnClickListener(this);
		b.btnLogin.setOnClickListener(this);
		b.ivLogo.setOnClickListener(this);
	}

	@Override
	public void initData() {

	}

	@Override
	protected void unfastClick(View v) {
		// Read before the switch, so every branch, login included, uses the account field's
		// current text.
		phone = b.etAccount.getText().toString();
		switch (v.getId()) {
			case R.id.tv_phone_login:
				Bundle bundle = new Bundle();
				bundle.putString("PHONE",phone);
				readyGoThenKill(PhoneLoginActivity.class,bundle);
				break;
			case R.id.tv_forget:
				Bundle bundleForget = new Bundle();
				bundleForget.putString("TITLE",getResources().getString(R.string.forget_pwd));
				bundleForget.putString("PHONE",phone);
				readyGo(ChangePasswordActivity.class,bundleForget);
				break;
			case R.id.iv_register:
			case R.id.tv_register:
				readyGoThenKill(InviteCodeActivity.class);
				break;
			case R.id.btn_login:
				// Loading is shown before login validates the input, so the validation messages
				// are also reported through loadDataFail.
				showLoading(false);
				String password = b.etPwd.getText().toString();
				login(phone,password);
				break;
			case R.id.iv_logo:
				readyGo(UrlSettingActivity.class);
				break;
			default:break;
		}
	}

	public void login(String phone, String password) {
		// Checks run in order: phone format first, then a non-empty password; the request is sent
		// only when both pass.
		if (!StringUtil.isPhone(phone)) {
			loadDataFail("请输入正确的账号");
		} else if (TextUtils.isEmpty(password)) {
			loadDataFail("请输入密码");
		} else {
			RetrofitClient.create().create(LoginService.class)
					.loginWithPwd(phone, password)
					.compose(new DefaultTransform<>())
					.subscribe(new BaseObserver() {
						@Override
						public void onContinue(BaseBean baseBean) {
							// The response data is taken as the token string; an empty token
							// counts as a failed login.
							String token = baseBean.getData().toString();
							if (!TextUtils.isEmpty(token)) {
								LoginManager.getInstance().saveToken(token);
								loadDataSuccess();
							} else {
								loadDataFail("登录失败");
							}
						}

						@Override
						public void onFail(BaseBean baseBean) {
							loadDataFail(baseBean.getMsg());
						}
					});
		}
	}

	/**
	 * Second step of login, reached only after the token is saved. It parses the profile into a
	 * Driver, stores it, and only then opens the main tabs.
	 */
	@Override
	public void loadDataSuccess() {
		// 登录成功，再去获取个人信息
		RetrofitClient.create().create(MainService.class)
				.getUserInfo()
				.compose(new DefaultTransform<>())
				.subscribe(new BaseObserver() {
					@Override
					public void onContinue(BaseBean baseBean) {
						hideLoading();
						Driver driverBean = new Gson().fromJson(new Gson().toJson(baseBean.getData()),
									new TypeToken<Driver>(){}.getType());
						LoginManager.getInstance().saveUserInfo(driverBean);
						readyGoThenKill(MainTabActivity.class);
					}

					@Override
					public void onFail(BaseBean baseBean) {
						loadDataFail(baseBean.getMsg());
					}
				});
	}

	@Override
	protected boolean isLogin() {
		return true;
	}

	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_account_login;
	}

}
