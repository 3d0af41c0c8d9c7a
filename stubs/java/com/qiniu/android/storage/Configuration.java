// Stand-in for Qiniu's Configuration (its cloud can't be had): timeouts, resolver and zone for UploadManager.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

import okhttp3.Dns;

public final class Configuration {

    /** Seconds. */
    final int connectTimeout;
    /** Seconds. */
    final int responseTimeout;
    /** Null for the system resolver. */
    final Dns dns;
    final FixedZone zone;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
        dns = builder.dns;
        zone = builder.zone;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private Dns dns;
        private FixedZone zone = FixedZone.zone0;

        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        /** Ignored: the scheme comes with the zone's host (the backend replacement speaks http). */
        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Builder dns(Dns dns) {
            this.dns = dns;
            return this;
        }

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
