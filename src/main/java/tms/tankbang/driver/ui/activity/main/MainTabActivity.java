/*
 * Hosts the driver app's four bottom tabs (home, waybills, messages, user info) and runs startup
 * work. getFragment builds a new fragment by tab index, and selectFragment sends a logged-out user
 * to phone login for the two middle tabs. initData fires three independent network requests
 * (version check, unread count, app info), then registers push tags and an alias from
 * LoginManager. onNewIntent only stores a requested tab in position, and onResume applies it and
 * resets it to -1. EventBus messages handled on the main thread feed download progress to the
 * update dialog or reload the unread count.
 */
package tms.tankbang.driver.ui.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.MessageCountBean;
import tms.tankbang.driver.model.UpdateBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.GpsService;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.api.MessageService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.login.PhoneLoginActivity;
import tms.tankbang.driver.ui.fragment.main.MainFragment;
import tms.tankbang.driver.ui.fragment.main.MessageFragment;
import tms.tankbang.driver.ui.fragment.user.UserInfoFragment;
import tms.tankbang.driver.ui.fragment.waybill.WaybillManageFragment;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.UpdateDialog;

import zuo.biao.library.base.BaseBottomTabActivity;
import zuo.biao.library.message.EventMessage;

/**主界面，底部 Tab 切换 Fragment
 */
