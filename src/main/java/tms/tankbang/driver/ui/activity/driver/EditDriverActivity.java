/*
 * Lets a driver or escort view and edit certificate photos and details held in a Driver object,
 * then save them to the server. A Driver arrives through the intent extras, or a new one is made
 * and bound to the logged-in driver id; stored image URLs fill one list and one upload flag per
 * certificate. Tapping a certificate row opens a picker screen for a result, and onActivityResult
 * writes the returned URLs and fields into the Driver and its SubVOBean and sets the matching
 * flag. The chosen mode decides which rows show and whether submit calls the driver or the escort
 * update, each gated by its own set of flags. On success a DRIVER_INFO event is posted and the
 * screen either closes or moves on to vehicle info.
 */
package tms.tankbang.driver.ui.activity.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityEditDriverBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.DriverService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.setting.VehicleInfoActivity;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.BottomSingleOperationDialog;

import zuo.biao.library.message.EventMessage;

/**
 * 编辑司机卡数据
 */
public class EditDriverActivity extends BaseTankBangActivity<ActivityEditDriverBinding> {

    /**
     * 选择身份证——需要同步到 DriverIdCardActivity
     */
    private ArrayList<String> mIdCardList = new ArrayList<>();

    /**
     * 驾驶证
     */
    private ArrayList<String> mDriverCardList = new ArrayList<>();

    /**
     * 工作证
     */
    private ArrayList<String> mWorkCardList = new ArrayList<>();

    /**
     * 押运员从业资格证
     */
    private ArrayList<String> mEsCardList = new ArrayList<>();


    /**
     * Record that is edited and sent whole to the update call; it is never null after initView,
     * which creates one when no extra was passed.
     */
    private Driver mDriver;

    /**
     * Image sub-record of mDriver; onActivityResult writes image URLs into it, so it must exist
     * before any result arrives, which initData ensures by attaching a new one when the Driver has
     * none.
     */
    private Driver.SubVOBean mBean;


    /**
     * Flips the caller's type into the Type extra: 0 becomes 1, which setCurrentType treats as
     * escort mode, and any other value becomes 0, which selects driver mode.
     */
    public static void start(Context mContext, Driver mDriver, int type) {
        Intent intent = new Intent(mContext, EditDriverActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type == 0 ? 1 : 0);
        bundle.putSerializable("DRIVER", mDriver);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDriver = (Driver) extras.getSerializable("DRIVER");
        // A missing Type key yields 0 from getInt, which selects driver mode.
        mAuthType = extras.getInt("Type");//加押运标识，用于区别是司机还是押运
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_edit_driver;
    }

    @Override
    public void initView() {

        if (mDriver != null) {//回显已有数据
            mBean = mDriver.getSubVO();
            if (mBean != null) {
                String certFront = mBean.getCardFront();//身份证正面照片
                String certReverse = mBean.getCardObverse();
                // Both faces must be stored for the ID card to count as uploaded; with only one,
                // the flag stays false and the list stays empty, so the picker opens blank.
                if (!TextUtils.isEmpty(certFront) && !TextUtils.isEmpty(certReverse)) {
                    b.pvIdCard.setSummary("已上传");
                    isIdCardUpload = true;
                    mIdCardList.add(certFront);
                    mIdCardList.add(certReverse);
                }
                String driverFront = mBean.getDriverLicenseFront();
                String driverCopy = mBean.getDriverLicenseCopyFront();

                // The same two-image rule applies to the driver licence: the front and the copy
                // must both be present.
                if (!TextUtils.isEmpty(driverFront) && !TextUtils.isEmpty(driverCopy)) {
                    b.pvDriverLicense.setSummary("已上传");
                    isDriverCardUpload = true;
                    mDriverCardList.add(driverFront);
                    mDriverCardList.add(driverCopy);
                }
                String workPic = mBean.getQualificationsCertificate();//工作证照
                // The work and escort certificates each need only one stored image to count as
                // uploaded.
                if (!TextUtils.isEmpty(workPic)) {
                    b.pvBusinessLicense.setSummary("已上传");
                    isWorkCardUpload = true;
                    mWorkCardList.add(workPic);
                }
                String escortPic = mBean.getEscortCertificate();//押运员从业资格证
                if (!TextUtils.isEmpty(escortPic)) {
                    b.pvEscortLicense.setSummary("已上传");
                    isEsCardUpload = true;
                    mEsCardList.add(escortPic);
                }
            }
        } else {
            // The new record is tied to the logged-in driver id; its SubVOBean is left for
            // initData to create.
            mDriver = new Driver();
            mDriver.setDriverId(LoginManager.getInstance().getDriverId());
        }
        // Applied after mDriver is guaranteed to exist, because setCurrentType reads its editable
        // flags.
        setCurrentType(mAuthType);
    }

