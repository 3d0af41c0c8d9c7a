/*
 * Base for data-bound fragments on BaseFragment. onCreateView inflates the subclass layout through
 * data binding and runs initView, initData and initEvent before returning the bound root. Load
 * callbacks hide the loading indicator, and a failure toasts and sends a logged-out user to phone
 * login. Clicks are filtered for rapid repeats before unfastClick. readyGo helpers start
 * activities with optional extras or request codes. Resume and pause report page start and end to
 * MobclickAgent under the class's simple name.
 */
package tms.tankbang.driver.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.umeng.analytics.MobclickAgent;

import tms.tankbang.driver.iml.BaseView;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseFragment;

public abstract class BaseTankBangFragment<T extends ViewDataBinding> extends BaseFragment implements View.OnClickListener, BaseView {
    protected T b;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by super is discarded; the bound root below is what the fragment
        // shows.
        super.onCreateView(inflater, container, savedInstanceState);
        if (getContentViewLayoutId() == 0) {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }

        // attachToRoot is false because the fragment system adds the returned view to the
        // container; the container only supplies layout params.
        b = DataBindingUtil.inflate(inflater, getContentViewLayoutId(), container, false);
        // Runs after inflation, so b is already set when subclasses use it.
        initView();
        initData();
        initEvent();
        return b.getRoot();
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
        // Unlike the activity base, there is no isLogin override here: any failure while logged
        // out opens PhoneLoginActivity.
        if (!LoginManager.getInstance().isLoginIn()){
            readyGo(PhoneLoginActivity.class);
        }
    }






    /**
     * 跳转到目标Activity
     *
     * @param targetActivity
     */
    protected void readyGo(Class<?> targetActivity) {
        Intent intent = new Intent(context, targetActivity);
        startActivity(intent);
    }

    protected void readyGo(Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(context, targetActivity);

        // A null bundle is allowed and just starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转到目标Activity
     *
     * @param targetActivity
     * @param requestCode
     */
    protected void readyGoForResult(Class<?> targetActivity, int requestCode) {
        startActivityForResult(new Intent(context, targetActivity), requestCode);
    }

    /**
     * 跳转到目标Activity,并携带参数
     *
     * @param targetActivity
     * @param requestCode
     * @param bundle
     */
    protected void readyGoForResult(Class<?> targetActivity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(context, targetActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * 页面对用户可见。
     */
    @Override
    public void onResume() {
        super.onResume();
        // The simple class name is the page key, so start and end events pair up for each
        // subclass.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
