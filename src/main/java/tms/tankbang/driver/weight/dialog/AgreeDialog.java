package tms.tankbang.driver.weight.dialog;

import android.app.Dialog;
import android.content.Context;

import tms.tankbang.driver.R;

/**
 * Shows the user agreement (rule_title, rule_content) with one button that closes it.
 */
public class AgreeDialog extends Dialog {

    public AgreeDialog(Context context) {
        super(context, R.style.CustomDialog);
        DialogViews.setContent(this, context, context.getText(R.string.rule_title), context.getText(R.string.rule_content),
                "我知道了")[0].setOnClickListener(v -> dismiss());
    }
}
