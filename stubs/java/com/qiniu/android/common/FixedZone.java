// Stand-in for Qiniu's FixedZone (its cloud can't be had): the zone whose upload host is the backend replacement named by the system property qiniu.upload.host.
package com.qiniu.android.common;

public final class FixedZone {

    /** System property holding the upload host, e.g. "http://127.0.0.1:8089". */
    public static final String HOST_PROPERTY = "qiniu.upload.host";

    public static final FixedZone zone0 = new FixedZone();

    private FixedZone() {
    }

    /** The upload host, read on every upload; null when the property is not set. */
    public String upHost() {
        return System.getProperty(HOST_PROPERTY);
    }
}
