// Stand-in for Qiniu's UpCompletionHandler (its cloud can't be had): called on the main thread when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response is the server's JSON ({"key":..,"hash":..}) on success, else null. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
