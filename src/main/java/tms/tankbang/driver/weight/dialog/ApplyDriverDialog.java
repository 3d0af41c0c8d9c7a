package tms.tankbang.driver.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tms.tankbang.driver.R;

/**
 * Asks whether to join the company as an internal (left button) or external (right button)
 * driver. Neither button dismisses the dialog: the listener receives it and decides.
 */
public class ApplyDriverDialog extends Dialog implements View.OnClickListener {

    private final TextView tv_left;
    private DialogClickListener listener_1;
    private DialogClickListener listener_2;

    public ApplyDriverDialog(Context context) {
        super(context, R.style.CustomDialog);
        TextView[] buttons = DialogViews.setContent(this, context, "申请加入公司", "请选择您在该公司的司机类型",
                "内部司机", "外部司机");
        tv_left = buttons[0];
        tv_left.setOnClickListener(this);
        buttons[1].setOnClickListener(this);
    }

    public void setOnLeftClickListener(DialogClickListener listener_1) {
        this.listener_1 = listener_1;
    }

    public void setOnRightClickListener(DialogClickListener listener_2) {
        this.listener_2 = listener_2;
    }

    @Override
    public void onClick(View v) {
        DialogClickListener listener = v == tv_left ? listener_1 : listener_2;
        if (listener != null) {
            listener.onClick(v, this);
        }
    }

    public interface DialogClickListener {
        void onClick(View itemView, ApplyDriverDialog dialog);
    }
}
