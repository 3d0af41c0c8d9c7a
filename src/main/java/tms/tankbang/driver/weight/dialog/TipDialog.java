/*
 * Builds a reusable prompt dialog from the dialog_tip layout, with an optional title, an optional
 * description and up to two buttons, set up by chaining setters that each return the same
 * instance. The constructor sizes the window to full width and centres it vertically, then hides
 * the title and description so they appear only once a setter supplies text. Each button setter
 * stores a listener, routes that button's clicks to this class's onClick, and calls fixlayout so
 * the divider lines match which buttons are visible. onClick forwards the tap to the stored
 * listener together with the dialog, so the listener decides whether the dialog closes.
 */
package tms.tankbang.driver.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;

import tms.tankbang.driver.R;

public class TipDialog extends Dialog implements View.OnClickListener {

	/** 按钮点击监听器 */
	public interface DialogButtonOnClickListener {
		/**
		 * Receives the tapped view and the dialog itself; nothing dismisses the dialog for the
		 * caller, so the callback must call dismiss if it should close.
		 */
		public void onClick(View v, TipDialog dialog);
	}

	private Context context;
	private TextView tvPromptTitle;
	private TextView tv_des;
	/**
	 * Divider views; only fixlayout changes their visibility.
	 */
	private View line_1, line_2;
	private TextView tv_left, tv_right;
	/**
	 * Null until the matching setButton call; a null listener makes that button's tap do nothing.
	 */
	private DialogButtonOnClickListener leftListener, rightListener;
	
	public TipDialog(Context context) {
		super(context, R.style.CustomDialog);
		setCanceledOnTouchOutside(true); // 设置窗口外点击可取消
		// 设置窗口大小
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.y = 0;
		getWindow().setGravity(Gravity.CENTER_VERTICAL);
		getWindow().setAttributes(lp);

		// The owner activity is recorded only when the context really is an Activity; other
		// contexts skip this step.
		if (context instanceof Activity) {
			setOwnerActivity((Activity) context);
		}

		this.context = context;

		setContentView(R.layout.dialog_tip);
		tvPromptTitle = findViewById(R.id.tvPromptTitle);
		tv_des = findViewById(R.id.tv_des);
		line_1 = findViewById(R.id.line_1);
		tv_left = findViewById(R.id.tv_left);
		line_2 = findViewById(R.id.line_2);
		tv_right = findViewById(R.id.tv_right);
		
		tvPromptTitle.setVisibility(View.GONE);
		tv_des.setVisibility(View.GONE);
	}

	/**
	 * 设置中间内容
	 * 
	 * @param des
	 * @return
	 */
	public TipDialog setTextDes(String des) {
		tv_des.setVisibility(View.VISIBLE);
		tv_des.setText(des);
		return this;
	}
	
	/**
	 * Resolves the resource through the stored context and delegates to the String version, so it
	 * also makes the description visible.
	 */
	public TipDialog setTextDes(@StringRes int title) {
		return setTextDes(context.getResources().getText(title).toString());
	}
	
