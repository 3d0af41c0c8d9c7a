package tms.tankbang.driver.weight.dialog;

import android.content.Context;

/**
 * Asks whether to join the company as an internal or external 押运员.
 */
public class ApplyEscortDialog extends ApplyRoleDialog {

    public ApplyEscortDialog(Context context) {
        super(context, "押运员");
    }
}
