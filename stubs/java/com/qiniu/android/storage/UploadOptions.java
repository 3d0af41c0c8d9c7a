// Stand-in for Qiniu's UploadOptions (its cloud can't be had): the app passes null; no options are supported.
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
