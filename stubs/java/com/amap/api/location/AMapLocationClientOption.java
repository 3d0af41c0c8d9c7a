// Stand-in for AMap location (not served by any registry): how often AMapLocationClient asks for fixes.
package com.amap.api.location;

public class AMapLocationClientOption {

    private long interval = 2000;

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    long getInterval() {
        return interval;
    }

    /** The one mode there is: GPS and network providers together. */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
