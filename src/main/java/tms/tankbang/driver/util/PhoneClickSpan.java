/*
 * A text span drawn in a given colour without underline. On a tap, it dials the number set by
 * setPhone, running the call in the callback handed to PermissionHelper.
 */
package tms.tankbang.driver.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import tms.tankbang.driver.manager.PermissionHelper;

import zuo.biao.library.util.PhoneUtils;
import zuo.biao.library.util.StringUtil;

/**
 * 拨打电话的 ClickableSpan 封装类
 */
public class PhoneClickSpan extends ClickableSpan {
    private Context mContext;
    @ColorInt
    private int color;
    private String phoneNum;

    public PhoneClickSpan(Context context, @ColorInt int color) {
        mContext = context;
        this.color = color;
    }

    /**
     * Returns this so it can be chained after the constructor. Until it is called, taps do
     * nothing.
     */
    public PhoneClickSpan setPhone(String phone) {
        phoneNum = phone;
        return this;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);       //设置文字颜色
        ds.setUnderlineText(false);      //去掉下划线
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(@NonNull View widget) {
        // isFastClick keeps one last-click time for the whole app, so a tap within 300 ms of any
        // other checked tap is ignored.
        if (FastClickUtil.isFastClick() || StringUtil.isEmpty(phoneNum)){
            return;
        }
        PermissionHelper.ins().request(
                () -> PhoneUtils.call(phoneNum),
                new String[]{"android.permission-group.PHONE"});
    }
}
