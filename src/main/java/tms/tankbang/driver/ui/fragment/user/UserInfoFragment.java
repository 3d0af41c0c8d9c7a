/*
 * Shows the signed-in user's profile: photo, name, phone, which identities the account holds with
 * an audit badge for each, and entries to related screens. initView fills everything from values
 * cached in LoginManager. onResume fetches fresh user info from MainService, saves it into
 * LoginManager and then calls initView again, so the screen is drawn from the cache and redrawn
 * once the server answers. Taps on the registered views reach unfastClick, which opens another
 * screen, dials the service phone or starts identity editing. An EventBus subscriber reacts to
 * DRIVER_INFO events by calling initData.
 */
package tms.tankbang.driver.ui.fragment.user;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangFragment;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentUserInfoBinding;
import tms.tankbang.driver.game.GameActivity;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.company.MyCompanyActivity;
import tms.tankbang.driver.ui.activity.driver.DriverDetailActivity;
import tms.tankbang.driver.ui.activity.driver.EditDriverActivity;
import tms.tankbang.driver.ui.activity.invite.PopularizeInviteActivity;
import tms.tankbang.driver.ui.activity.job.JobMarketActivity;
import tms.tankbang.driver.ui.activity.setting.AboutActivity;
import tms.tankbang.driver.ui.activity.setting.FeedbackActivity;
import tms.tankbang.driver.ui.activity.setting.SettingActivity;
import tms.tankbang.driver.ui.activity.setting.VehicleInfoActivity;
import tms.tankbang.driver.ui.activity.statis.WaybillStatisActivity;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.message.EventMessage;

public class UserInfoFragment extends BaseTankBangFragment<FragmentUserInfoBinding> {

    public static UserInfoFragment newInstance() {
        return new UserInfoFragment();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void initView() {
        // The service phone shown here is the same number that the pv_contact entry dials.
        b.pvContact.setSummary(LoginManager.getInstance().getServicePhone());
        int status = LoginManager.getInstance().getAuditStatus();//司机认证
        int escortStatus = LoginManager.getInstance().getEsAuditStatus();//押运认证
        // Driver and escort audit statuses are read separately, since the person type may cover
        // either identity or both.
        int personType = LoginManager.getInstance().getPersionType();
        // PERSION_TYPE_NONE has no identity yet and shows only the verify prompt.
        // PERSION_TYPE_DRIVER and PERSION_TYPE_ESCORT each show one container plus the add-identity
        // entry. PERSION_TYPE_ALL shows both containers and hides that entry. Any other value
        // changes none of these views.
        if (personType == Constant.PERSION_TYPE_NONE){
            b.tvDesc.setVisibility(View.VISIBLE);
            b.tvAddIdentity.setVisibility(View.GONE);
            b.tvDesc.setText("去认证");
            b.llDriverContainer.setVisibility(View.GONE);
            b.llEscortContainer.setVisibility(View.GONE);

        }else if (personType == Constant.PERSION_TYPE_DRIVER){//司机
            b.tvDesc.setVisibility(View.GONE);
            b.tvAddIdentity.setVisibility(View.VISIBLE);
            b.llDriverContainer.setVisibility(View.VISIBLE);
            b.llEscortContainer.setVisibility(View.GONE);
            setAuthStatus(status, b.tvDriverStatus);// 0待审核 1通过 2拒绝 3失效
        }else if (personType == Constant.PERSION_TYPE_ESCORT){//押运
            b.tvDesc.setVisibility(View.GONE);
            b.tvAddIdentity.setVisibility(View.VISIBLE);
            b.llDriverContainer.setVisibility(View.GONE);
            b.llEscortContainer.setVisibility(View.VISIBLE);
            setAuthStatus(escortStatus, b.tvEscortStatus);
        }else if (personType == Constant.PERSION_TYPE_ALL){//押运+司机
            b.tvDesc.setVisibility(View.GONE);
            b.tvAddIdentity.setVisibility(View.GONE);
            b.llDriverContainer.setVisibility(View.VISIBLE);
            b.llEscortContainer.setVisibility(View.VISIBLE);

            // Both badges are set here, so a pass on either identity is enough to reveal the
            // company and statistics rows.
            setAuthStatus(escortStatus, b.tvEscortStatus);
            setAuthStatus(status, b.tvDriverStatus);// 0待审核 1通过 2拒绝 3失效
        }
        String userHeadUrl = LoginManager.getInstance().getUserHeadUrl();
        // The photo is loaded only for a non-empty URL. Otherwise the image view keeps what it
        // already shows, including an older photo after a refresh.
        if (!TextUtils.isEmpty(userHeadUrl)){
            Glide.with(context).load(userHeadUrl).apply(new RequestOptions().centerCrop()).into(b.civUserHead);
        }
        b.tvName.setText(LoginManager.getInstance().getDriverName());
        String phone = LoginManager.getInstance().getPhone();
        // The number is not shown as stored; it goes through JUtils.getHidePhone first.
        b.tvPhone.setText(JUtils.getHidePhone(phone) );
    }

    /**
     * Sets the badge for one identity. DRIVER_STATUS_PASS also reveals the company and statistics
     * rows. Nothing here hides them again, so once shown they stay visible for this view even if a
     * later refresh reports another status. Values other than the four DRIVER_STATUS_* checked
     * below leave the icon unchanged.
     */
    private void setAuthStatus(int status, ImageView iv) {
        if (status == Constant.DRIVER_STATUS_PASS) {
            iv.setImageResource(R.mipmap.ic_auth_authed);
            b.pvCompany.setVisibility(View.VISIBLE);
            b.lineCompany.setVisibility(View.VISIBLE);
            b.pvStatis.setVisibility(View.VISIBLE);
            b.lineStatis.setVisibility(View.VISIBLE);
        } else if (status == Constant.DRIVER_STATUS_WAIT_EXAMINE) {
            iv.setImageResource(R.mipmap.ic_auth_auditing);
        } else if (status == Constant.DRIVER_STATUS_INVALID) {
            iv.setImageResource(R.mipmap.ic_auth_failure);
        } else if (status == Constant.DRIVER_STATUS_REFUSE) {
            iv.setImageResource(R.mipmap.ic_auth_refused);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from any screen opened here redraws the profile
        // with server data.
        RetrofitClient.create().create(MainService.class).getUserInfo().compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
            @Override
            public void onContinue(BaseBean data) {
                hideLoading();
                // The payload is written to JSON and read again so a Driver is built whatever type
                // Gson first produced for it.
                Driver driverBeans = new Gson().fromJson(new Gson().toJson(data.getData()), new TypeToken<Driver>() {
                }.getType());
                // Saving must come before initView, because initView reads only from LoginManager.
                // Swapping the two would redraw with the old values.
                LoginManager.getInstance().saveUserInfo(driverBeans);
                initView();
            }

            @Override
            public void onFail(BaseBean responseBody) {
                // On failure the error message goes to loadDataFail and LoginManager is left
                // unchanged, so the screen keeps its cached values.
                loadDataFail(responseBody.getMsg());
            }
        });
    }

