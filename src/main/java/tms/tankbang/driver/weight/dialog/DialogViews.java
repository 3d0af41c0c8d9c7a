package tms.tankbang.driver.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import tms.tankbang.driver.R;

/**
 * Builds, in code, the content of the dialogs that have no layout: a white rounded card with a
 * title, a scrollable message and a row of buttons, in a centred window 85% of the screen wide.
 */
final class DialogViews {

    private DialogViews() {
    }

    /**
     * Sets the card as the dialog's content and returns its buttons, in the order given. The
     * buttons have no listener yet. owner is the context the dialog was built from.
     */
    static TextView[] setContent(Dialog dialog, Context owner, CharSequence title, CharSequence message, String... buttons) {
        Context context = dialog.getContext();
        dialog.setCanceledOnTouchOutside(true);
        // The owner activity is set only when the dialog is built from an Activity.
        if (owner instanceof Activity) {
            dialog.setOwnerActivity((Activity) owner);
        }
        int pad = dp(context, 20);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        card.setBackground(bg);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.textColorDark));
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(pad, pad, pad, 0);
        card.addView(tvTitle);

        ScrollView scroll = new ScrollView(context);
        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvMessage.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        tvMessage.setPadding(pad, pad / 2, pad, pad);
        scroll.addView(tvMessage);
        // Weight lets a long message shrink to fit above the buttons.
        card.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad / 2, 0, pad / 2, pad / 2);
        TextView[] views = new TextView[buttons.length];
        for (int i = 0; i < buttons.length; i++) {
            TextView button = new TextView(context);
            button.setText(buttons[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            button.setGravity(Gravity.CENTER);
            row.addView(button, new LinearLayout.LayoutParams(0, dp(context, 44), 1));
            views[i] = button;
        }
        card.addView(row);

        dialog.setContentView(card);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(lp);
        return views;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
