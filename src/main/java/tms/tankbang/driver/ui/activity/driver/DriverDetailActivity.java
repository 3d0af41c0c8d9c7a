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
import tms.tankbang.driver.databinding.ActivityDriverDetailBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.util.StringUtil;

/**
 * Shows the logged-in person's profile, audit state and licence pictures. Person type 0 shows the
 * driver parts, 1 the escort parts and 2 both.
 */
public class DriverDetailActivity extends BaseTankBangActivity<ActivityDriverDetailBinding> {

    /**
     * Each list holds the picture urls for one licence view. If the list is empty, a tap on that
     * view does nothing.
     */
    private List<String> idList = new ArrayList<>();
    private List<String> driverLicenseList = new ArrayList<>();
    private List<String> businessLicenseiList = new ArrayList<>();
    private List<String> escortLicenseiList = new ArrayList<>();
    private Driver mDriver;
    private String driverDes,escortDes;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_driver_detail;
    }
    @Override
    public void initView() {
        String s = LoginManager.getInstance().getInfoStr();
        Gson gson = new Gson();
        // mDriver is read from the stored login info. initData, setAuthStatus and the edit button
        // all depend on it.
        mDriver = gson.fromJson(s, Driver.class);
          //审核状态
        int status= LoginManager.getInstance().getAuditStatus();
        int esStatus= LoginManager.getInstance().getEsAuditStatus();
          //显示角色
        int type=LoginManager.getInstance().getPersionType();
          if(type==0){
              b.llDriverContainer.setVisibility(View.VISIBLE);
              b.llEscortContainer.setVisibility(View.GONE);

              b.pvDriverLicense.setVisibility(View.VISIBLE);
              b.pvBusinessLicense.setVisibility(View.VISIBLE);
              b.pvEscortLicense.setVisibility(View.GONE);
              setAuthStatus(status,b.tvDriverStatus,0);

          }else  if (type==1){
              b.llDriverContainer.setVisibility(View.GONE);
              b.llEscortContainer.setVisibility(View.VISIBLE);

              b.pvDriverLicense.setVisibility(View.GONE);
              b.pvBusinessLicense.setVisibility(View.GONE);
              b.pvEscortLicense.setVisibility(View.VISIBLE);
              setAuthStatus(esStatus,b.tvEscortStatus,1);

          }else if (type==2){
              b.llDriverContainer.setVisibility(View.VISIBLE);
              b.llEscortContainer.setVisibility(View.VISIBLE);

              b.pvDriverLicense.setVisibility(View.VISIBLE);
              b.pvBusinessLicense.setVisibility(View.VISIBLE);
              b.pvEscortLicense.setVisibility(View.VISIBLE);
              // Escort status is set before driver status. Both texts are kept in fields, so the
              // second call shows the driver and escort text together.
              setAuthStatus(esStatus,b.tvEscortStatus,1);
              setAuthStatus(status,b.tvDriverStatus,0);
          }

        String url = LoginManager.getInstance().getUserHeadUrl();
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
        b.tvPhone.setText(JUtils.getHidePhone(phone));
    }

    @Override
    public void initData() {
          Driver.SubVOBean subVOBean = mDriver.getSubVO();
          if (subVOBean != null) {
              // Front and back are added only when both are present, so the viewer gets two pages
              // or none.
              if (!TextUtils.isEmpty(subVOBean.getCardFront()) && !TextUtils.isEmpty(subVOBean.getCardObverse())) {
                  idList.add(subVOBean.getCardFront());
                  idList.add(subVOBean.getCardObverse());
                  // Date status 2 marks a card about to expire and 3 an expired one. Any other
                  // value leaves no warning.
                  if(2==mDriver.getCardDateStatus()){
                      b.pvIdCard.setWarnText(R.string.about_to_expire);
                  }else if(3==mDriver.getCardDateStatus()){
                      b.pvIdCard.setWarnText(R.string.has_expired);
                  }
              }
              if (!TextUtils.isEmpty(subVOBean.getDriverLicenseFront()) && !TextUtils.isEmpty(subVOBean.getDriverLicenseCopyFront())) {
                  driverLicenseList.add(subVOBean.getDriverLicenseFront());
                  driverLicenseList.add(subVOBean.getDriverLicenseCopyFront());
                  if(2== mDriver.getLincenseValidDateStatus()){
                      b.pvDriverLicense.setWarnText(R.string.about_to_expire);
                  }else if(3== mDriver.getLincenseValidDateStatus()){
                      b.pvDriverLicense.setWarnText(R.string.has_expired);
                  }
              }
              if(!TextUtils.isEmpty(subVOBean.getQualificationsCertificate())){
                  businessLicenseiList.add(subVOBean.getQualificationsCertificate());
                  if(2== mDriver.getQualificationsCertificateDateStatus()){
                      b.pvBusinessLicense.setWarnText(R.string.about_to_expire);
                  }else if(3== mDriver.getQualificationsCertificateDateStatus()){
                      b.pvBusinessLicense.setWarnText(R.string.has_expired);
                  }
              }
              if (!TextUtils.isEmpty(subVOBean.getEscortCertificate())) {
                  escortLicenseiList.add(subVOBean.getEscortCertificate());
                  if(2== mDriver.getEscortDateStatus()){
                      b.pvEscortLicense.setWarnText(R.string.about_to_expire);
                  }else if(3== mDriver.getEscortDateStatus()){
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
                 // Passes the loaded Driver to the edit screen under "DRIVER".
                 bundle.putSerializable("DRIVER",mDriver);
                 readyGoThenKill(EditDriverActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Type 0 writes driverDes and type 1 writes escortDes. The description then joins both fields,
     * driver text first and escort text on a new line, so text set by an earlier call also shows.
     * Status 1 clears the text for its role. Only status 2, and status 3 with invalidType 1, make
     * the edit button visible.
     */
    private void setAuthStatus(int authStatusCode, ImageView authStatusImageView,int type) {//审核状态（0：正在审核、1：审核成功、2：审核错误、3：账户已过期）
        String des="";
        if (authStatusCode == 1) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_authed);
            if(type==0){
                  driverDes="";
            }else if(type==1){
                  escortDes="";
            }
        } else if (authStatusCode == 0) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_auditing);
            if(type==0){
                driverDes="司机资料审核中，请耐心等待";
            }else if(type==1){
                escortDes="押运员资料审核中，请耐心等待";
            }
        }else if (authStatusCode == 3) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_failure);
            //invalidType：0 账号被禁用，1 证件过期
            Integer invalidType = type==0? mDriver.getInvalidType():mDriver.getEsInvalidType();
            if (invalidType == 0) {
                 if(type==0){
                     driverDes="您的司机账号已被系统禁用，请联系客服："+LoginManager.getInstance().getServicePhone();
                 }else if(type==1){
                     escortDes="您的押运员账号已被系统禁用，请联系客服："+LoginManager.getInstance().getServicePhone();
                 }
            } else if (1 == invalidType) {
                if(type==0){
                      driverDes="司机证件过期，请重新上传";
                 }else if(type==1){
                      escortDes="押运员证件过期，请重新上传";
                }
                b.tvEdit.setVisibility(View.VISIBLE);
           }
        } else  if (authStatusCode == 2) {
            authStatusImageView.setImageResource(R.mipmap.ic_auth_refused);
            if(type==0){
                // For a refused audit the server remark is shown. The same remark is used for
                // either role.
                driverDes= mDriver.getRemark();
            }else if(type==1){
                escortDes=  mDriver.getRemark();
            }
            b.tvEdit.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(driverDes)){
            des+=driverDes;
        }
        if(!TextUtils.isEmpty(escortDes)){
            des+="\n"+escortDes;
        }
        // The description is hidden when the joined text is empty.
        b.tvDesc.setVisibility(StringUtil.isEmpty(des)?View.GONE:View.VISIBLE);
        b.tvDesc.setText(des);
    }

}
