// Stand-in for the ZBLibrary UI framework (not served by any registry): logging helper.
package zuo.biao.library.util;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(Object... contents) {
        Log.d(TAG, text(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, text(contents));
    }

    private static String text(Object[] contents) {
        return contents.length == 1 ? String.valueOf(contents[0]) : Arrays.toString(contents);
    }
}
