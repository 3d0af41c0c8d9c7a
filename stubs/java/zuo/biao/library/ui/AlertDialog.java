// Stand-in for the ZBLibrary UI framework (not served by any registry): a two-button confirm dialog.
package zuo.biao.library.ui;

import android.app.Activity;

import zuo.biao.library.util.StringUtil;

public class AlertDialog extends android.app.AlertDialog {

    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    /** A blank negative text leaves only the positive button. */
    public AlertDialog(Activity context, String title, String message, String positive, String negative,
            int requestCode, OnDialogButtonClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, positive, (dialog, which) -> {
            if (listener != null) {
                listener.onDialogButtonClick(requestCode, true);
            }
        });
        if (!StringUtil.isEmpty(negative)) {
            setButton(BUTTON_NEGATIVE, negative, (dialog, which) -> {
                if (listener != null) {
                    listener.onDialogButtonClick(requestCode, false);
                }
            });
        }
    }
}
