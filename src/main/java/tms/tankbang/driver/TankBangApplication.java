package tms.tankbang.driver;

import android.app.Application;

/**
 * 应用入口：保存全局实例
 */
public class TankBangApplication extends Application {

    private static TankBangApplication instance;

    public static TankBangApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
