/*
 * Collects a work card number, an expiry date and a single card photo, and returns them to the
 * caller as an activity result. Launch extras seed the number, the date and the image path, and
 * here IMG_URL is a single string rather than a list. A photo tap leads to an upload whose
 * returned path becomes workCardUrl, and a date tap stores the picked date. Ensure then validates
 * and returns the same three keys.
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
import tms.tankbang.driver.databinding.ActivityDriverWorkCardBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.TimeUtil;

public class DriverWorkCardActivity extends BaseTankBangActivity<ActivityDriverWorkCardBinding> {

    /**
     * The number is refreshed from the edit box on ensure. The date is kept whole and shown cut to
     * ten characters.
     */
    private String workCardNo,dateStr;
    private String workCardUrl;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        workCardNo = bundle.getString("DRIVER_NO");
        dateStr = bundle.getString("DRIVER_DATE");
        // IMG_URL is read as a plain string, so the caller must put a String extra, not a list.
        workCardUrl = bundle.getString("IMG_URL");
    }

    @Override
    public void initView() {
        // Number, date and photo are prefilled only when an image path came in with the launch.
        if(!TextUtils.isEmpty(workCardUrl)){
            b.etWorkCardNo.setText(workCardNo);
            // Only values longer than eleven characters are shown, as their first ten.
            if(!TextUtils.isEmpty(dateStr)&&dateStr.length()>11){
                b.tvDate.setText(dateStr.substring(0,10));
            }
            Glide.with(context).load(workCardUrl).apply(new RequestOptions().centerCrop()).into(b.ivWorkCard);
        }
    }

    @Override
    public void initEvent() {
        b.ivWorkCard.setOnClickListener(this);
        b.tvDate.setOnClickListener(this);
        b.tvEnsure.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        // Codes REQUEST_TO_SELECT_PICTURE_1 and REQUEST_DATE pair with the cases in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.iv_work_card:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.tv_date:
                // Opens the date picker with a fixed array and today's date details. Its time
                // returns under REQUEST_DATE.
                toActivity(DatePickerWindow.createIntent(context,
                        new int[]{2200, 0, 1},
                        TimeUtil.getDateDetail(System.currentTimeMillis())), Constant.REQUEST_DATE, false);
                break;
            case R.id.tv_ensure:
                // Reads the typed number before checking it, so the returned value matches the
                // screen.
                workCardNo = b.etWorkCardNo.getText().toString();
                // The checks run as date, number, then image, and only the first missing one is
                // toasted. The number only needs to be non-empty, with no format check.
                if(TextUtils.isEmpty(dateStr)){
                    JUtils.Toast("请选择证件有效期");
                }else if(TextUtils.isEmpty(workCardNo)){
                    JUtils.Toast("请输入从业资格证号");
                }else if(TextUtils.isEmpty(workCardUrl)){
                    JUtils.Toast("请上传完整的证件图片");
                }else{
                    intent = new Intent();
                    // The keys match those read in getBundleExtras, so the result can be passed
                    // back on the next launch.
                    intent.putExtra("IMG_URL",workCardUrl);
                    intent.putExtra("DRIVER_NO",workCardNo);
                    intent.putExtra("DRIVER_DATE",dateStr);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the number, date and path unchanged.
        if(resultCode!=RESULT_OK || data == null){
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_TO_SELECT_PICTURE_1:
                // Only a successful upload replaces it with the returned path. After a failure the
                // earlier path remains.
                showLoading(true);
                // The upload name is the driver id plus a work card tag. The picked file comes
                // from RESULT_PICTURE_PATH.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_workCard_",
                        new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                            @Override
                            public void success(int key, String path) {
                                // Hiding the loading state in both callbacks closes the one shown
                                // before the upload.
                                hideLoading();
                                workCardUrl = path;
                                Glide.with(context).load(workCardUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                        .into(b.ivWorkCard);
                            }
                            @Override
                            public void fail(int key) {
                                hideLoading();
                                JUtils.Toast("图片上传失败");
                            }
                        });
                break;
            case Constant.REQUEST_DATE:
                // A missing millis extra becomes zero. The full string is kept for the result and
                // ten characters are displayed.
                dateStr = TimeUtil.getString(data.getLongExtra("RESULT_TIME_IN_MILLIS",0));
                b.tvDate.setText(dateStr.substring(0,10));
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_driver_work_card;
    }
}
