// Stand-in for Umeng's SDK set-up (not served by any registry; its services are not rebuilt): records that the app initialised it.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Nothing is sent anywhere; the call is only logged. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "Umeng stand-in initialised for channel " + channel + "; no data is sent");
    }
}
