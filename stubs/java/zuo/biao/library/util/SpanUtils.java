// Stand-in for the ZBLibrary UI framework (not served by any registry): builds styled text piece by piece.
package zuo.biao.library.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Each style call applies to the text appended last. */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
