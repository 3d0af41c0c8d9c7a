/*
 * Edits an escort certificate: its number, expiry date and picture. The launching bundle may
 * supply the current values, which are shown only when a picture url is present. Tapping the
 * picture opens a picker, and the chosen file is uploaded to get a new url. Tapping the date opens
 * DatePickerWindow, and both results arrive in onActivityResult. Confirming checks the date,
 * number and url in that order and returns them as RESULT_OK extras under the same keys the page
 * was launched with.
 */
package tms.tankbang.driver.ui.activity.driver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityDriverEscortCardBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.TimeUtil;

/**
 * 类名称 DriverEscortCardActivity
 * 描述：  编辑押运员资格证页面
 */
public class DriverEscortCardActivity extends BaseTankBangActivity<ActivityDriverEscortCardBinding> {
    /**
     * Full string from the bundle or from TimeUtil.getString; only its first ten characters are
     * displayed.
     */
    private String dateStr;
    private String workCardNo;
    private String workCardUrl;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_driver_escort_card;
    }

    @Override
    protected void getBundleExtras(final Bundle mBundle) {
        workCardNo = mBundle.getString("DRIVER_NO");
        dateStr = mBundle.getString("DRIVER_DATE");
        workCardUrl = mBundle.getString("IMG_URL");
    }

    @Override
    public void initView() {
        b.btv.setName("押运员资格证");
        // Without an existing picture url, the number and date from the bundle are not shown
        // either, though dateStr is still kept.
        if(!TextUtils.isEmpty(workCardUrl)){
            b.etWorkCardNo.setText(workCardNo);
            // A date string of 11 characters or fewer is not shown, while longer ones show their
            // first ten characters.
            if(!TextUtils.isEmpty(dateStr) && dateStr.length()>11){
                b.tvDate.setText(dateStr.substring(0,10));
            }
            Glide.with(context)
                    .load(workCardUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(b.ivWorkCard);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        b.ivWorkCard.setOnClickListener(this);
        b.tvDate.setOnClickListener(this);
        b.tvEnsure.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.iv_work_card:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.tv_ensure:
                // The number is read from the text field at confirm time, so typed edits replace
                // the bundle value.
                workCardNo = b.etWorkCardNo.getText().toString();
                // Only the first missing value gets a toast, and the page stays open until all
                // three are present.
                if (TextUtils.isEmpty(dateStr) ) {
                    JUtils.Toast("请选择证件有效期");
                }else if (TextUtils.isEmpty(workCardNo)) {
                    JUtils.Toast("请输入押运员资格证号");
                } else if (TextUtils.isEmpty(workCardUrl)) {
                    JUtils.Toast("请上传完整的证件图片");
                } else {
                    intent = new Intent();
                    intent.putExtra("IMG_URL", workCardUrl);
                    intent.putExtra("DRIVER_NO", workCardNo);
                    // The full dateStr is returned, not the ten-character text on screen.
                    intent.putExtra("DRIVER_DATE", dateStr);
                    setResult(RESULT_OK, intent);
                    finish();
                }
               break;
            case R.id.tv_date:
                // Request code REQUEST_DATE comes back to onActivityResult as the date result.
                toActivity(DatePickerWindow.createIntent(context,new int[]{2200, 0, 1} ,TimeUtil.getDateDetail( System.currentTimeMillis())), Constant.REQUEST_DATE, false);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so earlier values stay.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constant.REQUEST_TO_SELECT_PICTURE_1://本地图库  和 相机
                    // Only a successful upload sets workCardUrl, to the uploaded url; a failure says
                    // so and keeps the earlier url.
                    showLoading(true);
                    // The picked file path comes from extra "RESULT_PICTURE_PATH", and the upload
                    // name starts with the driver id followed by "_esCard_".
                    ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId()+"_esCard_",new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                        @Override
                        public void success(int code,String url) {
                            hideLoading();
                            workCardUrl=url;
                            Glide.with(context)
                                    .load(workCardUrl)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                    .into(b.ivWorkCard);

                        }
                        @Override
                        public void fail(int code) {
                                hideLoading();
                                JUtils.Toast("图片上传失败");
                        }
                    });
                    break;
                case Constant.REQUEST_DATE://日期选择
                    // A missing time extra falls back to 0.
                    long time = data.getLongExtra("RESULT_TIME_IN_MILLIS", 0);
                    dateStr=TimeUtil.getString(time);
                    // dateStr keeps the whole formatted string, while the label shows only its
                    // first ten characters.
                    b.tvDate.setText(dateStr.substring(0,10));
                    break;
            }
        }
    }
}
