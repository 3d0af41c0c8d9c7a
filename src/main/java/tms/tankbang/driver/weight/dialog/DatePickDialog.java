/*
 * Wraps a DatePicker in an alert dialog that can hide each of its year, month and day columns. The
 * latest selectable date is the moment of creation. init inflates the layout, hides the requested
 * columns by walking the picker's child views, and measures the picker and button row so
 * hideOrShow can size the window to the wider of the two. On confirm, the combination of visible
 * columns picks a type code of 1, 2 or 3. The chosen date goes to the listener with that code, and
 * then the dialog closes.
 */
package tms.tankbang.driver.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.Date;

import tms.tankbang.driver.R;

/**
 * android日期选择器dialog
 *
 */
public class DatePickDialog extends AlertDialog implements View.OnClickListener {
	/**
	 * The three flags are fixed at construction; init reads them to hide columns and onClick reads
	 * them to choose the callback type.
	 */
	private boolean isDayVisible = true;
	private boolean isMonthVisible = true;
	private boolean isYearVisible = true;
	private MyOnDateSetListener onDateSetListener;
	private DatePicker mDatePicker;
	private Button cancleButton, okButton;
	/**
	 * Holds the wider of the button row and the picker, measured without constraints in init, and
	 * forms the base of the window width in hideOrShow.
	 */
	private int measureWidth;
	/**
	 * These two constructors skip init, so mDatePicker and the buttons stay null and no layout is
	 * set.
	 */
	protected DatePickDialog(Context context) {
		super(context);
	}

	protected DatePickDialog(Context context, boolean cancelable,
	                              DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public DatePickDialog(Context context, MyOnDateSetListener onDateSetListener, boolean isDayVisible,
	                           boolean isMonthVisible, boolean isYearVisible) {
		super(context);
		this.isDayVisible = isDayVisible;
		this.isMonthVisible = isMonthVisible;
		this.isYearVisible = isYearVisible;
		this.onDateSetListener = onDateSetListener;
		init();
	}

	private void init() {
		LayoutInflater mInflater = (LayoutInflater) (getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		View view = mInflater.inflate(R.layout.date_pick_dialog, null);
		setView(view);

		// 获取自定义DatePicker视图
		mDatePicker = view.findViewById(R.id.datePicker);
		// 为DatePicker设置最大日期
		mDatePicker.setMaxDate(System.currentTimeMillis());
		LinearLayout buttonGroup = view.findViewById(R.id.buttonGroup);
		cancleButton = view.findViewById(R.id.cancelButton);
		okButton = view.findViewById(R.id.okButton);
		Calendar c = Calendar.getInstance();
		c.setTime(new Date());
		cancleButton.setOnClickListener(this);
		okButton.setOnClickListener(this);

		// Children 0, 1 and 2 of the inner row are treated as the year, month and day columns,
		// which relies on the picker's internal view tree being nested in that order.
		if (!isYearVisible) {
			((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(0).setVisibility(View.GONE);
		}
		if (!isMonthVisible) {
			((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
		}
		if (!isDayVisible) {
			((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
		}
		// UNSPECIFIED specs let each view report its natural size, so the comparison below
		// reflects content width rather than any parent limit.
		int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		buttonGroup.measure(widthSpec, heightSpec);
		mDatePicker.measure(widthSpec, heightSpec);
		if (buttonGroup.getMeasuredWidth() > mDatePicker.getMeasuredWidth()) {
			measureWidth = buttonGroup.getMeasuredWidth();
		} else {
			measureWidth = mDatePicker.getMeasuredWidth();
		}

	}


	/**
	 * 未显示时显示对话框并调整宽度，已显示时关闭
	 */

	public void hideOrShow() {
		// The width is applied after show() with 100 pixels of margin added; for example, a
		// measured width of 600 gives a 700-pixel window.
		if (!isShowing()) {
			show();
			WindowManager.LayoutParams layoutParams = getWindow()
					.getAttributes();
			layoutParams.width = measureWidth + 100;
			getWindow().setAttributes(layoutParams);
		} else {
			dismiss();
		}
	}
	/**
	 * 设置日期的回调对象
	 * 
	 */
	public interface MyOnDateSetListener {

		/**
		 * @param type   1 年选择器，2 年月选择器，3 年月日选择器
		 * */
		void onDateSet(Date dates, int type);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancelButton:
				dismiss();
				break;
			case R.id.okButton:
				// 当点击设置按钮时，按可见的年月日组合回调
				if (isYearVisible && !isMonthVisible && !isDayVisible) {
					// Only these three combinations send a callback; any other, such as month and
					// day without year, closes the dialog without calling the listener.
					Log.e("type", "年选择器");
					onOkButtonClick(1);
				} else if (isYearVisible && isMonthVisible && !isDayVisible) {
					Log.e("type", "年月选择器");
					onOkButtonClick(2);
				} else if (isYearVisible && isMonthVisible && isDayVisible) {
					Log.e("type", "年月日选择器");
					onOkButtonClick(3);
				}
				dismiss();
				break;
		}
	}

	private void onOkButtonClick(int type) {
		// Starts from the current time and overwrites only year, month and day, so the Date keeps
		// the present hour, minute and second. Hidden columns still supply whatever value the
		// picker holds, and since both sides use zero-based months, no shift is needed.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.YEAR, mDatePicker.getYear());
		c.set(Calendar.MONTH, mDatePicker.getMonth());
		c.set(Calendar.DATE, mDatePicker.getDayOfMonth());
		c.getTime();
		if (onDateSetListener != null) {
			if (type == 1) {
				onDateSetListener.onDateSet(c.getTime(), 1);
			} else if (type == 2) {
				onDateSetListener.onDateSet(c.getTime(), 2);
			} else if (type == 3) {
				onDateSetListener.onDateSet(c.getTime(), 3);
			}
		}

	}
}
