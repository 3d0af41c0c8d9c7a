// Stand-in for the ZBLibrary UI framework (not served by any registry): facts about the app.
package zuo.biao.library.util;

import android.content.Context;
import android.content.pm.PackageManager;

import zuo.biao.library.base.BaseActivity;

public class AppUtils {

    /** The manifest's versionName; "" while no activity is up. */
    public static String getAppVersionName() {
        Context context = BaseActivity.getCurrent();
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
