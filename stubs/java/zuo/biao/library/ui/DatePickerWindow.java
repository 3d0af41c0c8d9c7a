// Stand-in for the ZBLibrary UI framework (not served by any registry): date picker screen.
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.TimeUtil;

/**
 * Dates are {year, month (0-based), day, ...}. Returns RESULT_TIME_IN_MILLIS, the start of the
 * picked day.
 */
public class DatePickerWindow extends BaseActivity {
    public static final String RESULT_TIME_IN_MILLIS = "RESULT_TIME_IN_MILLIS";
    private static final String INTENT_LIMIT = "INTENT_LIMIT";
    private static final String INTENT_OTHER_LIMIT = "INTENT_OTHER_LIMIT";
    private static final String INTENT_SELECTED = "INTENT_SELECTED";

    /** Dates between the two, in either order, starting at the second. */
    public static Intent createIntent(Context context, int[] limit, int[] otherLimit) {
        return createIntent(context, limit, otherLimit, otherLimit);
    }

    /** Dates between the two limits, in either order, starting at selected. */
    public static Intent createIntent(Context context, int[] limit, int[] otherLimit, int[] selected) {
        return new Intent(context, DatePickerWindow.class).putExtra(INTENT_LIMIT, limit)
                .putExtra(INTENT_OTHER_LIMIT, otherLimit).putExtra(INTENT_SELECTED, selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long limit = millis(getIntent().getIntArrayExtra(INTENT_LIMIT), 0);
        long otherLimit = millis(getIntent().getIntArrayExtra(INTENT_OTHER_LIMIT), 0);
        long min = Math.min(limit, otherLimit);
        long max = Math.max(limit, otherLimit);
        long selected = millis(getIntent().getIntArrayExtra(INTENT_SELECTED), System.currentTimeMillis());
        int[] date = TimeUtil.getDateDetail(Math.max(min, Math.min(max, selected)));

        DatePicker picker = new DatePicker(this);
        picker.setMinDate(min);
        picker.setMaxDate(max);
        picker.updateDate(date[0], date[1], date[2]);
        setContentView(window(this, picker, v -> {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            setResult(RESULT_OK, new Intent().putExtra(RESULT_TIME_IN_MILLIS, day.getTimeInMillis()));
            finish();
        }));
    }

    /** Start of the day {year, month, day}; fallback when there is none. */
    private static long millis(int[] date, long fallback) {
        if (date == null || date.length < 3) {
            return fallback;
        }
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(date[0], date[1], date[2]);
        return day.getTimeInMillis();
    }

    /** The content above a row of 取消 (closes) and, with onEnsure, 确定. */
    static View window(Activity activity, View content, View.OnClickListener onEnsure) {
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> activity.finish());
        buttons.addView(cancel);
        if (onEnsure != null) {
            Button ensure = new Button(activity);
            ensure.setText("确定");
            ensure.setOnClickListener(onEnsure);
            buttons.addView(ensure);
        }
        LinearLayout window = new LinearLayout(activity);
        window.setOrientation(LinearLayout.VERTICAL);
        window.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        window.addView(buttons);
        return window;
    }
}
