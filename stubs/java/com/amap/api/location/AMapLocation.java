// Stand-in for AMap location (not served by any registry): an Android Location plus the error code and type the app reads.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {

    public static final int LOCATION_TYPE_GPS = 1;
    /** The last fix the device knew when location started. */
    public static final int LOCATION_TYPE_FIX_CACHE = 4;
    /** From the network provider (cell towers and Wi-Fi). */
    public static final int LOCATION_TYPE_CELL = 6;

    public static final int ERROR_CODE_NO_PERMISSION = 12;
    public static final int ERROR_CODE_NO_PROVIDER = 13;

    private final int errorCode;
    private final String errorInfo;
    private final boolean cached;

    AMapLocation(Location fix, boolean cached) {
        super(fix);
        this.errorCode = 0;
        this.errorInfo = "success";
        this.cached = cached;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.cached = false;
    }

    /** 0 when this is a valid fix. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        if (cached) {
            return LOCATION_TYPE_FIX_CACHE;
        }
        return LocationManager.GPS_PROVIDER.equals(getProvider()) ? LOCATION_TYPE_GPS : LOCATION_TYPE_CELL;
    }
}
