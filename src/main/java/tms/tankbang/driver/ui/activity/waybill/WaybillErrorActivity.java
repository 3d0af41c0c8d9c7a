/*
 * Shows a waybill's exception reason. start() puts the text under the reason key, getBundleExtras
 * reads it into mReason, and initData writes it into etReason, with no network call or events
 * involved.
 */
package tms.tankbang.driver.ui.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.databinding.ActivityWaybillErrorBinding;

/**
 * 异常单原因
 */
public class WaybillErrorActivity extends BaseTankBangActivity<ActivityWaybillErrorBinding> {

    private String mReason;

    public static void start(Context context, String reason) {
        Intent intent = new Intent(context, WaybillErrorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing key leaves mReason null, which setText then shows as an empty field.
        mReason = extras.getString("reason");
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        b.etReason.setText(mReason);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_waybill_error;
    }
}
