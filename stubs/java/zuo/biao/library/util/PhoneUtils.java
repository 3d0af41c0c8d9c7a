// Stand-in for the ZBLibrary UI framework (not served by any registry): phone helpers.
package zuo.biao.library.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import zuo.biao.library.base.BaseActivity;

public class PhoneUtils {

    /** Calls the number, or opens the dialer with it when calling is not permitted. */
    public static void call(String phone) {
        Activity activity = BaseActivity.getCurrent();
        if (activity == null || StringUtil.isEmpty(phone)) {
            return;
        }
        boolean canCall = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        activity.startActivity(new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
