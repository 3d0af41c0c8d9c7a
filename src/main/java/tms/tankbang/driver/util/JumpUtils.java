/*
 * Opens a trimmed link for logged-in users; otherwise it sends them to phone login.
 */
package tms.tankbang.driver.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;

/**
 * 跳转工具类
 */

public class JumpUtils {
    public static void jump(Context context, String url) {
        // A null or empty URL does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //去掉空格
        String linkurl = url.trim();
        //判断是否登录

        if (LoginManager.getInstance().isLoginIn()) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkurl)));
        } else {
            // The URL is dropped here and is not reopened after login.
            context.startActivity(new Intent(context, PhoneLoginActivity.class));
        }

    }

}
