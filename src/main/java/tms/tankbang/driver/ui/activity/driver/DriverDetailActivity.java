/*
 * Shows the logged-in person's profile from data held by LoginManager: the stored info string is
 * parsed into a Driver, and the person type and audit states decide which sections and status
 * icons show. initView sets mDriver, which initData and setAuthStatus both read, so initView has
 * to run first. initData fills four picture lists from the Driver's sub object, adding only
 * present urls, and sets expiry warnings on the matching picture views. Clicking a picture view
 * opens its list in the image pager when the list is non-empty, and the edit button hands mDriver
 * to EditDriverActivity.
 */
package tms.tankbang.driver.ui.activity.driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityDriverDetailBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

/**
 * Shows the logged-in person's profile, audit state and licence pictures. Person type
 * PERSION_TYPE_DRIVER shows the driver parts, PERSION_TYPE_ESCORT the escort parts and
 * PERSION_TYPE_ALL both.
 */
public class DriverDetailActivity extends BaseTankBangActivity<ActivityDriverDetailBinding> {

    /**
     * Holds the card front and back, both or neither; driverLicenseList follows the same
     * two-picture rule.
     */
    private List<String> idList = new ArrayList<>();
    private List<String> driverLicenseList = new ArrayList<>();
    /**
     * Holds one picture at most, and so does escortLicenseiList.
     */
    private List<String> businessLicenseiList = new ArrayList<>();
    private List<String> escortLicenseiList = new ArrayList<>();
    private Driver mDriver;
    /**
     * Kept across setAuthStatus calls so one call can show text written by the other; both start
     * null, which TextUtils.isEmpty treats as no text.
     */
    private String driverDes,escortDes;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_driver_detail;
    }
    @Override
    public void initView() {
        // Gson builds mDriver from the info string that LoginManager stores; its invalid types and
        // remark feed setAuthStatus.
        String s = LoginManager.getInstance().getInfoStr();
        Gson gson = new Gson();
        mDriver = gson.fromJson(s, Driver.class);
          //审核状态
        int status= LoginManager.getInstance().getAuditStatus();
        int esStatus= LoginManager.getInstance().getEsAuditStatus();
          //显示角色
        int type=LoginManager.getInstance().getPersionType();
          // A type matching none of the three branches leaves both containers and all picture
          // views at their layout visibility and sets no status.
          if(type==Constant.PERSION_TYPE_DRIVER){
              b.llDriverContainer.setVisibility(View.VISIBLE);
              b.llEscortContainer.setVisibility(View.GONE);

              b.pvDriverLicense.setVisibility(View.VISIBLE);
              b.pvBusinessLicense.setVisibility(View.VISIBLE);
              b.pvEscortLicense.setVisibility(View.GONE);
              setAuthStatus(status,b.tvDriverStatus,Constant.PERSION_TYPE_DRIVER);

          }else  if (type==Constant.PERSION_TYPE_ESCORT){
              b.llDriverContainer.setVisibility(View.GONE);
              b.llEscortContainer.setVisibility(View.VISIBLE);

              b.pvDriverLicense.setVisibility(View.GONE);
              b.pvBusinessLicense.setVisibility(View.GONE);
              b.pvEscortLicense.setVisibility(View.VISIBLE);
              setAuthStatus(esStatus,b.tvEscortStatus,Constant.PERSION_TYPE_ESCORT);

          }else if (type==Constant.PERSION_TYPE_ALL){
              b.llDriverContainer.setVisibility(View.VISIBLE);
              b.llEscortContainer.setVisibility(View.VISIBLE);

              b.pvDriverLicense.setVisibility(View.VISIBLE);
              b.pvBusinessLicense.setVisibility(View.VISIBLE);
              b.pvEscortLicense.setVisibility(View.VISIBLE);
              // The escort status is set first, but the second call rebuilds the text from both
              // fields, so both roles' messages end up shown.
              setAuthStatus(esStatus,b.tvEscortStatus,Constant.PERSION_TYPE_ESCORT);
              setAuthStatus(status,b.tvDriverStatus,Constant.PERSION_TYPE_DRIVER);
          }

        String url = LoginManager.getInstance().getUserHeadUrl();
        // With no head url, the view keeps the image from its layout.
        if (!TextUtils.isEmpty(url)) {
                  Glide.with(context)
                          .load(url)
                          .apply(new RequestOptions().centerCrop())
                          .into(b.civUserHead);
        }

        //用户名称
        b.tvName.setText(LoginManager.getInstance().getDriverName());
       //电话
        String phone = LoginManager.getInstance().getPhone();
        // The phone is shown in the masked form that getHidePhone returns.
        b.tvPhone.setText(JUtils.getHidePhone(phone));
    }

    @Override
    public void initData() {
          // A missing sub object leaves every list empty, so clicks on the picture views open
          // nothing.
          Driver.SubVOBean subVOBean = mDriver.getSubVO();
          if (subVOBean != null) {
              // Both card sides must be present; with only one, no picture is added and no warning
              // is shown.
              if (!TextUtils.isEmpty(subVOBean.getCardFront()) && !TextUtils.isEmpty(subVOBean.getCardObverse())) {
                  idList.add(subVOBean.getCardFront());
                  idList.add(subVOBean.getCardObverse());
                  // Date status LICENSE_ABOUT_TO_EXPIRE marks a card about to expire and
                  // LICENSE_HAS_EXPIRED an expired one. Any other value leaves no warning.
                  if(Constant.LICENSE_ABOUT_TO_EXPIRE==mDriver.getCardDateStatus()){
                      b.pvIdCard.setWarnText(R.string.about_to_expire);
                  }else if(Constant.LICENSE_HAS_EXPIRED==mDriver.getCardDateStatus()){
                      b.pvIdCard.setWarnText(R.string.has_expired);
                  }
              }
              if (!TextUtils.isEmpty(subVOBean.getDriverLicenseFront()) && !TextUtils.isEmpty(subVOBean.getDriverLicenseCopyFront())) {
                  driverLicenseList.add(subVOBean.getDriverLicenseFront());
                  driverLicenseList.add(subVOBean.getDriverLicenseCopyFront());
                  if(Constant.LICENSE_ABOUT_TO_EXPIRE== mDriver.getLincenseValidDateStatus()){
                      b.pvDriverLicense.setWarnText(R.string.about_to_expire);
                  }else if(Constant.LICENSE_HAS_EXPIRED== mDriver.getLincenseValidDateStatus()){
                      b.pvDriverLicense.setWarnText(R.string.has_expired);
                  }
              }
              // A single certificate picture; its warning uses the qualification date status.
              if(!TextUtils.isEmpty(subVOBean.getQualificationsCertificate())){
                  businessLicenseiList.add(subVOBean.getQualificationsCertificate());
                  if(Constant.LICENSE_ABOUT_TO_EXPIRE== mDriver.getQualificationsCertificateDateStatus()){
                      b.pvBusinessLicense.setWarnText(R.string.about_to_expire);
                  }else if(Constant.LICENSE_HAS_EXPIRED== mDriver.getQualificationsCertificateDateStatus()){
                      b.pvBusinessLicense.setWarnText(R.string.has_expired);
                  }
              }
              if (!TextUtils.isEmpty(subVOBean.getEscortCertificate())) {
                  escortLicenseiList.add(subVOBean.getEscortCertificate());
                  if(Constant.LICENSE_ABOUT_TO_EXPIRE== mDriver.getEscortDateStatus()){
                      b.pvEscortLicense.setWarnText(R.string.about_to_expire);
                  }else if(Constant.LICENSE_HAS_EXPIRED== mDriver.getEscortDateStatus()){
                      b.pvEscortLicense.setWarnText(R.string.has_expired);
                  }
              }
          }
    }

    @Override
    public void initEvent() {
        b.pvIdCard.setOnClickListener(this);
        b.pvDriverLicense.setOnClickListener(this);
        b.pvBusinessLicense.setOnClickListener(this);
        b.pvEscortLicense.setOnClickListener(this);
        b.tvEdit.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(final View v) {
        switch (v.getId()) {
            case R.id.pv_id_card: //身份证
                // An empty list means the picture was never supplied, so no pager opens.
                if (idList.size() != 0) {
                    ShowImageActivity.startImagePagerActivity(this, idList, 0);
                }
                break;
            case R.id.pv_driver_license: //驾驶证
                  if (driverLicenseList.size() != 0) {
                      ShowImageActivity.startImagePagerActivity(this, driverLicenseList, 0);
                  }
                  break;
            case R.id.pv_business_license://运输资格证
                if (businessLicenseiList.size() != 0) {
                    ShowImageActivity.startImagePagerActivity(this, businessLicenseiList, 0);
                }
                break;
            case R.id.pv_escort_license://押运员资格证
                if (escortLicenseiList.size() != 0) {
                    ShowImageActivity.startImagePagerActivity(this, escortLicenseiList, 0);
                }
                break;
            case R.id.tv_edit:
                //编辑
                 final Bundle bundle=new Bundle();
                 // The whole parsed Driver goes to the edit page under key "DRIVER".
                 bundle.putSerializable("DRIVER",mDriver);
                 readyGoThenKill(EditDriverActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Type PERSION_TYPE_DRIVER writes driverDes and type PERSION_TYPE_ESCORT writes escortDes. The
     * description then joins both fields, driver text first and escort text on a new line, so text
     * set by an earlier call also shows. Status DRIVER_STATUS_PASS clears the text for its role.
     * Only status DRIVER_STATUS_REFUSE, and status DRIVER_STATUS_INVALID with invalidType
     * DRIVER_INVALID_AUTO, make the edit button visible.
     */
    private void setAuthStatus(int authStatusCode, ImageView authStatusImageView,int type) {//审核状态（0：正在审核、1：审核成功、2：审核错误、3：账户已过期）
        // des is rebuilt on each call from both role fields, not only from the role passed in.
        String des="";
        // A status matching none of the four branches leaves the icon and the role's text as they
        // were.
        if (authStatusCode == Constant.DRIVER_STATUS_PASS) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_authed);
            if(type==Constant.PERSION_TYPE_DRIVER){
                  driverDes="";
            }else if(type==Constant.PERSION_TYPE_ESCORT){
                  escortDes="";
            }
        } else if (authStatusCode == Constant.DRIVER_STATUS_WAIT_EXAMINE) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_auditing);
            if(type==Constant.PERSION_TYPE_DRIVER){
                driverDes="司机资料审核中，请耐心等待";
            }else if(type==Constant.PERSION_TYPE_ESCORT){
                escortDes="押运员资料审核中，请耐心等待";
            }
        }else if (authStatusCode == Constant.DRIVER_STATUS_INVALID) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_failure);
            //invalidType：0 账号被禁用，1 证件过期
            Integer invalidType = type==Constant.PERSION_TYPE_DRIVER? mDriver.getInvalidType():mDriver.getEsInvalidType();
            // An account disabled by hand shows the service phone, but the edit button stays as it
            // was.
            if (invalidType == Constant.DRIVER_INVALID_MANUAL) {
                 if(type==Constant.PERSION_TYPE_DRIVER){
                     driverDes="您的司机账号已被系统禁用，请联系客服："+LoginManager.getInstance().getServicePhone();
                 }else if(type==Constant.PERSION_TYPE_ESCORT){
                     escortDes="您的押运员账号已被系统禁用，请联系客服："+LoginManager.getInstance().getServicePhone();
                 }
            } else if (Constant.DRIVER_INVALID_AUTO == invalidType) {
                if(type==Constant.PERSION_TYPE_DRIVER){
                      driverDes="司机证件过期，请重新上传";
                 }else if(type==Constant.PERSION_TYPE_ESCORT){
                      escortDes="押运员证件过期，请重新上传";
                }
                // Expired papers can be uploaded again, so the edit button is shown.
                b.tvEdit.setVisibility(View.VISIBLE);
           }
        } else  if (authStatusCode == Constant.DRIVER_STATUS_REFUSE) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_refused);
            if(type==Constant.PERSION_TYPE_DRIVER){
                // A refused role shows the remark from the Driver, which is the same remark for
                // either role.
                driverDes= mDriver.getRemark();
            }else if(type==Constant.PERSION_TYPE_ESCORT){
                escortDes=  mDriver.getRemark();
            }
            b.tvEdit.setVisibility(View.VISIBLE);
        }
        // Example: driver waiting and escort passed gives only the driver text; if only escort
        // text exists, des starts with the newline.
        if(!TextUtils.isEmpty(driverDes)){
            des+=driverDes;
        }
        if(!TextUtils.isEmpty(escortDes)){
            des+="\n"+escortDes;
        }
        // The description is hidden when both roles have no text.
        b.tvDesc.setVisibility(StringUtil.isEmpty(des)?View.GONE:View.VISIBLE);
        b.tvDesc.setText(des);
    }

}
