/*
 * Swaps a given view for an inflated empty-state or error layout and back, delegating every step
 * to a VaryViewHelper built around that view. Each showEmpty variant inflates first and then
 * shows, so the click listener is attached before the layout appears; restore undoes the swap.
 */
package tms.tankbang.driver.manager.VaryViewManager;

import android.view.View;

import androidx.annotation.IdRes;

public class VaryViewHelperManager {

    private IVaryViewHelper helper;

    public VaryViewHelperManager(View view) {
        this(new VaryViewHelper(view));
    }

    private VaryViewHelperManager(IVaryViewHelper helper) {
        this.helper = helper;
    }

    /**
     * 显示空状态或者异常相关的示图，并设置点击处理事件
     *
     * @param layoutId      改变后的布局id
     * @param viewId        需要设置监听器的view的id
     * @param clickListener 控件的点击监听事件
     */
    public void showEmpty(@IdRes int layoutId, @IdRes int viewId, View.OnClickListener clickListener) {
        View inflate = helper.inflate(layoutId);
        // The inflated layout must contain a view with viewId, since findViewById gives null
        // otherwise and setOnClickListener would then throw.
        inflate.findViewById(viewId).setOnClickListener(clickListener);
        helper.showLayout(inflate);
    }


    public void showEmpty(@IdRes int layoutId) {
        View inflate = helper.inflate(layoutId);
        helper.showLayout(inflate);
    }

    /**
     * 恢复原来的布局
     */
    public void restore() {
        helper.restoreView();
    }
}
