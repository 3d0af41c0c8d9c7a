// Stand-in for JPush (not served by any registry; the push service is not rebuilt): keeps the tags, alias and running state it is given in SharedPreferences "jpush".
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    /** Push counts as running from here on. */
    public static void init(Context context) {
        resumePush(context);
    }

    /** Stopped until init or resumePush has run. */
    public static boolean isPushStopped(Context context) {
        return !prefs(context).getBoolean("running", false);
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("running", true).apply();
    }

    /** @param sequence the caller's request number, unused without a push server */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new HashSet<>(tags)).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }
}
