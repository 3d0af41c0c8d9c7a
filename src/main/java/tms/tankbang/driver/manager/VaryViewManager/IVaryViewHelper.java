/*
 * Inflates a replacement layout, shows it in a view's place, and restores the original.
 */
package tms.tankbang.driver.manager.VaryViewManager;

import android.view.View;

/**
 * VaryView的帮助接口
 */
interface IVaryViewHelper {

    View inflate(int layoutId);

    void showLayout(View view);

    void restoreView();
}
