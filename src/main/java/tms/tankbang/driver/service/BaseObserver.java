/*
 * Maps BaseBean responses onto two subclass callbacks. Code "200" goes to onContinue; any other
 * code, a null bean, an exception, or a stream error goes to onFail with a fresh BaseBean. Code
 * "5004" also logs the user out before onFail. onComplete does nothing, so callers get exactly one
 * of the two callbacks per response.
 */
package tms.tankbang.driver.service;

import android.text.TextUtils;

import io.reactivex.observers.DisposableObserver;

import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.LogUtils;

public abstract class BaseObserver extends DisposableObserver<BaseBean> {

    @Override
    public void onNext(BaseBean baseBean) {
        // onContinue runs inside this try, so an exception thrown by a subclass's onContinue is
        // also caught and reported through onFail as a parse error.
        try {
            String code = baseBean.getCode();
            if (!TextUtils.isEmpty(code) && "200".equals(code)) {
                /**
                 * 服务请求正常，但并不一定返回都是正常结果
                 */
                onContinue(baseBean);
            } else {
                // 请求错误，5004 时退出登录
                if ("5004".equals(code)) {
                    // Logout happens before onFail, so the failure callback already sees a
                    // logged-out state.
                    LoginManager.getInstance().logout();
                }
                // A new bean with only code and message is passed, so data in the original
                // response does not reach onFail.
                onFail(new BaseBean(baseBean.getCode(),baseBean.getMsg()));
            }
        } catch (Exception e) {
            LogUtils.e("onNext ---> " + e.getMessage());
            onFail(new BaseBean("数据解析异常"));
        }
    }

    /**
     * 继续往下运行。
     *
     * @param baseBean
     */
    public abstract void onContinue(BaseBean baseBean);
    /**
     * 获取数据意外失败
     *
     * @param baseBean
     */
    public abstract void onFail(BaseBean baseBean);

    @Override
    public void onError(Throwable e) {
        // The message depends only on network availability when the error arrives, not on the
        // Throwable, which is discarded.
        if (!JUtils.isNetWorkAvilable())
            onFail(new BaseBean("网络连接异常"));
        else
            onFail(new BaseBean("服务器开小差了..."));
    }

    @Override
    public void onComplete() {
    }
}
