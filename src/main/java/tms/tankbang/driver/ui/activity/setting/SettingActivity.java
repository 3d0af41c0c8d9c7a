/*
 * Drives the settings screen: it shows the masked phone and version and the head image, and it
 * handles logout, password change, update checks, the agreement dialog and head image upload.
 * initData runs a silent version check whose result is cached in updateBean, so a later click on
 * the version row can answer without a new request. The head image flow runs in a fixed order:
 * picking an image returns to onActivityResult, then ImageUploadUtil uploads it, then setHeadImg
 * stores the URL on the server and in LoginManager. The url field is shared between the display
 * and the click on the head image.
 */
package tms.tankbang.driver.ui.activity.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivitySettingBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.UpdateBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.LoginService;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.login.ChangePasswordActivity;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.AgreeDialog;
import tms.tankbang.driver.weight.dialog.UpdateDialog;

import zuo.biao.library.util.AppUtils;

public class SettingActivity extends BaseTankBangActivity<ActivitySettingBinding> {

    /**
     * Filled only when a version check returns data. While it is null, a click on the version row
     * starts a fresh check that can show messages.
     */
    private UpdateBean updateBean;
    private AgreeDialog mAgreeDialog;
    /**
     * Holds the current head image URL. If it is empty, a click on the head image picks a new
     * picture instead of showing the image.
     */
    private String url;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // The phone is shown through JUtils.getHidePhone, not in full.
        b.pvSettingPhone.setSummary(JUtils.getHidePhone(LoginManager.getInstance().getPhone()));
        String s = "当前版本:" + AppUtils.getAppVersionName();
        b.tvVersion.setText(s);
        url = LoginManager.getInstance().getUserHeadUrl();
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(b.ivHead);
        }
    }

    @Override
    public void initData() {
        // The false flag keeps this startup check silent: it may change the version row summary,
        // but it shows no dialog or toast.
        checkVersion(false);
    }

    // 20200316 is the version code of this build
    private void checkVersion(final boolean isMeunClick) {
        int versionCode = 20200316;
        RetrofitClient.create().create(MainService.class).checkVersion(versionCode)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        // A response without data counts as "already up to date", and updateBean
                        // stays null.
                        if (bean.getData() != null) {
                            // The generic data object is turned back into JSON and then parsed as
                            // UpdateBean, so it gets typed fields.
                            updateBean = new Gson().fromJson(new Gson().toJson(bean.getData()),
                                    new TypeToken<UpdateBean>() {
                                    }.getType());
                            // The row summary is updated on every check. The dialog and the
                            // "already latest" toast appear only when the user clicked the version
                            // row.
                            if (updateBean.getVersionCode() > 20200316) {
                                b.pvSettingVersion.setSummary("下载最新版本");
                                if (isMeunClick) {
                                    new UpdateDialog(context, updateBean).
                                            setTitle("下载最新" + updateBean.getVersionName() + "版本").show();
                                }
                            } else if (isMeunClick) {
                                JUtils.Toast("当前已是最新版本！");
                            }
                        } else if (isMeunClick) {
                            JUtils.Toast("当前已是最新版本！");
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // Failures in the silent startup check are ignored. Only a clicked check
                        // reports the server message.
                        if (isMeunClick) {
                            loadDataFail(bean.getMsg());
                        }
                    }
                });
    }


    @Override
    public void initEvent() {
        b.tvSettingLogout.setOnClickListener(this);
        b.pvSettingPwd.setOnClickListener(this);
        b.pvSettingVersion.setOnClickListener(this);
        b.llHead.setOnClickListener(this);
        b.ivHead.setOnClickListener(this);
        b.pvAgreeRule.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting_logout:
                LoginManager.getInstance().logout();
                readyGo(PhoneLoginActivity.class);
                break;
            case R.id.pv_setting_pwd:
                readyGo(ChangePasswordActivity.class);
                break;
            case R.id.pv_setting_version:
                // The cached result is reused, so a second click makes no new request. For
                // example, a cached versionCode of 20200401 is higher than 20200316 and opens the
                // dialog right away.
                if (updateBean != null) {
                    if (updateBean.getVersionCode() > 20200316) {
                        new UpdateDialog(context, updateBean)
                                .setTitle("下载最新" + updateBean.getVersionName() + "版本").show();
                    } else {
                        JUtils.Toast("当前已是最新版本！");
                    }
                } else {
                    checkVersion(true);
                }
                break;
            case R.id.ll_head:
                // REQUEST_TO_SELECT_PICTURE_1 is the request code that onActivityResult matches.
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.iv_head:
                if (TextUtils.isEmpty(url)) {
                    selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                } else {
                    // If a URL is already set, tapping the image opens it in the image viewer. The
                    // head row, by contrast, always picks a new picture.
                    ShowImageActivity.startImagePagerActivity(context, url);
                }
                break;
            case R.id.pv_agree_rule:
                // The dialog is created on first use and then reused on later clicks.
                if (mAgreeDialog == null) {
                    mAgreeDialog = new AgreeDialog(getActivity());
                }
                mAgreeDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null && requestCode == Constant.REQUEST_TO_SELECT_PICTURE_1) {
                // url is replaced by the uploaded URL only when the upload succeeds; a failure says
                // so and keeps the saved head image.
                showLoading(true);
                // The upload name starts with the driver id and "_headUrl_". The file path comes
                // from the picker's RESULT_PICTURE_PATH extra.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_headUrl_",
                        new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                            @Override
                            public void success(int num, String imgUrl) {
                                // The loading indicator stays up after a successful upload.
                                // setHeadImg hides it once the server has stored the URL.
                                url = imgUrl;
                                Glide.with(context).load(url).apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(b.ivHead);
                                setHeadImg(url);
                            }

                            @Override
                            public void fail(int num) {
                                hideLoading();
                                JUtils.Toast("图片上传失败");
                            }
                        });

            }
        }
    }

    /**
     * Saves the uploaded URL on the server and then in LoginManager. If the server call fails, the
     * url field and the image view already show the new image, but LoginManager keeps the earlier
     * URL.
     */
    private void setHeadImg(final String headUrl) {
        RetrofitClient.create().create(LoginService.class).setHeadImg(headUrl)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onContinue(BaseBean data) {
                        hideLoading();
                        LoginManager.getInstance().setUserHeadUrl(headUrl);
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @Override
    public void loadDataSuccess() {

    }
}
