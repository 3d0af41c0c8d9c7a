/*
 * Collects an expiry date and front and side card photos, and returns them to the calling screen
 * as an activity result. Launch extras seed the date and the two image paths, and initView shows
 * them only when both paths are present. Picture and date taps start other screens. Their results
 * reach onActivityResult, which uploads the picked picture and keeps the returned path, or stores
 * the picked date. The ensure tap checks the date and both paths, then returns IMG_URL and
 * DRIVER_DATE, the same keys read at launch.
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
import java.util.ArrayList;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityDriverLincenseBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.TimeUtil;

public class DriverLincenseActivity extends BaseTankBangActivity<ActivityDriverLincenseBinding> {

    /**
     * Full date string from the extras or from TimeUtil.getString. It is returned whole and shown
     * cut to ten characters.
     */
    private String dateStr;
    /**
     * Uploaded paths for the two card sides. Ensure requires both to be non-empty.
     */
    private String driverCardFrontUrl,driverCardSideUrl;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        dateStr = bundle.getString("DRIVER_DATE");
        // IMG_URL must hold at least two entries: the front at index 0 and the side at index 1.
        ArrayList<String> imgUrlList = bundle.getStringArrayList("IMG_URL");
        driverCardFrontUrl = imgUrlList.get(0);
        driverCardSideUrl = imgUrlList.get(1);
    }

    @Override
    public void initView() {
        // The date and images are prefilled only when both image paths came in with the launch.
        if(!TextUtils.isEmpty(driverCardFrontUrl)&&!TextUtils.isEmpty(driverCardSideUrl)){
            // A value longer than eleven characters is shown as its first ten; a shorter one
            // leaves the date view untouched.
            if(!TextUtils.isEmpty(dateStr)&&dateStr.length()>11){
                b.tvDate.setText(dateStr.substring(0,10));
            }
            Glide.with(context).load(driverCardFrontUrl).apply(new RequestOptions().centerCrop()).into(b.ivDriverCardFront);
            Glide.with(context).load(driverCardSideUrl).apply(new RequestOptions().centerCrop()).into(b.ivDriverCardSide);
        }
    }

    @Override
    public void initEvent() {
        // Each of the four views reports its taps to this activity, where unfastClick switches on
        // the view id.
        b.ivDriverCardFront.setOnClickListener(this);
        b.ivDriverCardSide.setOnClickListener(this);
        b.tvDate.setOnClickListener(this);
        b.tvEnsure.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        // Request codes REQUEST_TO_SELECT_PICTURE_1, REQUEST_TO_SELECT_PICTURE_2 and REQUEST_DATE
        // pair with the cases in onActivityResult.
        switch (v.getId()) {
            case R.id.iv_driver_card_front:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.iv_driver_card_side:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_2);
                break;
            case R.id.tv_date:
                // Starts the date picker with a fixed array and today's date details. The picked
                // time returns under REQUEST_DATE.
                toActivity(DatePickerWindow.createIntent(context,
                        new int[]{2200, 0, 1},
                        TimeUtil.getDateDetail(System.currentTimeMillis())), Constant.REQUEST_DATE, false);
                break;
            case R.id.tv_ensure:
                // No typed fields exist here, so validation covers only the date, then both image
                // paths. The first failure is toasted and the screen stays open.
                if(TextUtils.isEmpty(dateStr)){
                    JUtils.Toast("请选择证件有效期");
                }else if(TextUtils.isEmpty(driverCardFrontUrl) || TextUtils.isEmpty(driverCardSideUrl)){
                    JUtils.Toast("请上传完整的证件图片");
                }else{
                    // Front first, then side, matching the indexes getBundleExtras reads.
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    imgUrlList.add(driverCardFrontUrl);
                    imgUrlList.add(driverCardSideUrl);
                    intent = new Intent();
                    intent.putStringArrayListExtra("IMG_URL",imgUrlList);
                    intent.putExtra("DRIVER_DATE",dateStr);
                    // RESULT_OK carries only the image list and the date string.
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK, or that has no data, leaves the date and paths unchanged.
        if(resultCode!=RESULT_OK || data == null){
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_TO_SELECT_PICTURE_1:
                // Holds the returned path once the upload succeeds. A failure says so and keeps the
                // earlier path, so the local file never passes the ensure checks.
                showLoading(true);
                // The upload name joins the driver id with a tag for this side. The file path is
                // read from RESULT_PICTURE_PATH.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_driverCardFront_",
                        new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                            @Override
                            public void success(int key, String path) {
                                // Both success and fail hide the loading state opened just before
                                // the upload.
                                hideLoading();
                                driverCardFrontUrl = path;
                                Glide.with(context).load(driverCardFrontUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                        .into(b.ivDriverCardFront);
                            }
                            @Override
                            public void fail(int key) {
                                hideLoading();
                                JUtils.Toast("图片上传失败");
                            }
                        });
                break;
            case Constant.REQUEST_TO_SELECT_PICTURE_2:
                showLoading(true);
                // Same flow as the front picture, but it uses the side tag and writes
                // driverCardSideUrl.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_driverCardSide_",
                        new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                            @Override
                            public void success(int key, String path) {
                                hideLoading();
                                driverCardSideUrl = path;
                                Glide.with(context).load(driverCardSideUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                        .into(b.ivDriverCardSide);
                            }
                            @Override
                            public void fail(int key) {
                                hideLoading();
                                JUtils.Toast("图片上传失败");
                            }
                        });
                break;

            case Constant.REQUEST_DATE:
                // A missing millis extra defaults to zero. The whole string is kept for the
                // result, and only the first ten characters are displayed.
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
        return R.layout.activity_driver_lincense;
    }
}
