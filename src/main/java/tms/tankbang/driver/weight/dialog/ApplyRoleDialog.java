package tms.tankbang.driver.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import tms.tankbang.driver.R;

/**
 * Asks whether to join the company in a role as internal (left button) or external (right
 * button). Neither button dismisses the dialog: the listener receives it and decides.
 */
public abstract class ApplyRoleDialog extends Dialog implements View.OnClickListener {

    private final TextView tv_left;
    private DialogClickListener leftListener;
    private DialogClickListener rightListener;

    ApplyRoleDialog(Context context, String role) {
        super(context, R.style.CustomDialog);
        TextView[] buttons = DialogViews.setContent(this, context, "申请加入公司", "请选择您在该公司的" + role + "类型",
                "内部" + role, "外部" + role);
        tv_left = buttons[0];
        tv_left.setOnClickListener(this);
        buttons[1].setOnClickListener(this);
    }

    public void setOnLeftClickListener(DialogClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setOnRightClickListener(DialogClickListener rightListener) {
        this.rightListener = rightListener;
    }

    @Override
    public void onClick(View v) {
        DialogClickListener listener = v == tv_left ? leftListener : rightListener;
        if (listener != null) {
            listener.onClick(v, this);
        }
    }

    public interface DialogClickListener {
        void onClick(View itemView, ApplyRoleDialog dialog);
    }
}
