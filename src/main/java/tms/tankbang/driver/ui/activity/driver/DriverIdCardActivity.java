/*
 * Lets a driver enter a name, an ID card number and an expiry date, upload front and side card
 * photos, and hand them all back to the calling screen as an activity result. getBundleExtras
 * seeds the fields from the launch extras, initView shows them only when both photo URLs are
 * present, and initEvent wires the tappable views to unfastClick. Photo and date taps start other
 * screens whose results come back through onActivityResult, which uploads each picked picture or
 * stores the chosen date. The ensure tap validates everything and returns the same extra keys that
 * were read at launch, so the caller can pass them straight back in.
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
import tms.tankbang.driver.databinding.ActivityDriverIdCardBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.ui.DatePickerWindow;
import zuo.biao.library.util.StringUtil;
import zuo.biao.library.util.TimeUtil;

public class DriverIdCardActivity extends BaseTankBangActivity<ActivityDriverIdCardBinding> {

    private String name,idCardNo;
    /**
     * Full date string, either from the launch extras or from TimeUtil.getString. Only its first
     * ten characters are shown, but the whole string is returned.
     */
    private String dateStr;
    /**
     * Uploaded image paths. Both must be non-empty before ensure will finish the screen.
     */
    private String idCardFrontUrl,idCardSideUrl;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        name = bundle.getString("DRIVER_NAME");
        dateStr = bundle.getString("DRIVER_DATE");
        idCardNo = bundle.getString("DRIVER_NO");
        // The launch must supply IMG_URL with at least two entries: the front at index 0 and the
        // side at index 1.
        ArrayList<String> imgUrlList = bundle.getStringArrayList("IMG_URL");
        idCardFrontUrl = imgUrlList.get(0);
        idCardSideUrl = imgUrlList.get(1);
    }

    @Override
    public void initView() {
        // Prefilled values are shown only when both image URLs arrived. Otherwise the name, number
        // and date stay as the layout has them, even if the extras carried them.
        if(!TextUtils.isEmpty(idCardFrontUrl)&&!TextUtils.isEmpty(idCardSideUrl)){
            b.etName.setText(name);
            b.etIdCardNo.setText(idCardNo);
            // Only a string longer than eleven characters is cut to its first ten, so a
            // 19-character value shows just its leading ten characters.
            if(!TextUtils.isEmpty(dateStr)&&dateStr.length()>11){
                b.tvDate.setText(dateStr.substring(0,10));
            }
            // These loads use no disk cache option, unlike the loads after an upload.
            Glide.with(context).load(idCardFrontUrl).apply(new RequestOptions().centerCrop()).into(b.ivIdCardFront);
            Glide.with(context).load(idCardSideUrl).apply(new RequestOptions().centerCrop()).into(b.ivIdCardSide);
        }
    }

    @Override
    public void initEvent() {
        // Registers this activity as the listener for the four views that unfastClick switches on.
        b.ivIdCardFront.setOnClickListener(this);
        b.ivIdCardSide.setOnClickListener(this);
        b.tvDate.setOnClickListener(this);
        b.tvEnsure.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        // Request codes REQUEST_TO_SELECT_PICTURE_1, REQUEST_TO_SELECT_PICTURE_2 and REQUEST_DATE
        // must match the cases in onActivityResult.
        switch (v.getId()) {
            case R.id.iv_id_card_front:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.iv_id_card_side:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_2);
                break;
            case R.id.tv_date:
                // Opens the date picker with a fixed array and today's date details. Its result
                // comes back under REQUEST_DATE.
                toActivity(DatePickerWindow.createIntent(context,
                        new int[]{2200, 0, 1},
                        TimeUtil.getDateDetail(System.currentTimeMillis())), Constant.REQUEST_DATE, false);
                break;
            case R.id.tv_ensure:
                // The edited text is read back into the fields before validation, so the result
                // matches what is on screen.
                name = b.etName.getText().toString();
                idCardNo = b.etIdCardNo.getText().toString();
                // The checks run in order and only the first failure is toasted: a name shorter
                // than two characters, an ID number StringUtil.isIDCard rejects, no date, then
                // either image missing.
                if(TextUtils.isEmpty(name)|| name.length()<2){
                    JUtils.Toast("请填写正确的司机姓名");
                }else if(TextUtils.isEmpty(idCardNo) || !StringUtil.isIDCard(idCardNo)){
                    JUtils.Toast("请输入正确的身份证号");
                }else if(TextUtils.isEmpty(dateStr)){
                    JUtils.Toast("请选择证件有效期");
                }else if(TextUtils.isEmpty(idCardFrontUrl) || TextUtils.isEmpty(idCardSideUrl)){
                    JUtils.Toast("请上传完整的证件图片");
                }else{
                    // Front then side, the same order getBundleExtras reads back.
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    imgUrlList.add(idCardFrontUrl);
                    imgUrlList.add(idCardSideUrl);
                    intent = new Intent();
                    intent.putStringArrayListExtra("IMG_URL",imgUrlList);
                    intent.putExtra("DRIVER_NAME",name);
                    intent.putExtra("DRIVER_NO",idCardNo);
                    intent.putExtra("DRIVER_DATE",dateStr);
                    // Sets RESULT_OK with the four extras. Calling finish then returns control to
                    // the caller.
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result is ignored, leaving every field as it was.
        if(resultCode!=RESULT_OK || data == null){
            return;
        }
        switch (requestCode){
            case Constant.REQUEST_TO_SELECT_PICTURE_1:
                // Only a successful upload stores the returned path. A failure says so and keeps
                // the earlier path, so the ensure checks never see the local file.
                showLoading(true);
                // The upload name is the driver id followed by a per-picture tag. The picked file
                // comes from the RESULT_PICTURE_PATH extra.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_driverIdCardFront_",
                        new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                            @Override
                            public void success(int key, String path) {
                                // Loading is hidden in both callbacks, so each upload ends the
                                // loading state it started.
                                hideLoading();
                                idCardFrontUrl = path;
                                Glide.with(context).load(idCardFrontUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                        .into(b.ivIdCardFront);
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
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_driverIdCardSide_",
                        new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                            @Override
                            public void success(int key, String path) {
                                hideLoading();
                                idCardSideUrl = path;
                                Glide.with(context).load(idCardSideUrl)
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                                        .into(b.ivIdCardSide);
                            }
                            @Override
                            public void fail(int key) {
                                hideLoading();
                                JUtils.Toast("图片上传失败");
                            }
                        });
                break;

            case Constant.REQUEST_DATE:
                // A missing millis extra defaults to zero. The full string is stored and only its
                // first ten characters are shown.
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
        return R.layout.activity_driver_id_card;
    }
}
