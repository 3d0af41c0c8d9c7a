/*
 * Runs the location tracking for a logged-in driver as a service. Each start creates an AMap
 * client that reports a high-accuracy fix every minute to onLocationChanged. Each successful fix
 * updates the shared coordinates in LocationManager and, while logged in, uploads them with
 * MainService.savePosition through DefaultTransform and a logging BaseObserver. A fix that arrives
 * after logout stops tracking and the service. onDestroy starts the service again while the driver
 * is logged in with a passed audit status, so only logout ends it.
 */
package tms.tankbang.driver.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.manager.LocationManager;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.WaybillPosition;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

/**
 * 定位服务
 */
public class GpsService extends Service implements AMapLocationListener {

    /**
     * 1000 * 60 = 60000 ms, used as the AMap location interval, so one fix is requested per
     * minute.
     */
    private static final long minTime = 1000 * 60; //ms

    public GpsService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26 and later a service started with startForegroundService must call
        // startForeground, so the channel and notification are built here; older versions skip
        // foreground mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = getPackageName();
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "定位服务", importance);

            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
            // Creating a channel with an id that already exists does not duplicate it, so running
            // this on every onCreate is harmless.
            notificationManager.createNotificationChannel(channel);


            Notification notification = new Notification.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setContentText("罐车司机定位服务正在运行")
                    .build();
            // Notification id 2 identifies this foreground notification; it stays shown while the
            // service runs in the foreground.
            startForeground(2, notification);
        }
    }

    /**
     * Each start command stops the previous location client and replaces mlocationClient with a
     * new one.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
        //启动定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(minTime);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
        // The return value is left to the base Service implementation, which sets how the system
        // treats the service if it is killed.
        return super.onStartCommand(intent, flags, startId);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; returning null means clients can only start and stop the
        // service.
        return null;
    }

    //定位客户端
    private AMapLocationClient mlocationClient;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // AMap reports a successful fix with error code 0; any other code takes the logging
            // branch below.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                /**
                 *
                 * @see com.amap.api.location.AMapLocation#LOCATION_TYPE_GPS GPS定位结果
                 * @see com.amap.api.location.AMapLocation#LOCATION_TYPE_SAME_REQ 前次定位结果
                 * @see com.amap.api.location.AMapLocation#LOCATION_TYPE_FAST 缓存定位结果
                 * @see com.amap.api.location.AMapLocation#LOCATION_TYPE_FIX_CACHE 最后一次成功的缓存结.
                 * @see com.amap.api.location.AMapLocation#LOCATION_TYPE_WIFI Wifi定位结果.
                 * @see com.amap.api.location.AMapLocation#LOCATION_TYPE_CELL 基站定位结果.
                 *
                 */
                amapLocation.getLocationType();

                // The shared coordinates are written before the login check, so even the fix that
                // triggers shutdown updates them.
                LocationManager.ins().latitude = amapLocation.getLatitude();
                LocationManager.ins().longitude = amapLocation.getLongitude();

                amapLocation.getAccuracy();

                if (LoginManager.getInstance().isLoginIn()) {
                    // A new transformer for each upload gives each one its own retry counter, up
                    // to three retries two seconds apart while offline.
                    DefaultTransform<BaseBean> transform = new DefaultTransform<>();
                    RetrofitClient.create().create(MainService.class).savePosition(new WaybillPosition(amapLocation.getLatitude(), amapLocation.getLongitude()))
                            .compose(transform)
                            .subscribe(new BaseObserver() {
                                @Override
                                public void onContinue(BaseBean baseBean) {
                                    // The server reply is only logged, and a failed upload is not
                                    // queued; the next fix a minute later sends a fresh position.
                                    JUtils.Log(baseBean.getMsg());
                                }

                                @Override
                                public void onFail(BaseBean baseBean) {
                                    JUtils.Log(baseBean.getMsg());
                                }
                            });

                } else {
                    // stopSelf leads to onDestroy, which does not restart the service because
                    // isLoginIn is now false.
                    mlocationClient.stopLocation();
                    Log.e("stopService",">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                    stopSelf();
                }
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }
    @Override
    public void onDestroy() {
        // A null check is needed because the service can be destroyed before any start command has
        // created a client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
        // Restarts itself if it is destroyed while logged in with audit status DRIVER_STATUS_PASS.
        // A stop after logout is not restarted, so the service ends for good.
        if (LoginManager.getInstance().isLoginIn() && LoginManager.getInstance().getAuditStatus() == Constant.DRIVER_STATUS_PASS) {
            Intent intent = new Intent(this, GpsService.class);
            // From API 26, startForegroundService is used, and the new instance's onCreate then
            // calls startForeground to meet its requirement.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        super.onDestroy();
    }

}
