/*
 * Shows an app-update prompt for an UpdateBean and starts UpdateService to download the new
 * version. An update flag of 0 makes the prompt optional, with the dialog cancelable and the close
 * button active; any other value makes it forced, with the dialog not cancelable and the close
 * button hidden. Tapping the download button first checks the unknown-sources install permission
 * on Android O and later, then starts the service with the bean's URL and version code. For a
 * forced update the dialog stays open, and setProgress rewrites the button text with the
 * percentage.
 */
package tms.tankbang.driver.weight.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.UpdateBean;
import tms.tankbang.driver.service.UpdateService;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;

public class UpdateDialog extends Dialog implements View.OnClickListener {

    private Context mContext;


    private TextView mTvTitle;
    private TextView downTv;

    private UpdateBean mBean;
    /**
     * Cleared once a forced download starts, so later taps on the download button are ignored;
     * nothing in this class sets it back to true.
     */
    private boolean canClick;

    public UpdateDialog(@NonNull Context context, UpdateBean bean) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.mBean = bean;
        initDialog();
    }


    private void initDialog() {
        canClick = true;
        setContentView(R.layout.dialog_update);

        mTvTitle = findViewById(R.id.tv_title);

        downTv = findViewById(R.id.tv_down);
        downTv.setOnClickListener(this);

        if (mBean.getUpdateFlag() == 0) {
            setCancelable(true);
            findViewById(R.id.iv_close).setOnClickListener(this);
        } else {
            setCancelable(false);
            findViewById(R.id.iv_close).setVisibility(View.GONE);
        }
    }

    public UpdateDialog setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }


    @Override
    public void onClick(View v) {
        // FastClickUtil throttles rapid repeat taps on both buttons.
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_down:
                if (!canClick) {
                    return;
                }

                // canRequestPackageInstalls exists from API 26 on. If permission is not granted,
                // the user is sent to this app's unknown-sources settings page and no download
                // starts, so they must tap again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
                    if (!installAllowed) {
                        JUtils.Toast("请开启未知应用安装权限");
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        mContext.startActivity(intent);
                        return;
                    }
                }


                // For an optional update, the dialog closes and the download runs in the
                // background. For a forced update, the dialog stays open, the button is locked and
                // the text switches to progress.
                if (mBean.getUpdateFlag() == 0) {

                    dismiss();
                } else {
                    canClick = false;
                    downTv.setText("更新中...");
                }
                Intent intent = new Intent(mContext, UpdateService.class);
                intent.putExtra("download_url", mBean.getDownloadUrl());
                intent.putExtra("version_code", mBean.getVersionCode());

                mContext.startService(intent);
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    public void setProgress(int progress) {
        try {
            if (downTv != null) {
                // For example, a progress of 42 shows the fixed prefix followed by 42%.
                downTv.setText("更新中" + progress + "%");
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }
}
