/*
 * Shows or hides a clear icon in the end compound-drawable slot whenever the text or the focus
 * changes. An ACTION_UP in that icon's strip empties the field. updateClearButton alone decides
 * whether the icon is present, and onTouchEvent reads the slot back to know whether it is showing.
 */
package tms.tankbang.driver.weight;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end, shown while it has focus and text. Tapping the button
 * empties the field.
 */
public class ClearEditText extends EditText {

    private final Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // The drawable is mutated so that the grey tint stays on this field's icon and does not
        // reach other users of the same resource.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel).mutate();
        clearDrawable.setTint(0xFF999999);
        // The icon is sized to 1.2 times the text size; for example, 40 px text gives a 48 px
        // square.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        updateClearButton();
    }

    private void updateClearButton() {
        // The other three slots are read back and kept, so only the end drawable changes.
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
