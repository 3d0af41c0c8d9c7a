// Stand-in for Qiniu's ResponseInfo (its cloud can't be had): the outcome of one upload.
package com.qiniu.android.http;

public final class ResponseInfo {

    /** HTTP status, or -1 when no answer came. */
    public final int statusCode;
    /** Why the upload failed, null on success. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
