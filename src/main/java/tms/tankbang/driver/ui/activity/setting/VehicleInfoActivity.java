/*
 * Shows and edits the driver's tractor and trailer plates and licence photos. initData fetches the
 * saved form into mVO, and initContent copies it into the text fields and into vehicleUrl and
 * trainerUrl. A picked photo comes back through onActivityResult, which uploads it and stores the
 * returned path. The save button runs saveVehicle, which writes the typed plates and both paths
 * back into mVO, posts the whole form and closes the screen on success.
 */
package tms.tankbang.driver.ui.activity.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityVehicleInfoBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.MyVehicleFormVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.DriverService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

public class VehicleInfoActivity extends BaseTankBangActivity<ActivityVehicleInfoBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * An empty form until getMyVehicle succeeds, so saveVehicle can send what is typed even when
     * the load failed.
     */
    private MyVehicleFormVO mVO = new MyVehicleFormVO();
    /**
     * The stored or uploaded photo path. Only a successful upload changes it; a failed one keeps
     * the earlier path.
     */
    private String vehicleUrl;
    /**
     * Trailer counterpart of vehicleUrl, following the same update rule; while it is empty,
     * tapping the trailer image opens the picker rather than the viewer.
     */
    private String trainerUrl;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        showLoading(false);
        RetrofitClient.create().create(DriverService.class)
                .getMyVehicle()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        // The server data arrives as an untyped object, so it is serialised with
                        // Gson and read back as MyVehicleFormVO. This replaces the empty form, and
                        // a section missing from the result stays null, which initContent skips.
                        mVO = new Gson().fromJson(new Gson().toJson(bean.getData()), new TypeToken<MyVehicleFormVO>() {
                        }.getType());
                        initContent();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initContent() {
        // Each section is filled only when present. A plate is shown as prefix followed by number,
        // the inverse of the split in saveVehicle, and only when the prefix is non-empty.
        MyVehicleFormVO.VehicleVOBean vehicleVO = mVO.getVehicleVO();
        if (vehicleVO != null) {
            if (!TextUtils.isEmpty(vehicleVO.getVehiclePrefixNo())) {
                b.etVehicle.setText(vehicleVO.getVehiclePrefixNo() + vehicleVO.getVehicleNo());
            }
            // A stored photo path hides the hint text and is loaded with center crop. Because
            // vehicleUrl is now set, tapping the image opens the viewer instead of the picker.
            if (!TextUtils.isEmpty(vehicleVO.getDrivingLicenseFront())) {
                vehicleUrl = vehicleVO.getDrivingLicenseFront();
                b.tvVehicleDesc.setVisibility(View.GONE);
                Glide.with(context).load(vehicleUrl).apply(new RequestOptions().centerCrop()).into(b.ivVehicle);
            } else {
                b.tvVehicleDesc.setVisibility(View.VISIBLE);
            }
        }
        MyVehicleFormVO.TrailerVOBean trailerVO = mVO.getTrailerVO();
        if (trailerVO != null) {

            if (!TextUtils.isEmpty(trailerVO.getVehiclePrefixNo())) {
                // Any stored trailer plate or photo turns the switch on. Once initEvent has
                // registered the listener, this also reveals llTrainerInfo through
                // onCheckedChanged.
                b.btnSwitch.setChecked(true);
                b.etTrainer.setText(trailerVO.getVehiclePrefixNo() + trailerVO.getVehicleNo());
            }
            if (!TextUtils.isEmpty(trailerVO.getDrivingLicenseFront())) {
                b.btnSwitch.setChecked(true);

                trainerUrl = trailerVO.getDrivingLicenseFront();
                b.tvTrainerDesc.setVisibility(View.GONE);
                Glide.with(context).load(trainerUrl).apply(new RequestOptions().centerCrop()).into(b.ivTrainer);
            } else {
                b.tvTrainerDesc.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void initEvent() {
        // The activity itself handles clicks through unfastClick and switch changes through
        // onCheckedChanged.
        b.btnSwitch.setOnCheckedChangeListener(this);
        b.ivVehicle.setOnClickListener(this);
        b.ivTrainer.setOnClickListener(this);
        b.llVehicle.setOnClickListener(this);
        b.llTrainer.setOnClickListener(this);
        b.tvSave.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            // Request codes REQUEST_TO_SELECT_PICTURE_1 (vehicle) and REQUEST_TO_SELECT_PICTURE_2
            // (trailer) must match the checks in onActivityResult. The image picks a photo when
            // empty and opens the viewer otherwise. The row always re-picks.
            case R.id.iv_vehicle:
                if (TextUtils.isEmpty(vehicleUrl)) {
                    selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                } else {
                    ShowImageActivity.startImagePagerActivity(context, vehicleUrl);
                }
                break;
            case R.id.iv_trainer:
                if (TextUtils.isEmpty(trainerUrl)) {
                    selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_2);
                } else {
                    ShowImageActivity.startImagePagerActivity(context, trainerUrl);
                }
                break;
            case R.id.ll_vehicle:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.ll_trainer:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_2);
                break;
            case R.id.tv_save:
                saveVehicle();
                break;
        }
    }

    private void saveVehicle() {
        // mVO may lack either section when the load failed or the server left it out, so an empty
        // bean is created before writing. The photo path is copied even when it is null.
        if (mVO.getVehicleVO() == null) {
            mVO.setVehicleVO(new MyVehicleFormVO.VehicleVOBean());
        }
        mVO.getVehicleVO().setDrivingLicenseFront(vehicleUrl);
        String data = b.etVehicle.getText().toString();
        // A valid plate is split after its first character: a seven-character entry becomes a
        // one-character prefix and a six-character number. An empty field clears both parts to "",
        // and any other text stops with a toast before any request is sent.
        if (StringUtil.isCarNO(data)) {
            mVO.getVehicleVO().setVehiclePrefixNo(data.substring(0, 1));
            mVO.getVehicleVO().setVehicleNo(data.substring(1));
        } else if (!TextUtils.isEmpty(data)) {
            JUtils.Toast("请输入正确的车牌号");
            return;
        } else {
            mVO.getVehicleVO().setVehiclePrefixNo("");
            mVO.getVehicleVO().setVehicleNo("");
        }

        if (mVO.getTrailerVO() == null) {
            mVO.setTrailerVO(new MyVehicleFormVO.TrailerVOBean());
        }
        // The trailer section is filled and sent whatever the switch shows, with the same split
        // and validation rules as the tractor plate.
        mVO.getTrailerVO().setDrivingLicenseFront(trainerUrl);

        data = b.etTrainer.getText().toString();
        if (StringUtil.isCarNO(data)) {
            mVO.getTrailerVO().setVehiclePrefixNo(data.substring(0, 1));
            mVO.getTrailerVO().setVehicleNo(data.substring(1));

        } else if (!TextUtils.isEmpty(data)) {
            JUtils.Toast("请输入正确的挂车车牌号");
            return;
        } else {

            mVO.getTrailerVO().setVehiclePrefixNo("");
            mVO.getTrailerVO().setVehicleNo("");
        }
        // The whole mVO is posted in one call, including any fields from the load that this screen
        // does not edit. Success closes the screen.
        showLoading(false);
        RetrofitClient.create().create(DriverService.class)
                .saveOrUpdateVehicle(mVO)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        JUtils.Toast("保存成功");
                        finish();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only visibility changes; hiding the trailer block keeps its text and trainerUrl.
        if (isChecked) {
            b.llTrainerInfo.setVisibility(View.VISIBLE);
        } else {
            b.llTrainerInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_vehicle_info;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent does nothing and keeps the earlier photo. The
        // request code decides which photo is replaced.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Constant.REQUEST_TO_SELECT_PICTURE_1) {
                showLoading(true);
                // The picked file path comes from the RESULT_PICTURE_PATH extra, and the upload
                // name starts with the driver id and "_vehicle_". On success the returned path
                // replaces vehicleUrl and is shown at once; on failure only a toast appears.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_vehicle_", new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                    @Override
                    public void success(int status, String path) {
                        hideLoading();
                        vehicleUrl = path;
                        b.tvVehicleDesc.setVisibility(View.GONE);
                        Glide.with(context).load(vehicleUrl).apply(new RequestOptions().centerCrop()).into(b.ivVehicle);
                    }

                    @Override
                    public void fail(int status) {
                        hideLoading();
                        JUtils.Toast("图片上传失败");
                    }
                });
            } else if (requestCode == Constant.REQUEST_TO_SELECT_PICTURE_2) {
                showLoading(true);
                // Same flow for the trailer photo, using the "_trainer_" name part and trainerUrl.
                ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_trainer_", new File(data.getStringExtra("RESULT_PICTURE_PATH")), new UploadCallBack() {
                    @Override
                    public void success(int status, String path) {
                        hideLoading();
                        trainerUrl = path;
                        b.tvTrainerDesc.setVisibility(View.GONE);
                        Glide.with(context).load(trainerUrl).apply(new RequestOptions().centerCrop()).into(b.ivTrainer);
                    }

                    @Override
                    public void fail(int status) {
                        hideLoading();
                        JUtils.Toast("图片上传失败");
                    }
                });
            }
        }
    }
}
