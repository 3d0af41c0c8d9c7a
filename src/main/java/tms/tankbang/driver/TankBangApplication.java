/*
 * Runs once per process at start-up: onCreate records this object for getInstance, then
 * initialises three SDKs with it as their context.
 */
package tms.tankbang.driver;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.cmcm.cmgame.CmGameSdk;
import com.umeng.commonsdk.UMConfigure;

import tms.tankbang.driver.game.CmGameImageLoader;

/**
 * 应用入口：保存全局实例，初始化推送、统计和游戏
 */
public class TankBangApplication extends Application {

    private static TankBangApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static TankBangApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK calls, so getInstance is already non-null while they run.
        instance = this;
        JPushInterface.init(this);
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        CmGameSdk.initCmGameSdk(this, new CmGameImageLoader());
    }
}
