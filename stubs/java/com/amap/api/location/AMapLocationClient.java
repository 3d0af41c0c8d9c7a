// Stand-in for AMap location (not served by any registry): fixes come from Android's LocationManager (GPS and network providers) at the option's interval.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(new AMapLocation(location, false));
        }

        // Abstract before API 29, so implemented for older devices.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Asks every enabled provider for updates and first reports the newest fix the device already
     * has. Without permission or an enabled provider the listener gets an error instead.
     */
    public void startLocation() {
        Location newest = null;
        boolean requested = false;
        try {
            for (String provider : PROVIDERS) {
                if (manager == null || !manager.isProviderEnabled(provider)) {
                    continue;
                }
                manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
                requested = true;
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION, "no location permission: " + e.getMessage()));
            return;
        }
        if (newest != null) {
            deliver(new AMapLocation(newest, true));
        } else if (!requested) {
            deliver(new AMapLocation(AMapLocation.ERROR_CODE_NO_PROVIDER, "no location provider is enabled"));
        }
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    /** Always from the message queue, so the listener may stop the client while handling it. */
    private void deliver(AMapLocation location) {
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
