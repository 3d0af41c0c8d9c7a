package tms.tankbang.driver.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps at most digits decimal places in a number field (2 unless setDigits is called). Extra
 * decimals are dropped as they are typed, and a leading "." becomes "0.".
 */
public class DecimalTextWatcher implements TextWatcher {

    private final EditText editText;
    private int digits = 2;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public DecimalTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return; // The insert calls this watcher again with the new text.
        }
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > digits) {
            s.delete(dot + digits + 1, text.length());
            editText.setSelection(s.length());
        }
    }
}
