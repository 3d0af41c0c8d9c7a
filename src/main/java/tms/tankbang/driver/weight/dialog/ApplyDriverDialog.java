package tms.tankbang.driver.weight.dialog;

import android.content.Context;

/**
 * Asks whether to join the company as an internal or external 司机.
 */
public class ApplyDriverDialog extends ApplyRoleDialog {

    public ApplyDriverDialog(Context context) {
        super(context, "司机");
    }
}
