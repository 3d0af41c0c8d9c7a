/*
 * Base for data-bound screens on BaseActivity. onCreate plays a slide-in animation and inflates
 * the subclass layout through data binding. It passes intent extras to getBundleExtras, or
 * otherwise a data Uri to getIntentUrl, requests storage and camera permissions through
 * PermissionHelper, then runs initView, initData and initEvent. finish plays the matching exit
 * animation. The activity is also the PermissionInterface for its helper: it supplies the
 * permission list and request code, and on refusal shows a dialog that leads to the app settings.
 */
package tms.tankbang.driver.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.iml.BaseView;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.manager.permission.PermissionHelper;
import tms.tankbang.driver.manager.permission.PermissionInterface;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.util.status.Eyes;
import tms.tankbang.driver.weight.dialog.TipDialog;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.SelectPictureActivity;

public abstract class BaseTankBangActivity<T extends ViewDataBinding> extends BaseActivity implements View.OnClickListener, BaseView, PermissionInterface {

    protected T b;
    public static final String TITLE = "TITLE";
    private PermissionHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.bottom_in, R.anim.fade_out); // 进入Activity效果
        super.onCreate(savedInstanceState);
        if (getContentViewLayoutId() == 0) {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        b = DataBindingUtil.setContentView(this, getContentViewLayoutId());
        Bundle extras = getIntent().getExtras();
        Uri data = getIntent().getData();
        // Extras take priority: a Uri reaches getIntentUrl only when the intent carries no extras
        // at all.
        if (extras != null) {
            getBundleExtras(extras);
        } else if (data != null) {
            getIntentUrl(data);
        }
        // The helper gets this activity both as host and as PermissionInterface, whose methods are
        // implemented below; the request is made on every creation, before the init steps.
        mHelper = new PermissionHelper(this, this);
        mHelper.requestPermissions();
        initView();
        initData();
        initEvent();
    }


    @Override
    public void beforeSetContent() {
        super.beforeSetContent();

        Eyes.translucentStatusBar(this, true);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the closing transition uses these animations.
        overridePendingTransition(R.anim.fade_in, R.anim.bottom_out); // 退出Activity效果
    }

    @Override
    public void loadDataSuccess() {
        hideLoading();
    }

    @Override
    public void loadDataSuccess(BaseBean bean) {
        hideLoading();
    }

    @Override
    public void loadDataFail(String msg) {
        hideLoading();
        JUtils.Toast(msg);
        // The redirect needs both checks to fail: a subclass returning true from isLogin, or a
        // logged-in user, sees only the toast.
        if (!isLogin() &&  !LoginManager.getInstance().isLoginIn()) {
            readyGo(PhoneLoginActivity.class);
        }
    }


    /**
     * 页面对用户可见。
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        //友盟统计
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void getBundleExtras(Bundle bundle) {

    }

    protected abstract int getContentViewLayoutId();


    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            unfastClick(v);
        }
    }

    protected void unfastClick(View v) {

    }


    protected void getIntentUrl(Uri uri) {

    }

    /**
     * Defaults to false; a screen that must not jump to phone login after a failed load overrides
     * this to return true.
     */
    protected boolean isLogin(){
        return false;
    }




    public void selectPicture(int requestCode) {
        // Read storage, write storage and camera must all be granted to open the picker with
        // requestCode; otherwise the same code is used for the permission request, so its answer
        // arrives in onRequestPermissionsResult, not onActivityResult.
        if (JUtils.isPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && JUtils.isPermission(BaseTankBangActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && JUtils.isPermission(BaseTankBangActivity.this, Manifest.permission.CAMERA)) {
            toActivity(SelectPictureActivity.createIntent(context), requestCode, false);
        } else {
            ActivityCompat.requestPermissions(BaseTankBangActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, requestCode);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for which the helper returns true stop here; all others go on to the base class.
        if (this.mHelper.requestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    }

    @Override
    public void requestPermissionsSuccess() {

    }

    @Override
    public int getPermissionsRequestCode() {
        return Constant.REQUEST_TO_PERMISSION;
    }

    @Override
    public void requestPermissionsFail() {
        // Cancel closes the dialog and finishes the activity; the second button opens this app's
        // system details page, addressed by a package Uri, where the permissions can be granted by
        // hand.
        new TipDialog(this).setPromptTitle(R.string.get_permission_msg)
                .setButton1(R.string.cancel, (view, dialog) -> {
                    dialog.dismiss();
                    finish();
                })
                .setButton2(R.string.to_set, (view, dialog) -> {
                    dialog.dismiss();
                    JUtils.Toast("请开启相机和读写权限");
                    //跳转到设置的页面
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .show();
    }
}