    @Override
    public void initEvent() {
        // Each view registered here is handled by a case in unfastClick. A view added here without
        // a matching case would do nothing when tapped.
        b.civUserHead.setOnClickListener(this);
        b.tvName.setOnClickListener(this);
        b.tvPhone.setOnClickListener(this);
        b.tvEscortStatus.setOnClickListener(this);
        b.tvDriverStatus.setOnClickListener(this);
        b.tvDesc.setOnClickListener(this);
        b.tvAddIdentity.setOnClickListener(this);
        b.pvCompany.setOnClickListener(this);
        b.pvVehicle.setOnClickListener(this);
        b.pvStatis.setOnClickListener(this);
        b.pvAdvise.setOnClickListener(this);
        b.pvJob.setOnClickListener(this);
        b.pvContact.setOnClickListener(this);
        b.pvAbout.setOnClickListener(this);
        b.pvSet.setOnClickListener(this);
        b.pvGame.setOnClickListener(this);
        b.pvInvite.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.civ_user_head:
            case R.id.tv_name:
            case R.id.tv_phone:
            case R.id.tv_driver_status:
            case R.id.tv_escort_status:
                // With no identity (PERSION_TYPE_NONE) these views do nothing, and tv_desc is the
                // way in.
                if (LoginManager.getInstance().getPersionType()!=Constant.PERSION_TYPE_NONE){
                    readyGo(DriverDetailActivity.class);
                }
                break;
            case R.id.tv_add_identity:
            case R.id.tv_desc:
                int personType = LoginManager.getInstance().getPersionType();
                // The edit screen gets the cached user info, rebuilt from the string in
                // LoginManager, plus the current identity type. Adding an identity and first
                // verification both use this path. If getInfoStr returns null, Gson yields a null
                // Driver.
                Driver driverBeans = new Gson().fromJson(LoginManager.getInstance().getInfoStr(), Driver.class);
                EditDriverActivity.start(getContext(), driverBeans, personType);
                break;
            case R.id.pv_company:
                readyGo(MyCompanyActivity.class);
                break;
            case R.id.pv_vehicle:
                readyGo(VehicleInfoActivity.class);
                break;
            case R.id.pv_statis:
                readyGo(WaybillStatisActivity.class);
                break;
            case R.id.pv_advise:
                readyGo(FeedbackActivity.class);
                break;
            case R.id.pv_job:
                readyGo(JobMarketActivity.class);
                break;
            case R.id.pv_contact:
                JUtils.toDial(context, LoginManager.getInstance().getServicePhone());
                break;
            case R.id.pv_about:
                readyGo(AboutActivity.class);
                break;
            case R.id.pv_set:
                readyGo(SettingActivity.class);
                break;
            case R.id.pv_game:
                // LOLLIPOP is Android 5.0, matching the toast. Older devices stop here and the game
                // screen is never opened.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                    JUtils.Toast("不支持低版本，仅支持android 5.0或以上版本!");
                    // The return leaves unfastClick at once. Nothing follows the switch, so it has
                    // the same effect as break.
                    return;
                }
                readyGo(GameActivity.class);
                break;
            case R.id.pv_invite:
                readyGo(PopularizeInviteActivity.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(EventMessage eventMessage) {
        // EventBus delivers this on the main thread. Only events from DRIVER_INFO are acted on;
        // any other, such as MESSAGE_CHANGE, is ignored here.
        if (eventMessage.from == EventConstant.DRIVER_INFO) {
            initData();
        }
    }
}
