// Stand-in for the ZBLibrary UI framework (not served by any registry): time-of-day picker screen.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;

import java.util.Calendar;

import zuo.biao.library.base.BaseActivity;

/** Returns RESULT_TIME_IN_MILLIS: today at the picked hour and minute. */
public class TimePickerWindow extends BaseActivity {
    public static final String RESULT_TIME_IN_MILLIS = "RESULT_TIME_IN_MILLIS";
    private static final String INTENT_SELECTED = "INTENT_SELECTED";

    /** Starts at selected {hour, minute}; missing entries are 0. */
    public static Intent createIntent(Context context, int[] selected) {
        return new Intent(context, TimePickerWindow.class).putExtra(INTENT_SELECTED, selected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] selected = getIntent().getIntArrayExtra(INTENT_SELECTED);
        TimePicker picker = new TimePicker(this);
        picker.setIs24HourView(true);
        picker.setCurrentHour(selected != null && selected.length > 0 ? selected[0] : 0);
        picker.setCurrentMinute(selected != null && selected.length > 1 ? selected[1] : 0);
        setContentView(DatePickerWindow.window(this, picker, v -> {
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, picker.getCurrentHour());
            time.set(Calendar.MINUTE, picker.getCurrentMinute());
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            setResult(RESULT_OK, new Intent().putExtra(RESULT_TIME_IN_MILLIS, time.getTimeInMillis()));
            finish();
        }));
    }
}
