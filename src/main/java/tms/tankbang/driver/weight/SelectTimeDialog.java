/*
 * A date-range filter dialog that sits on the right edge at full height. Tapping a time field
 * opens a date picker through the host BaseActivity, with a request code. The picked value only
 * shows up once the host passes it back through setStartTime or setEndTime. The two time values
 * use 0 to mean "not chosen", and this decides both the picker bounds and the validation. Cancel
 * and ensure close the dialog and then call empty hooks that a subclass overrides.
 */
package tms.tankbang.driver.weight;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.TimeUtil;

public class SelectTimeDialog extends Dialog implements View.OnClickListener {
    private BaseActivity mActivity;

    private TextView startTimeTv;

    private TextView endTimeTv;

    private long startValue = 0;//0表示未选择

    private long endValue = 0;//0表示未选择


    public SelectTimeDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.RightDialog);
        this.mActivity = activity;
        init();
    }

    @SuppressLint("CutPasteId")
    private void init() {
        // The window attributes are changed after the content is set, so the layout fills the full
        // height and is pinned to the end edge.
        setContentView(R.layout.dialog_select_time);
        setCancelable(true);
        findViewById(R.id.tv_clear).setOnClickListener(this);

        startTimeTv = findViewById(R.id.tv_start_time);
        endTimeTv = findViewById(R.id.tv_end_time);
        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_ensure).setOnClickListener(this);

        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.END;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);

    }


    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil treats as too fast are ignored completely.
        if (!FastClickUtil.isFastClick()) {
            // When a value is unchosen, defaults fill in: today for the end, and a fixed date for
            // the start.
            int[] endDetail = endValue != 0 ? TimeUtil.getDateDetail(endValue) : TimeUtil.getDateDetail(System.currentTimeMillis());
            int[] startDetail = startValue != 0 ? TimeUtil.getDateDetail(startValue) : new int[]{2019, 1, 1};
            switch (v.getId()) {
                case R.id.tv_start_time:
                    // The start picker runs from a fixed lower bound up to the chosen end (or
                    // today), with the current start preselected.
                    mActivity.toActivity(DatePickerWindow.createIntent(mActivity, new int[]{2018, 0, 1}, endDetail,
                            startDetail), Constant.REQUEST_DATE_FROM, false);
                    break;
                case R.id.tv_end_time:
                    // The end picker runs from the current start up to today, so an end earlier
                    // than the start cannot be picked here.
                    mActivity.toActivity(DatePickerWindow.createIntent(mActivity, startDetail, TimeUtil.getDateDetail(System.currentTimeMillis()),
                            endDetail), Constant.REQUEST_DATE_TO, false);
                    break;
                // Resetting the values to 0 as well as the text means later picks are no longer
                // checked against the cleared range.
                case R.id.tv_clear:
                    startTimeTv.setText("");
                    endTimeTv.setText("");
                    startValue = 0;
                    endValue = 0;
                    break;
                case R.id.tv_cancel:
                    dismiss();
                    onCancelClick();
                    break;
                case R.id.tv_ensure:
                    // The dialog is dismissed before the hook runs; the hook gets the displayed
                    // text, which is empty when nothing was picked or the range was cleared.
                    dismiss();
                    onEnsureClick(startTimeTv.getText().toString(), endTimeTv.getText().toString());
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * A start time at or after now, or after a chosen end, is rejected with a toast and leaves the
     * state unchanged; a start equal to the end is accepted.
     */
    public void setStartTime(String time, long startTime) {
        if (startTime >= System.currentTimeMillis()) {
            JUtils.Toast("请选择正确的开始时间");
            return;
        }
        if (endValue != 0 && startTime > endValue) {
            JUtils.Toast("开始时间不能大于截止时间");
            return;
        }
        if (startTimeTv != null) {
            startTimeTv.setText(time);
            startValue = startTime;
        }
    }


    /**
     * This mirrors setStartTime: an end at or after now, or before a chosen start, shows a toast
     * and changes nothing.
     */
    public void setEndTime(String time, long endTime) {
        if (endTime >= System.currentTimeMillis()) {
            JUtils.Toast("请选择正确的截止时间");
            return;
        }
        if (startValue != 0 && endTime < startValue) {
            JUtils.Toast("截止时间不能小于开始时间");
            return;
        }
        if (endTimeTv != null) {
            endTimeTv.setText(time);
            endValue = endTime;
        }
    }


    /**
     * The body is empty, so a caller only reacts to cancel or ensure by overriding these hooks.
     */
    public void onCancelClick() {

    }


    public void onEnsureClick(String startTime, String endTime) {

    }
}
