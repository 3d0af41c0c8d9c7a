/*
 * Bottom dialog for typing a review: a text field with a live counter of trimmed length, and a
 * publish button enabled only while the trimmed text is non-empty. Publishing passes the trimmed
 * text to the subclass's reviewPublish and then closes the dialog. show opens the soft keyboard
 * and focuses the field; dismiss hides the keyboard and delays the real dismissal by 200 ms.
 */
package tms.tankbang.driver.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseActivity;

/**
 * 输入点评意见模态
 */
public abstract class ReviewDialog extends Dialog implements TextWatcher, View.OnClickListener {

    private String buttonName;
    private String hintStr;
    private EditText editText;
    private TextView countTv;
    private TextView publishTv;
    private BaseActivity context;

    public ReviewDialog(@NonNull BaseActivity context, String buttonName, String hintStr) {
        super(context, R.style.BottomDialog);
        this.buttonName = buttonName;
        this.context = context;
        this.hintStr = hintStr;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_review);
        setCancelable(true);
        editText = findViewById(R.id.et_review);
        countTv = findViewById(R.id.tv_review_count);
        publishTv = findViewById(R.id.tv_publish);
        publishTv.setText(buttonName);
        editText.addTextChangedListener(this);
        editText.setHint(hintStr);
        publishTv.setOnClickListener(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable editable) {
        // Counts trimmed characters, so "  ok " shows 2/200; the 200 is a fixed string in the
        // label.
        String trim = editText.getText().toString().trim();
        countTv.setText(trim.length() + "/" + "200");
        if (trim.length() == 0) {
            publishTv.setEnabled(false);
        } else {
            publishTv.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap for which FastClickUtil.isFastClick returns true is ignored before handling.
        if (FastClickUtil.isFastClick())    return;
        switch (v.getId()) {
            case R.id.tv_publish:
                String review = editText.getText().toString().trim();
                // The emptiness check repeats the enable rule, so reviewPublish never receives an
                // empty or whitespace-only string.
                if (!TextUtils.isEmpty(review)) {
                    reviewPublish(review);
                    dismiss();
                }
                break;
        }
    }

    public abstract void reviewPublish(String review);

    @Override
    public void dismiss() {
        // The keyboard closes at once, while the window goes away 200 ms later through
        // super::dismiss. A Handler built without a Looper argument binds to the calling thread,
        // so dismiss must run on a thread with a Looper, such as the main thread.
        new Handler().postDelayed(ReviewDialog.super::dismiss, 200);
        JUtils.closeKeybord(editText, context);
    }

    @Override
    public void show() {
        super.show();
        // The keyboard is opened after super.show() so the window exists, and focus is then moved
        // to the field that should receive the input.
        JUtils.openKeybordDelay(editText, context);
        editText.requestFocus();
    }
}
