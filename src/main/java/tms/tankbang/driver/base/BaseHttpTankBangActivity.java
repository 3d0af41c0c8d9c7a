/*
 * Base for data-bound list screens built on BaseHttpRecyclerActivity. onCreate inflates the
 * subclass layout through data binding and hands any intent extras to getBundleExtras. It then
 * runs initView, initData and initEvent in that order and starts a pull-to-refresh, so the first
 * page loads at once. Load callbacks hide the loading indicator; a failure shows its message and
 * sends a logged-out user to phone login. Clicks pass a fast-click filter before reaching
 * unfastClick, and a VaryViewHelperManager can lay an empty layout over a target view until
 * restore is called.
 */
package tms.tankbang.driver.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import tms.tankbang.driver.iml.BaseView;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.manager.VaryViewManager.VaryViewHelperManager;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.util.status.Eyes;

import zuo.biao.library.base.BaseHttpRecyclerActivity;

public abstract class BaseHttpTankBangActivity<B extends ViewDataBinding, T, VH extends RecyclerView.ViewHolder, A extends RecyclerView.Adapter<VH>>
        extends BaseHttpRecyclerActivity<T, VH, A> implements View.OnClickListener, BaseView {

    protected B b;
    public static final String TITLE = "TITLE";
    private VaryViewHelperManager mManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must return a non-zero layout id; zero throws IllegalArgumentException before
        // any binding is made.
        if (getContentViewLayoutId() == 0) {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        b = DataBindingUtil.setContentView(this, getContentViewLayoutId());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        initView();
        initData();
        initEvent();
        // Runs after the init steps, so views and adapters set up there exist before the refresh
        // triggers the first load.
        srlBaseHttpRecycler.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void beforeSetContent() {
        super.beforeSetContent();

        // Gives every subclass a translucent status bar on top of what the base class prepares at
        // this point.
        Eyes.translucentStatusBar(this, true);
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
        // After the toast, a failure while no user is logged in opens PhoneLoginActivity.
        if (!LoginManager.getInstance().isLoginIn()) {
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
        // Taps that FastClickUtil reports as too quick are dropped, so subclasses handle clicks in
        // unfastClick rather than overriding onClick.
        if (!FastClickUtil.isFastClick()) {
            unfastClick(v);
        }
    }

    protected void unfastClick(View v) {

    }

    /**
     * 显示空布局
     */
    public void showEmpty(View target, @LayoutRes int layoutRes, @IdRes int retryViewResId, final View.OnClickListener onRetryClick) {
        // The manager is created once, for the first target view, and then reused; a different
        // target passed later is ignored until restore clears it.
        if (mManager == null) {
            mManager = new VaryViewHelperManager(target);
        }
        mManager.showEmpty(layoutRes, retryViewResId, onRetryClick);
    }

    /**
     * 显示空布局
     */
    public void showEmpty(View target, @LayoutRes int layoutRes) {
        if (mManager == null) {
            mManager = new VaryViewHelperManager(target);
        }
        mManager.showEmpty(layoutRes);
    }

    /**
     * 恢复状态
     */
    public void restore() {
        // Clearing the field lets the next showEmpty call build a new manager, possibly for
        // another target.
        if (mManager != null) {
            mManager.restore();
            mManager = null;
        }
    }
}
