/*
 * A PopupWindow assembled through its Builder, which gathers the content view, size, touch,
 * animation and background-dim options into a PopupController.PopupParams and applies them to a
 * new window's controller in create(). create() also measures the content view, and getWidth and
 * getHeight report that measured size. When a background level was set, showAsDropDown applies it
 * through the controller and dismiss resets it to 1.0.
 */
package tms.tankbang.driver.weight.pop;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import zuo.biao.library.util.SizeUtils;

public class CommonPopupWindow extends PopupWindow {
    final PopupController controller;

    private boolean isShowBg;
    private float bg_level;

    public boolean isShowBg() {
        return isShowBg;
    }

    public void setShowBg(boolean showBg) {
        isShowBg = showBg;
    }

    public float getBg_level() {
        return bg_level;
    }

    public void setBg_level(float bg_level) {
        this.bg_level = bg_level;
    }

    /**
     * Returns the content view's measured width rather than the PopupWindow's configured width, so
     * it reflects the measurement taken in create().
     */
    @Override
    public int getWidth() {
        return controller.mPopupView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.mPopupView.getMeasuredHeight();
    }

    /**
     * Private, so instances come only from Builder.create().
     */
    private CommonPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

        if (isShowBg) {
            controller.setBackGroundLevel(bg_level);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (isShowBg) {
            controller.setBackGroundLevel(1.0f);
        }
    }

    public static class Builder {
        private final PopupController.PopupParams params;
        private ViewInterface listener;
        private boolean isShowBg;
        private float bg_level;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }


        public Builder setView(int layoutResId) {
            // The two setView overloads exclude each other: a layout id clears any View, and a
            // View sets the id to 0, which create() reads as meaning no layout was given.
            params.mView = null;
            params.layoutResId = layoutResId;
            return this;
        }


        public Builder setView(View view) {
            params.mView = view;
            params.layoutResId = 0;
            return this;
        }


        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            params.mWidth = width;
            params.mHeight = height;
            return this;
        }

        /**
         * Setting any level also turns dimming on, and the builder has no call that turns it off
         * again.
         */
        public Builder setBackGroundLevel(float level) {
            this.isShowBg = true;
            this.bg_level = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            params.isTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animStyle) {
            params.isShowAnim = true;
            params.animationStyle = animStyle;
            return this;
        }

        public CommonPopupWindow create() {
            final CommonPopupWindow popupWindow = new CommonPopupWindow(params.mContext);

            params.apply(popupWindow.controller);
            // The child-view callback fires only when the content was given as a layout id; with
            // setView(View) it is skipped even if a listener was set.
            if (listener != null)
                if (params.layoutResId != 0) {
                    listener.getChildView(popupWindow.controller.mPopupView, params.layoutResId);
                }

            // The view is measured after apply so that getWidth and getHeight have values before
            // the popup is shown.
            SizeUtils.measureWidthAndHeight(popupWindow.controller.mPopupView);
            popupWindow.setShowBg(isShowBg);
            popupWindow.setBg_level(bg_level);
            return popupWindow;
        }
    }

    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }
}
