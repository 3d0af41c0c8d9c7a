// Stand-in for stetho's LogUtil (not served by any registry): writes to the Android log.
package com.facebook.stetho.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "stetho";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
