/*
 * Base for data-bound list fragments built on BaseHttpRecyclerFragment. onCreateView builds or
 * binds the layout, runs initView, initData and initEvent, then starts a pull-to-refresh so the
 * list loads immediately. Load callbacks hide the loading indicator, and failures toast their
 * message. Clicks are filtered for rapid repeats before reaching unfastClick. readyGo helpers
 * start activities with optional extras or request codes, and resume and pause report page start
 * and end to MobclickAgent under the class's simple name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;

import tms.tankbang.driver.iml.BaseView;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseHttpRecyclerFragment;

public abstract class BaseHttpTankBangFragment<B extends ViewDataBinding, T, VH extends RecyclerView.ViewHolder, A extends RecyclerView.Adapter<VH>>
        extends BaseHttpRecyclerFragment<T, VH, A> implements View.OnClickListener, BaseView {
    protected B b;
    /**
     * String类型数据，值为TitleBar的标题
     */
    public static final String TITLE = "TITLE";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a non-zero layout id, the binding inflates its own layout and its root replaces the
        // base view; with zero, the binding is attached to the base view instead.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (getContentViewLayoutId() != 0) {
            // attachToRoot is false because the fragment system adds the returned view to the
            // container itself.
            b = DataBindingUtil.inflate(inflater, getContentViewLayoutId(), container, false);
            view = b.getRoot();
        } else {
            b = DataBindingUtil.bind(view);
        }

        initView();
        initData();
        initEvent();
          // Triggered after the init steps, so the list and adapter are ready before the first
          // load.
          srlBaseHttpRecycler.autoRefresh();

        return view;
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
        // Unlike the activity bases, a failure here only toasts and never redirects to login.
        JUtils.Toast(msg);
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

        // A null bundle is allowed and simply starts the activity without extras.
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
        // The simple class name is the page key, so onPageStart and onPageEnd pair up for each
        // fragment subclass.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
