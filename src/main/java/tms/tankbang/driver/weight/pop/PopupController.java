package tms.tankbang.driver.weight.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Applies CommonPopupWindow.Builder's settings to the window and dims the activity behind it.
 */
class PopupController {

    private final Context context;
    private final PopupWindow popupWindow;
    View mPopupView;

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * Sets the activity window's alpha: 1.0 is undimmed. Does nothing when the context is not an
     * Activity.
     */
    void setBackGroundLevel(float level) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = level;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    static class PopupParams {
        Context mContext;
        View mView;
        int layoutResId;
        int mWidth;
        int mHeight;
        boolean isTouchable;
        boolean isShowAnim;
        int animationStyle;

        PopupParams(Context context) {
            this.mContext = context;
        }

        /**
         * Uses mView, else inflates layoutResId. A width or height of 0 means wrap content.
         */
        void apply(PopupController controller) {
            controller.mPopupView = mView != null ? mView
                    : LayoutInflater.from(mContext).inflate(layoutResId, null, false);
            PopupWindow window = controller.popupWindow;
            window.setContentView(controller.mPopupView);
            window.setWidth(mWidth != 0 ? mWidth : ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setHeight(mHeight != 0 ? mHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background is needed for touches outside to dismiss the popup; the back key does
            // too while it is focusable.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(isTouchable);
            window.setFocusable(isTouchable);
            if (isShowAnim) {
                window.setAnimationStyle(animationStyle);
            }
        }
    }
}
