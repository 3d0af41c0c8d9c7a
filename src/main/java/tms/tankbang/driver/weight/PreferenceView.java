/*
 * Builds a horizontal settings row in code from three layout attributes and exposes setters for
 * its parts. Whether android:inputType was given decides, once in the constructor, which value
 * view is added: the edit field or the summary text. Only the summary row gets the arrow.
 * setSummary and getSummary go to whichever view was added, while getEdit and getEditText always
 * use the edit field, added or not.
 */
package tms.tankbang.driver.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import tms.tankbang.driver.R;

/**
 * A settings row: title, warning text, value and an arrow. Layout attributes: android:text is the
 * title, android:hint the value's hint, and android:inputType makes the value an edit field (with
 * that input type, and no arrow). In an editable row the summary is the edit field's text.
 */
public class PreferenceView extends LinearLayout {

    private final TextView tvTitle;
    private final TextView tvWarn;
    private final TextView tvSummary;
    private final EditText etEdit;
    /**
     * Set from the presence of inputType rather than its value, and never changed afterwards.
     */
    private final boolean editable;

    public PreferenceView(Context context) {
        this(context, null);
    }

    public PreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(50));
        // The default 16 dp side padding applies only when neither side padding was set in the
        // layout.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(16), 0, dp(16), 0);
        }
        // Sorted by attribute id, as obtainStyledAttributes requires.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.inputType});
        CharSequence title = a.getText(0);
        CharSequence hint = a.getText(1);
        editable = a.hasValue(2);
        // Without the attribute this falls back to TYPE_CLASS_TEXT, but the edit field is then not
        // added to the row.
        int inputType = a.getInt(2, InputType.TYPE_CLASS_TEXT);
        a.recycle();

        tvTitle = text(ContextCompat.getColor(context, R.color.textColorDark));
        tvTitle.setText(title);
        addView(tvTitle);

        tvWarn = text(ContextCompat.getColor(context, R.color.warn));
        // Hidden until setWarnText is called; while it is GONE it takes no space, so the value
        // sits right after the title.
        tvWarn.setVisibility(GONE);
        LayoutParams warnLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        warnLp.leftMargin = dp(8);
        addView(tvWarn, warnLp);

        tvSummary = text(ContextCompat.getColor(context, R.color.textColorLight));
        tvSummary.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvSummary.setHint(hint);
        etEdit = new EditText(context);
        etEdit.setBackground(null);
        etEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        etEdit.setTextColor(ContextCompat.getColor(context, R.color.textColorDark));
        etEdit.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        etEdit.setSingleLine();
        etEdit.setInputType(inputType);
        etEdit.setHint(hint);
        // Width 0 with weight 1 gives the value all the width left over by the title, the warning
        // and the arrow.
        LayoutParams valueLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        valueLp.leftMargin = dp(8);
        // Both value views are created, but only one of them joins the row.
        addView(editable ? etEdit : tvSummary, valueLp);

        if (!editable) {
            TextView tvArrow = text(ContextCompat.getColor(context, R.color.textColorLight));
            tvArrow.setText("›");
            tvArrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tvArrow.setPadding(dp(8), 0, 0, 0);
            addView(tvArrow);
        }
    }

    private TextView text(int color) {
        TextView tv = new TextView(getContext());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(color);
        tv.setSingleLine();
        return tv;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    public void setSummary(String summary) {
        (editable ? etEdit : tvSummary).setText(summary);
    }

    public String getSummary() {
        return (editable ? etEdit : tvSummary).getText().toString();
    }

    /**
     * Once shown, the warning stays visible; later calls change only its text.
     */
    public void setWarnText(@StringRes int warn) {
        tvWarn.setText(warn);
        tvWarn.setVisibility(VISIBLE);
    }

    /**
     * The edit field; it is shown only in a row with android:inputType.
     */
    public EditText getEdit() {
        return etEdit;
    }

    /**
     * Reads the edit field even in a row without inputType, where it holds empty text unless code
     * changed it through getEdit.
     */
    public String getEditText() {
        return etEdit.getText().toString();
    }
}