    @Override
    public void initData() {
        // Re-reads the sub-record and attaches a fresh one if it is absent, so the setters in
        // onActivityResult always have a target.
        mBean = mDriver.getSubVO();
        if (mBean == null) {
            mBean = new Driver.SubVOBean();
            mDriver.setSubVO(mBean);
        }
    }

    @Override
    public void initEvent() {
        b.tvSubmit.setOnClickListener(this);
        b.pvAuthType.setOnClickListener(this);
        b.pvIdCard.setOnClickListener(this);
        b.pvDriverLicense.setOnClickListener(this);
        b.pvBusinessLicense.setOnClickListener(this);
        b.pvEscortLicense.setOnClickListener(this);
    }


    /**
     * 1=押运员/ 其他=司机
     */
    private int mAuthType = 1;
    /**
     * 1=司机/ 2=押运员
     */
    private int mCurrentType = 1;

    /**
     * 设置当前类型身份 司机/ 押运员
     *
     * @param currentType 1=押运员/ 其他=司机
     */
    public void setCurrentType(int currentType) {
        // Mode 1 shows only the ID and escort rows and sets mCurrentType to 2; any other value
        // shows the ID, licence and work rows and sets mCurrentType to 1. Submit is shown only
        // when the Driver marks that role as editable.
        if (currentType == 1) {//传递1 当为押运员
            mCurrentType = 2;
            b.pvAuthType.setSummary("押运员");
            b.pvDriverLicense.setVisibility(View.GONE);
            b.pvBusinessLicense.setVisibility(View.GONE);
            b.pvEscortLicense.setVisibility(View.VISIBLE);
            if (!mDriver.isEscortCanEdit()) {
                b.tvSubmit.setVisibility(View.GONE);
            } else {
                b.tvSubmit.setVisibility(View.VISIBLE);
            }
        } else {
            mCurrentType = 1;
            b.pvAuthType.setSummary("司机");
            b.pvDriverLicense.setVisibility(View.VISIBLE);
            b.pvBusinessLicense.setVisibility(View.VISIBLE);
            b.pvEscortLicense.setVisibility(View.GONE);
            if (!mDriver.isDriverCanEdit()) {
                b.tvSubmit.setVisibility(View.GONE);
            } else {
                b.tvSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    private BottomSingleOperationDialog mBottomSingleOperationDialog;

    @Override
    protected void unfastClick(View view) {
        switch (view.getId()) {
            case R.id.pv_auth_type:
                if (mBottomSingleOperationDialog == null) {
                    // The dialog is built once and reused; its three options are rebound on every
                    // show.
                    mBottomSingleOperationDialog = BottomSingleOperationDialog.createDialog(getActivity()).setCanCancel(true);
                }
                mBottomSingleOperationDialog.show();
                mBottomSingleOperationDialog.setOperation0Style(R.style.bottom_text1).setOperation0("司机", v -> {
                    // Ignores a repeated tap; otherwise it closes and switches to driver mode by
                    // passing 2, which setCurrentType treats like any value other than 1.
                    if (!FastClickUtil.isFastClick()) {
                        mBottomSingleOperationDialog.dismiss();
                        setCurrentType(2);
                    }
                });
                mBottomSingleOperationDialog.setOperation1Style(R.style.bottom_text1).setOperation1("押运员", v -> {
                    if (!FastClickUtil.isFastClick()) {
                        mBottomSingleOperationDialog.dismiss();
                        setCurrentType(1);
                    }
                });
                mBottomSingleOperationDialog.setOperation2Style(R.style.bottom_text1).setOperation2("取消", v -> mBottomSingleOperationDialog.dismiss());
                break;
            case R.id.pv_id_card://选择身份证
                // The ID card row opens only when both driver and escort editing are allowed; the
                // same ID images are required by both saveDriver and saveEscort.
                if (mDriver.isDriverCanEdit() && mDriver.isEscortCanEdit()) {
                    // With both stored images (front, reverse), the picker opens prefilled with
                    // them and the ID fields; otherwise it opens empty. Request code
                    // REQUEST_DRIVER_IDCARD must match the case in onActivityResult.
                    if (mIdCardList.size() == 2) {
                        intent = new Intent(this, DriverIdCardActivity.class);
                        intent.putStringArrayListExtra("IMG_URL", mIdCardList);
                        intent.putExtra("DRIVER_NAME", mDriver.getDriverName());
                        intent.putExtra("DRIVER_NO", mDriver.getCardNo());
                        intent.putExtra("DRIVER_DATE", mDriver.getCardDate());
                        startActivityForResult(intent, Constant.REQUEST_DRIVER_IDCARD);
                    } else {
                        readyGoForResult(DriverIdCardActivity.class, Constant.REQUEST_DRIVER_IDCARD);
                    }
                }
                break;
            case R.id.pv_driver_license://驾驶证
                // Licence editing needs only driver edit permission; the picker is prefilled with
                // both images and the validity date when two are held.
                if (mDriver.isDriverCanEdit()) {
                    if (mDriverCardList.size() == 2) {
                        intent = new Intent(this, DriverLincenseActivity.class);
                        intent.putStringArrayListExtra("IMG_URL", mDriverCardList);
                        intent.putExtra("DRIVER_DATE", mDriver.getLincenseValidDate());
                        startActivityForResult(intent, Constant.REQUEST_DRIVER_LICENSE);
                    } else {
                        readyGoForResult(DriverLincenseActivity.class, Constant.REQUEST_DRIVER_LICENSE);
                    }
                }
                break;

            case R.id.tv_submit://保存
                // mCurrentType, not mAuthType, picks the save call, so a mode switched in the
                // dialog is the one that gets submitted.
                if (mCurrentType == 1) {
                    saveDriver();
                } else {
                    saveEscort();
                }
                break;
            case R.id.pv_business_license://工作证照
                if (mDriver.isDriverCanEdit()) {
                    // The work certificate passes its single URL as a plain string extra rather
                    // than a list, together with its number and date.
                    if (mWorkCardList.size() == 1) {
                        intent = new Intent(this, DriverWorkCardActivity.class);
                        intent.putExtra("IMG_URL", mWorkCardList.get(0));
                        intent.putExtra("DRIVER_NO", mDriver.getQualificationsNo());
                        intent.putExtra("DRIVER_DATE", mDriver.getQualificationsCertificateDate());
                        startActivityForResult(intent, Constant.REQUEST_DRIVER_QUALIFICATION);
                    } else {
                        readyGoForResult(DriverWorkCardActivity.class, Constant.REQUEST_DRIVER_QUALIFICATION);
                    }
                }
                break;

            case R.id.pv_escort_license://押运员上传-押运员从业资格证
                if (mDriver.isEscortCanEdit()) {
                    // The escort certificate follows the same one-image rule as the work
                    // certificate and is gated only by escort edit permission.
                    if (mEsCardList.size() == 1) {
                        intent = new Intent(this, DriverEscortCardActivity.class);
                        intent.putExtra("IMG_URL", mEsCardList.get(0));
                        intent.putExtra("DRIVER_NO", mDriver.getEscortNo());
                        intent.putExtra("DRIVER_DATE", mDriver.getEscortDate());
                        startActivityForResult(intent, Constant.REQUEST_DRIVER_ESCORT);
                    } else {
                        readyGoForResult(DriverEscortCardActivity.class, Constant.REQUEST_DRIVER_ESCORT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 身份证是否上传
     */
    private boolean isIdCardUpload = false;

    /**
     * 驾驶证是否上传
     */
    private boolean isDriverCardUpload = false;

    /**
     * 工作证是否上传
     */
    private boolean isWorkCardUpload = false;

    /**
     * 押运员资格证是否上传
     */
    private boolean isEsCardUpload = false;

    //修改信息--保存
    private void saveDriver() {
        // All three driver certificates must be flagged. Flags come from echoed data or from a
        // returned picker result, so a record whose images are already stored can be resaved
        // without picking them again.
        if (isWorkCardUpload && isDriverCardUpload && isIdCardUpload) {
            showLoading(false);
            RetrofitClient.create()
                    .create(DriverService.class)
                    .updateDriver(mDriver)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            hideLoading();
                            JUtils.Toast(baseBean.getMsg());
                            // Event code DRIVER_INFO is posted before this screen closes.
                            EventBus.getDefault().post(new EventMessage(EventConstant.DRIVER_INFO));
                            // With a vehicle or trailer on record the screen just closes;
                            // otherwise it goes on to vehicle info and closes itself.
                            if (LoginManager.getInstance().isHaveVehicle() || LoginManager.getInstance().isHaveTrailer()) {
                                finish();
                            } else {
                                readyGoThenKill(VehicleInfoActivity.class);
                            }
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            // Failure passes the server message to loadDataFail; the Driver keeps
                            // its edits, so submit can be retried.
                            loadDataFail(baseBean.getMsg());
                        }
                    });
        } else {
            JUtils.Toast("请上传相应的证件信息");
        }
    }

    /**
     * 押运员-保存
     */
    private void saveEscort() {
        // The escort save needs only the escort certificate and the ID card; the licence and work
        // flags are not checked. Success handling matches saveDriver.
        if (isEsCardUpload && isIdCardUpload) {
            showLoading(false);
            RetrofitClient.create()
                    .create(DriverService.class)
                    .updateEscort(mDriver)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void onContinue(BaseBean baseBean) {
                            hideLoading();
                            JUtils.Toast(baseBean.getMsg());
                            EventBus.getDefault().post(new EventMessage(EventConstant.DRIVER_INFO));
                            if (LoginManager.getInstance().isHaveVehicle() || LoginManager.getInstance().isHaveTrailer()) {
                                finish();
                            } else {
                                readyGoThenKill(VehicleInfoActivity.class);
                            }
                        }

                        @Override
                        public void onFail(BaseBean baseBean) {
                            loadDataFail(baseBean.getMsg());
                        }
                    });
        } else {
            JUtils.Toast("请上传相应的证件信息");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing, so earlier values and flags
        // stay as they were.
        if (resultCode != RESULT_OK || data == null) return;
        String imgUrl;
        switch (requestCode) {
            case Constant.REQUEST_DRIVER_IDCARD://选择身份证
                b.pvIdCard.setSummary("已上传");
                isIdCardUpload = true;
                // The returned list replaces the one held here; it must hold the front then the
                // reverse, because indices 0 and 1 are read below and get throws otherwise.
                mIdCardList = data.getStringArrayListExtra("IMG_URL");
                mDriver.setCardDate(data.getStringExtra("DRIVER_DATE"));
                mDriver.setDriverName(data.getStringExtra("DRIVER_NAME"));
                mDriver.setCardNo(data.getStringExtra("DRIVER_NO"));
                try {
                    String cardNo = data.getStringExtra("DRIVER_NO");
                    // Takes the second-to-last character of the card number and stores its parity
                    // as sex; for a number ending in 57 it parses 5 and sets 1, and for one ending
                    // in 48 it parses 4 and sets 0.
                    int digit = Integer.parseInt(cardNo.substring(cardNo.length() - 2, cardNo.length() - 1));
                    mDriver.setSex(digit % 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBean.setCardFront(mIdCardList.get(0));
                mBean.setCardObverse(mIdCardList.get(1));
                break;
            case Constant.REQUEST_DRIVER_LICENSE://驾驶证
                b.pvDriverLicense.setSummary("已上传");
                isDriverCardUpload = true;
                // The licence list must likewise hold the front at index 0 and the copy at index
                // 1.
                mDriverCardList = data.getStringArrayListExtra("IMG_URL");
                mDriver.setLincenseValidDate(data.getStringExtra("DRIVER_DATE"));
                mBean.setDriverLicenseFront(mDriverCardList.get(0));
                mBean.setDriverLicenseCopyFront(mDriverCardList.get(1));
                break;
            case Constant.REQUEST_DRIVER_QUALIFICATION://工作证
                b.pvBusinessLicense.setSummary("已上传");
                isWorkCardUpload = true;
                imgUrl = data.getStringExtra("IMG_URL");
                // Cleared first so the list holds exactly the one image that the size() == 1 check
                // in the click handler expects.
                mWorkCardList.clear();
                mWorkCardList.add(imgUrl);
                mBean.setQualificationsCertificate(imgUrl);
                mDriver.setQualificationsNo(data.getStringExtra("DRIVER_NO"));
                mDriver.setQualificationsCertificateDate(data.getStringExtra("DRIVER_DATE"));
                break;
            case Constant.REQUEST_DRIVER_ESCORT://押运员从业资格证
                b.pvEscortLicense.setSummary("已上传");
                isEsCardUpload = true;
                imgUrl = data.getStringExtra("IMG_URL");
                mEsCardList.clear();
                mEsCardList.add(imgUrl);
                mBean.setEscortCertificate(imgUrl);
                mDriver.setEscortNo(data.getStringExtra("DRIVER_NO"));
                mDriver.setEscortDate(data.getStringExtra("DRIVER_DATE"));
                break;
            default:
                break;

        }
    }
}
