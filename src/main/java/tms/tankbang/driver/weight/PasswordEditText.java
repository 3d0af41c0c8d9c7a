/*
 * Keeps the shown flag in step with the eye's tint and the field's transformation method through
 * setShown, and flips it on each ACTION_UP in the eye's strip at the end.
 */
package tms.tankbang.driver.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import tms.tankbang.driver.R;

/**
 * Password field with an eye button at its end. The password starts hidden; tapping the eye shows
 * it (the eye turns the accent colour) and tapping again hides it.
 */
public class PasswordEditText extends EditText {

    private final Drawable eyeDrawable;
    private boolean shown;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        eyeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view).mutate();
        int size = (int) (getTextSize() * 1.2f);
        eyeDrawable.setBounds(0, 0, size, size);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], eyeDrawable, d[3]);
        // Called once here so the field starts masked, with a grey eye.
        setShown(false);
    }

    private void setShown(boolean shown) {
        this.shown = shown;
        eyeDrawable.setTint(shown ? ContextCompat.getColor(getContext(), R.color.colorAccent) : 0xFF999999);
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character each time the mode switches, including the
        // first call.
        setSelection(length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the full height of the field and the icon's width inside the right
        // padding; in a 600 px field with 20 px right padding and a 48 px icon, taps at x of 532
        // or more toggle.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eyeDrawable.getBounds().width()) {
            setShown(!shown);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
