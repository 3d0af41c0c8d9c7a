// Stand-in for the ZBLibrary UI framework (not served by any registry): view size helpers.
package zuo.biao.library.util;

import android.view.View;

public class SizeUtils {

    /** Measures the view at its wanted size, so getMeasuredWidth/Height are known before layout. */
    public static void measureWidthAndHeight(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }
}
