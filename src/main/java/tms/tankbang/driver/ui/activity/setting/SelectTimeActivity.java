/*
 * Lets the user pick a start date and time and an end date and time, then returns them to the
 * caller. Each of the four labels opens a date or time picker through toActivity, and
 * onActivityResult stores the picked millisecond value and shows it formatted. The ensure button
 * validates the stored values and returns all four as long extras with RESULT_OK. If validation
 * fails, a toast explains why and the screen stays open.
 */
package tms.tankbang.driver.ui.activity.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivitySelectTimeBinding;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.ui.TimePickerWindow;
import zuo.biao.library.util.TimeUtil;

public class SelectTimeActivity extends BaseTankBangActivity<ActivitySelectTimeBinding> {

    /**
     * Zero means the value has not been picked yet; the validation in unfastClick and the caller's
     * extras both rely on that sentinel.
     */
    private long dateFrom = 0, dateTo = 0;
    private long timeFrom = 0, timeTo = 0;
    public static final String DATE_FROM = "DATE_FROM";
    public static final String DATE_TO = "DATE_TO";
    public static final String TIME_FROM = "TIME_FROM";
    public static final String TIME_TO = "TIME_TO";

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_select_time;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        b.tvSelectDateFrom.setOnClickListener(this);
        b.tvSelectTimeFrom.setOnClickListener(this);
        b.tvSelectDateTo.setOnClickListener(this);
        b.tvSelectTimeTo.setOnClickListener(this);
        b.tvCancel.setOnClickListener(this);
        b.tvEnsure.setOnClickListener(this);
    }

    // request codes: REQUEST_DATE_FROM, REQUEST_TIME_FROM, REQUEST_DATE_TO, REQUEST_TIME_TO
    @Override
    protected void unfastClick(View view) {

        switch (view.getId()) {
            case R.id.tv_select_date_from:
                // The date picker gets the fixed array {2019, 0, 1} and today's date details from
                // TimeUtil. The reply arrives in onActivityResult under REQUEST_DATE_FROM.
                toActivity(DatePickerWindow.createIntent(context, new int[]{2019, 0, 1}
                        , TimeUtil.getDateDetail(System.currentTimeMillis())), Constant.REQUEST_DATE_FROM, false);
                break;
            case R.id.tv_select_time_from:
                // Start and end times use the same time picker setup and differ only in the
                // request code, which decides the field the result lands in.
                toActivity(TimePickerWindow.createIntent(context, new int[]{0}), Constant.REQUEST_TIME_FROM, false);
                break;
            case R.id.tv_select_date_to:
                toActivity(DatePickerWindow.createIntent(context, new int[]{2019, 0, 1}
                        , TimeUtil.getDateDetail(System.currentTimeMillis())), Constant.REQUEST_DATE_TO, false);
                break;
            case R.id.tv_select_time_to:
                toActivity(TimePickerWindow.createIntent(context, new int[]{0}), Constant.REQUEST_TIME_TO, false);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_ensure:
                // An unpicked end date is never treated as earlier. For example, a start date with
                // no end date gives false here.
                boolean date = dateTo != 0 && dateTo < dateFrom;
                // Times are compared only on the same date, and only when an end time was picked.
                // For example, with equal dates, a start of 10:00 and an end of 09:00 is rejected,
                // while an end of 09:00 on a later date passes.
                boolean time = dateFrom == dateTo && timeTo != 0 && timeTo < timeFrom;
                boolean endBeforeStart = date || time;
                // The checks run in a fixed order: a missing start date, then end before start,
                // then an end time without an end date. For example, with a start date picked, no
                // end date and an end time of 09:00, the date check fails because dateTo is 0. The
                // time check fails because the dates differ, so the third branch asks for a date.
                if (dateFrom == 0) {
                    JUtils.Toast("请选择必选项");
                } else if (endBeforeStart) {
                    JUtils.Toast("开始时间不能大于结束时间");
                } else if (dateTo == 0 && timeTo != 0) {
                    JUtils.Toast("请选择日期");
                } else {
                    // Values that were never picked are returned as 0, so the caller must treat 0
                    // as "not set" for the end date and for both times.
                    Intent intent = new Intent();
                    intent.putExtra(DATE_FROM, dateFrom);
                    intent.putExtra(DATE_TO, dateTo);
                    intent.putExtra(TIME_FROM, timeFrom);
                    intent.putExtra(TIME_TO, timeTo);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier value and label unchanged.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case Constant.REQUEST_DATE_FROM:
                        // The pickers return their value under RESULT_TIME_IN_MILLIS. If that
                        // extra is absent, the default 0 makes the field look unpicked again.
                        dateFrom = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                        String dateStrFrom = TimeUtil.getDate(dateFrom);
                        b.tvSelectDateFrom.setText(dateStrFrom);
                        break;
                    case Constant.REQUEST_TIME_FROM:
                        timeFrom = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                        String timeStrFrom = TimeUtil.getTime(timeFrom);
                        b.tvSelectTimeFrom.setText(timeStrFrom);
                        break;

                    case Constant.REQUEST_DATE_TO:
                        dateTo = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                        String dateStrTo = TimeUtil.getDate(dateTo);
                        b.tvSelectDateTo.setText(dateStrTo);
                        break;
                    case Constant.REQUEST_TIME_TO:
                        timeTo = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                        String timeStrTo = TimeUtil.getTime(timeTo);
                        b.tvSelectTimeTo.setText(timeStrTo);
                        break;
                }

            }
        }
    }

    @Override
    public void loadDataSuccess() {

    }
}