public class MainTabActivity extends BaseBottomTabActivity {
    // 推送消息数量显示
    private TextView mMessageView;
    // 更新弹框
    private UpdateDialog mDialog;
    // 待切换的标签位置，-1 表示无
    private int position = -1;
    /**
     * Runs view, data and event setup in that order, then starts GpsService only when the audit
     * status is DRIVER_STATUS_PASS.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tab_activity);
        initView();
        initData();
        initEvent();
        if (LoginManager.getInstance().getAuditStatus() == Constant.DRIVER_STATUS_PASS) {
            Intent intent = new Intent(this, GpsService.class);
            // On Android 8.0 (API 26) and later the platform requires startForegroundService for
            // this start, and the started service must call startForeground promptly or the system
            // stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
    }
    @Override
    public int getFragmentContainerResId() {
        return R.id.flMainTabFragmentContainer;
    }
    @Override
    protected void selectTab(int position) {

    }
    @Override
    public void initView() {
        super.initView();
            exitAnim = R.anim.bottom_push_out;
        mMessageView = findViewById(R.id.tv_message_count);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        Uri data = intent.getData();
        if (data != null){
            // Any URI whose path contains "userInfo" as a substring queues tab 3, the user info
            // tab; the switch itself waits for onResume.
            if (data.getPath().contains("userInfo")){
                    position = 3;
            }
        }
        // Extras are read after the URI, so a "POSITION" in them overrides the "userInfo" tab 3; a
        // bundle without it keeps the pending tab.
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            position = bundle.getInt("POSITION",position);
        }
    }

    @Override
    protected int[] getTabClickIds() {
        // Ids are in tab order 0 to 3; selectFragment uses this array's length to find the last
        // tab, so adding a tab changes which index counts as the user tab.
        return new int[]{R.id.llBottomTabTab0,R.id.llBottomTabTab1,R.id.llBottomTabTab2,R.id.llBottomTabTab3};
    }

    @Override
    protected int[][] getTabSelectIds() {
        return new int[][]{
                {R.id.ivBottomTabTab0, R.id.ivBottomTabTab1, R.id.ivBottomTabTab2, R.id.ivBottomTabTab3},
                {R.id.tvBottomTabTab0, R.id.tvBottomTabTab1, R.id.tvBottomTabTab2, R.id.tvBottomTabTab3}
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
        //有待跳转的页面时切换过去
        if (position != -1) {
            // The switch goes through the login check, so a queued tab 1 or 2 opens the login
            // screen for a logged-out user. Resetting to -1 keeps later resumes from switching
            // again.
            selectFragment(position);
            position = -1;
        }
    }

    @Override
    protected Fragment getFragment(int position) {
        // Each call returns a new fragment instance. Indices outside 0 to 3 fall back to the home
        // fragment.
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = MainFragment.newInstance();
                break;
            case 1:
                fragment = WaybillManageFragment.newInstance();
                break;
            case 2:
                fragment = MessageFragment.newInstance();
                break;
            case 3:
                fragment = UserInfoFragment.newInstance();
                break;
            default:
                fragment = MainFragment.newInstance();
                break;
        }
        return fragment;
    }


    @Override
    public void selectFragment(int position) {
        //如果不是登录状态，请先登录,但可以查看首页和我的
        if (!LoginManager.getInstance().isLoginIn()) {
            // length-1 is 3, so tabs 0 and 3 open without login. For example, position 2 while
            // logged out starts PhoneLoginActivity and leaves the current tab as it was.
            if (position != 0 && position != getTabClickIds().length-1) {
                startActivity(new Intent(this,PhoneLoginActivity.class));
            } else {
                super.selectFragment(position);
            }
        } else {
            super.selectFragment(position);
        }
    }



    @Override
    public void initData() {
        super.initData();
        // The three requests run independently. Each one's result is applied in its own observer,
        // and each failure is only logged.
        checkVersion();
        getMessageCount();
        getAppInfo();

        //检查消息通道
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        }
        // 增加 tags
        Set<String> set = new HashSet<>();
        // Person type PERSION_TYPE_DRIVER gets "driver", PERSION_TYPE_ESCORT "escort",
        // PERSION_TYPE_ALL both; any other value sends an empty tag set.
        if (LoginManager.getInstance().getPersionType() == Constant.PERSION_TYPE_DRIVER) {
            set.add("driver");
        } else if (LoginManager.getInstance().getPersionType() == Constant.PERSION_TYPE_ESCORT) {
            set.add("escort");
        } else if (LoginManager.getInstance().getPersionType() == Constant.PERSION_TYPE_ALL) {
            set.add("driver");
            set.add("escort");
        }
        // Sequence 0 is passed to both calls. setTags replaces the device's tag set with this one,
        // so a person type that gives no tags clears any earlier tags.
        JPushInterface.setTags(getApplicationContext(), 0, set);
        //上报别名
        JPushInterface.setAlias(getApplicationContext(), 0, LoginManager.getInstance().getDriverId());
    }
    private void checkVersion() {
        MainService mainService = RetrofitClient.create().create(MainService.class);
        // The fixed value 20200316 is sent in the request and compared locally with the returned
        // versionCode. The dialog appears only when the server's code is strictly greater.
        mainService.checkVersion(20200316)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver(){
                    @Override
                    public void onContinue(BaseBean bean) {
                        if (bean.getData() != null) {
                            // The generic data is serialized back to JSON and parsed again into
                            // UpdateBean, which turns whatever form Gson gave it into the typed
                            // bean.
                            UpdateBean updateBean = new Gson().fromJson(new Gson().toJson(bean.getData()), new TypeToken<UpdateBean>() {
                            }.getType());
                            if (20200316 < updateBean.getVersionCode()) {
                                // The dialog is built once and reused. On a later check it keeps
                                // the UpdateBean it was built with, and only its title takes the
                                // newer version name.
                                if (mDialog == null){
                                    mDialog = new UpdateDialog(context, updateBean);
                                }
                                mDialog.setTitle("下载最新" + updateBean.getVersionName() + "版本");
                                mDialog.show();
                            }
                        }
                    }
                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Log(bean.getMsg());
                    }
                });
    }

    /**
     * Stores the service phone and the invite switch (inviteFlag 1: an invite code is required)
     * that LoginManager hands to the screens.
     */
    private void getAppInfo() {
        RetrofitClient.create().create(MainService.class).getAppInfo()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver(){
                    @Override
                    public void onContinue(BaseBean bean) {
                        if (bean.getData() != null) {
                            // getAsJsonObject throws IllegalStateException if the data is not a
                            // JSON object, for example a bare string.
                            JsonObject info = new Gson().toJsonTree(bean.getData()).getAsJsonObject();
                            // A missing key leaves the value already held in LoginManager
                            // unchanged.
                            if (info.has("servicePhone")) {
                                LoginManager.getInstance().setServicePhone(info.get("servicePhone").getAsString());
                            }
                            if (info.has("inviteFlag")) {
                                LoginManager.getInstance().setInviteType(info.get("inviteFlag").getAsInt());
                            }
                        }
                    }
                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Log(bean.getMsg());
                    }
                });
    }

    private void getMessageCount() {
        MessageService messageService = RetrofitClient.create().create(MessageService.class);
        messageService.getMessageCount()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver(){
                    @Override
                    public void onContinue(BaseBean bean) {
                        if (bean.getData() != null) {
                            MessageCountBean messageCountBean = new Gson().fromJson(new Gson().toJson(bean.getData()), new TypeToken<MessageCountBean>() {
                            }.getType());
                            // A count of 5 shows the badge with text "5". Zero or a negative count
                            // hides it with GONE, so it takes no layout space.
                            if (messageCountBean.getCount() > 0) {
                                String count = "" + messageCountBean.getCount();
                                mMessageView.setText(count);
                                mMessageView.setVisibility(View.VISIBLE);
                            } else {
                                mMessageView.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Log(bean.getMsg());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // On the confirming press this opens the home screen instead of finishing, so the activity
        // stays in its task. The first press only shows the toast.
        if (FastClickUtil.isExitDoubleClick()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            showShortToast("再按一次退出");
        }
    }

    /**
     * Delivered on the main thread because both branches touch views. from UPDATE_PROGRESS carries
     * an Integer progress for the update dialog; from MESSAGE_CHANGE reloads the message count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(EventMessage eventMessage) {
        // from is compared with ==, and org is cast to Integer for progress events; any other from
        // value is ignored.
        if (eventMessage.from == EventConstant.UPDATE_PROGRESS) {
            mDialog.setProgress((Integer) eventMessage.org);
        } else if (eventMessage.from == EventConstant.MESSAGE_CHANGE) {
            getMessageCount();
        }
    }
    @Override
    public boolean unregisterInDestroy() {
        return true;
    }
}
