/*
 * Wraps runtime permission checks and requests so that callers need no version check. Below API 23
 * every permission counts as granted and no request is made.
 */
package tms.tankbang.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The result comes back to the activity's permission-result callback with this
            // requestCode.
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Returns only the denied permissions. It returns null, never an empty array, when none are
     * denied or on older versions, so callers must test for null.
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (denied.size() > 0) {
                return denied.toArray(new String[denied.size()]);
            }
        }
        return null;
    }
}
