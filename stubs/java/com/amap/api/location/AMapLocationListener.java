// Stand-in for AMap location (not served by any registry): told of each location fix or failure.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
