/*
 * Shows months as selectable cards with a training-status badge and reports the chosen month to
 * the subclass through selectMonth. selectMonth and year start at today's month and year. A month
 * can be selected only when the displayed year is before the current year or the month is not
 * after the current month, and this test runs both when a row is drawn and when it is tapped. A
 * tap updates the selection, rebinds every row and then calls the callback.
 */
package tms.tankbang.driver.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Calendar;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ItemMonthBinding;
import tms.tankbang.driver.model.Month;

import zuo.biao.library.base.BaseActivity;

public abstract class MonthAdapter extends BaseRecyclerViewAdapter<ItemMonthBinding, Month> {
    private int selectMonth;
    private int year;

    public MonthAdapter(BaseActivity context) {
        super(context);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the range that month.getMonth()
        // is compared against below.
        selectMonth = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemMonthBinding> holder, int position) {
        Month month = data.get(position);
        holder.b.tvMouth.setText(month.getMonthStr());

        // The badge is set first so that the future-month branch below can clear it again.
        setStatus(holder, month);

        /* 选择的月份 */
        if (month.getMonth() == selectMonth) {
            // The selected month is highlighted before any selectability check, so it is never
            // greyed out.
            holder.b.llItem.setBackgroundResource(R.drawable.month_bg_select);
        } else {
            /* 当前月份之后的月份不能选择 */
            Calendar now = Calendar.getInstance();
            // Example: with today in month 5 and year set to this year, months 1 to 5 are
            // clickable while 6 to 12 are grey with no badge. With year set to an earlier year,
            // all 12 months are clickable.
            if (year < now.get(Calendar.YEAR)
                    || month.getMonth() <= now.get(Calendar.MONTH) + 1) {
                holder.b.llItem.setBackgroundResource(R.drawable.month_bg_unselect);
            } else {
                holder.b.llItem.setBackgroundResource(R.drawable.month_bg_unclick);
                holder.b.tvStatus.setText("");
                holder.b.tvStatus.setBackground(null);
            }
        }

        holder.b.llItem.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // Repeats the draw-time test, so taps on greyed months do nothing.
            if (year < calendar.get(Calendar.YEAR)
                    || month.getMonth() <= calendar.get(Calendar.MONTH) + 1) {
                selectMonth = month.getMonth();
                notifyDataSetChanged();
                selectMonth(selectMonth);
            }
        });

    }

    private void setStatus(@NonNull BaseViewHolder<ItemMonthBinding> holder, Month month) {
        switch (month.getStatus()) {
            // TRAIN_STATUS_NULL clears the badge. Any other unknown value leaves the text and
            // background that were bound to this row before.
            case Constant.TRAIN_STATUS_NULL:
                holder.b.tvStatus.setText("");
                holder.b.tvStatus.setBackground(null);
                break;
                /*  0:未完成 1:已完成   2:已补课*/
            case Constant.TRAIN_STATUS_UNCOMPLETE:
                holder.b.tvStatus.setText("未完成");
                holder.b.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.textColorDark));
                holder.b.tvStatus.setBackgroundResource(R.drawable.month_status_uncomplete);
                break;
            case Constant.TRAIN_STATUS_COMPLETE:
                holder.b.tvStatus.setText("已完成");
                holder.b.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                holder.b.tvStatus.setBackgroundResource(R.drawable.month_status_complete);
                break;
            case Constant.TRAIN_STATUS_MAKE_UP:
                holder.b.tvStatus.setText("已补课");
                holder.b.tvStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                holder.b.tvStatus.setBackgroundResource(R.drawable.month_status_make_up);
                break;
            default:
                break;
        }
    }

    /**
     * Receives the tapped row's getMonth() value after the list has already been rebound.
     */
    public abstract void selectMonth(int month);

    /**
     * Neither setter rebinds rows; the new value shows only once the list is refreshed.
     */
    public void setSelectMonth(int selectMonth) {
        this.selectMonth = selectMonth;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_month;
    }
}