	/**
	 * 设置内容字体的大小
	 * @param tsize
	 * @return
	 */
	public TipDialog setContentTextSize(float  tsize) {
		// The size is read as sp; for example, 16f gives 16sp text.
		tv_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, tsize);
		return this;
	}
	

	/**
	 * 设置中间内容字体颜色
	 * 
	 * @param color
	 * @return
	 */
	public TipDialog setTextDesColor(int color) {
		tv_des.setTextColor(color);
		return this;
	}

	/**
	 * 设置左侧按钮字体颜色
	 * 
	 * @param color
	 * @return
	 */
	public TipDialog setButton1Color(int color) {
		tv_left.setTextColor(color);
		return this;
	}
	
	/**
	 * 设置左侧字体大小
	 * @param tsize
	 * @return
	 */
	public TipDialog setButton1TextSize(float  tsize) {
		// The one-argument setTextSize also uses sp, matching setContentTextSize.
		tv_left.setTextSize(tsize);
		return this;
	}
	
	/**
	 * 设置右侧字体大小
	 * @param tsize
	 * @return
	 */
	public TipDialog setButton2TextSize(float  tsize) {
		tv_right.setTextSize(tsize);
		return this;
	}
	
	
	

	/***
	 * 设置右侧字体颜色
	 * 
	 * @param color
	 * @return
	 */
	public TipDialog setButton2Color(int color) {
		tv_right.setTextColor(color);
		return this;
	}

	/**
	 * 设置按钮1
	 * 
	 * @param title
	 *            显示内容，不操作时隐藏按钮
	 * @param listener
	 *            监听器
	 * 
	 * @return
	 */
	public TipDialog setButton1(@StringRes int title,
			DialogButtonOnClickListener listener) {
		return setButton1(context.getResources().getText(title).toString(),
				listener);
	}

	/**
	 * 设置按钮1
	 * 
	 * @param title
	 *            显示内容，不操作时隐藏按钮
	 * @param listener
	 *            监听器
	 * 
	 * @return
	 */
	public TipDialog setButton1(String title,
			DialogButtonOnClickListener listener) {
		// The button is made visible before fixlayout runs so that the divider check sees it; a
		// null listener still shows a button that does nothing when tapped.
		tv_left.setText(title);
		tv_left.setVisibility(View.VISIBLE);
		this.leftListener = listener;
		tv_left.setOnClickListener(this);
		setCanceledOnTouchOutside(true);// 设置窗口外点击可取消
		fixlayout();
		return this;
	}

	/**
	 * 左边的按钮不可见
	 * 
	 * @return
	 */
	public TipDialog setButton1Gone() {
		// Only the button is hidden; the dividers keep whatever state the last fixlayout call
		// left, since this method does not call it.
		tv_left.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 右边的按钮不可见
	 * 
	 * @return
	 */
	public TipDialog setButton2Gone() {
		tv_right.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 不显示标题行
	 * 
	 * @return
	 */
	public TipDialog setNoPomptTitle() {
		tvPromptTitle.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 不显示中间内容行
	 * 
	 * @return
	 */
	public TipDialog setNoDes() {
		tv_des.setVisibility(View.GONE);
		return this;
	}

	/**
	 * 标题
	 * 
	 * @param title
	 * @return
	 */
	public TipDialog setPromptTitle(@StringRes int title) {
		return setPromptTitle(context.getResources().getString(title));
	}

	public TipDialog setPromptTitle(String title) {
		tvPromptTitle.setVisibility(View.VISIBLE);
		// A null or empty title still shows the title row, with a fixed default text in its place.
		if (!TextUtils.isEmpty(title)) {
			tvPromptTitle.setText(title);
		} else {
			tvPromptTitle.setText("提示");
		}

		return this;
	}

	/**
	 * 设置按钮2
	 * 
	 * @param title
	 *            显示内容，不操作时隐藏按钮
	 * @param listener
	 *            监听器
	 * 
	 * @return
	 */
	public TipDialog setButton2(@StringRes int title,
			DialogButtonOnClickListener listener) {
		return setButton2(context.getResources().getText(title).toString(),
				listener);
	}

	/**
	 * 设置按钮2
	 * 
	 * @param title
	 *            显示内容，不操作时隐藏按钮
	 * @param listener
	 *            监听器
	 * 
	 * @return
	 */
	public TipDialog setButton2(String title,
			DialogButtonOnClickListener listener) {
		tv_right.setText(title);
		tv_right.setVisibility(View.VISIBLE);
		this.rightListener = listener;
		tv_right.setOnClickListener(this);
		setCanceledOnTouchOutside(true);// 设置窗口外点击可取消
		fixlayout();
		return this;
	}

	/**
	 * Sets the dividers from the two buttons' visibility: exactly one visible button shows line_1
	 * only, and two visible buttons show both lines. Any other combination, including a button
	 * that is INVISIBLE, hides both buttons and both lines.
	 */
	private void fixlayout() {
		if (tv_left.getVisibility() == View.VISIBLE
				&& tv_right.getVisibility() == View.GONE) {
			line_1.setVisibility(View.VISIBLE);
			line_2.setVisibility(View.GONE);
		} else if (tv_left.getVisibility() == View.GONE
				&& tv_right.getVisibility() == View.VISIBLE) {
			line_1.setVisibility(View.VISIBLE);
			line_2.setVisibility(View.GONE);
		} else if (tv_left.getVisibility() == View.VISIBLE
				&& tv_right.getVisibility() == View.VISIBLE) {
			line_1.setVisibility(View.VISIBLE);
			line_2.setVisibility(View.VISIBLE);
		} else {
			line_1.setVisibility(View.GONE);
			line_2.setVisibility(View.GONE);
			tv_left.setVisibility(View.GONE);
			tv_right.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the view id because both buttons share this one listener.
		switch (v.getId()) {
		case R.id.tv_left:
			if (leftListener != null) {
				leftListener.onClick(v, this);
			}
			break;
		case R.id.tv_right:
			if (rightListener != null) {
				rightListener.onClick(v, this);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}
}
