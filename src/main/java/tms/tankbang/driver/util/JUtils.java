/*
 * Static helpers for toasts, logging, device state, the keyboard, dialing and string formatting.
 * The toast, network, dip2px and clipboard helpers use the TankBangApplication instance as
 * context, so they need no Activity. The keyboard, permission and dial helpers use a context from
 * the caller. The trimming helpers return their input unchanged when it is null or too short to
 * cut.
 */
package tms.tankbang.driver.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.text.NumberFormat;

import tms.tankbang.driver.TankBangApplication;

/**
 * 常用工具：提示、键盘、拨号、格式化
 */
public class JUtils {
    private static final String TAG = "JUtils";

    public static void Toast(String text) {
        Toast.makeText(TankBangApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void Log(String text) {
        // String.valueOf turns a null text into "null", so Log.d never gets a null message.
        Log.d(TAG, String.valueOf(text));
    }

    public static boolean isNetWorkAvilable() {
        ConnectivityManager manager = (ConnectivityManager) TankBangApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 +
        // 0.5 = 28 px.
        return (int) (dp * TankBangApplication.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 省市区拼成一个地址，空的部分略过 */
    public static String composeAddress(String province, String city, String district) {
        StringBuilder sb = new StringBuilder();
        // Parts are joined with no separator: ("A", null, "C") gives "AC".
        for (String part : new String[]{province, city, district}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** 千位分组，最多两位小数 */
    public static String formatDoubleGrouping(double number) {
        // Uses the default locale, so grouping and decimal marks follow the device: 1234567.891
        // gives 1,234,567.89 in an English locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setGroupingUsed(true);
        format.setMaximumFractionDigits(2);
        return format.format(number);
    }

    /** 隐藏手机号中间四位 */
    public static String getHidePhone(String phone) {
        // Strings shorter than 11 characters are returned unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7: 12345678901 becomes
        // 123****8901.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 学习秒数转为分钟 */
    public static String getMinuteStr(int seconds) {
        // Integer division drops the remainder: 119 gives "1分钟".
        return seconds / 60 + "分钟";
    }

    /** "yyyy-MM-dd HH:mm:ss" 去掉秒 */
    public static String removeSecond(String time) {
        // Keeps the first 16 characters, which end at the minutes; strings of 16 characters or
        // fewer pass through.
        return time != null && time.length() > 16 ? time.substring(0, 16) : time;
    }

    /** "yyyy-MM-dd HH:mm:ss" 只留日期 */
    public static String removeTime(String time) {
        // Cuts at 10 characters, the length of the date part.
        return time != null && time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** "yyyy-MM-dd" 去掉年份 */
    public static String removeYear(String date) {
        // Drops everything up to the first '-'. If there is none, indexOf returns -1 and the whole
        // string comes back.
        return date != null && date.length() > 5 ? date.substring(date.indexOf('-') + 1) : date;
    }

    public static void closeInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            closeKeybord(view, activity);
        }
    }

    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openKeybordDelay(EditText editText, Context context) {
        // Focus comes first, and the show call is delayed 200 ms so the view is ready for input.
        editText.requestFocus();
        editText.postDelayed(() -> ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT), 200);
    }

    public static void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) TankBangApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever was on the clipboard; "text" is only the clip's label.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void toDial(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
