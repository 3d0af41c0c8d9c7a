// Stand-in for Qiniu's UploadManager (its cloud can't be had): POSTs the file to <zone host>/upload?key=..&token=.. on an OkHttp thread and answers on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Posts files to the zone's host on OkHttp threads and answers every upload on the main thread.
 */
public final class UploadManager {

    private static final OkHttpClient SHARED = new OkHttpClient();
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final Configuration config;
    private final OkHttpClient client;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config;
        OkHttpClient.Builder builder = SHARED.newBuilder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS);
        if (config.dns != null) {
            builder.dns(config.dns);
        }
        client = builder.build();
    }

    /**
     * Uploads the file's bytes under key. The handler gets the server's JSON when it answers 200;
     * any other status, a network error or a missing host ends with a null response.
     */
    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        // The options argument is ignored, unlike Qiniu, which reads progress and cancel hooks
        // from it.
        String host = config.zone.upHost();
        HttpUrl base = host == null ? null : HttpUrl.parse(host);
        if (base == null) {
            finish(handler, key, new ResponseInfo(-1, "no upload host: set " + FixedZone.HOST_PROPERTY), null);
            return;
        }
        HttpUrl url = base.newBuilder()
                .addPathSegment("upload")
                .addQueryParameter("key", key)
                .addQueryParameter("token", token)
                .build();
        // Raw octet-stream body with key and token in the query, where Qiniu's form upload sends
        // multipart fields.
        Request request = new Request.Builder().url(url).post(RequestBody.create(OCTET_STREAM, file)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(handler, key, new ResponseInfo(-1, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                try (ResponseBody body = response.body()) {
                    String text = body == null ? "" : body.string();
                    if (code == 200) {
                        finish(handler, key, new ResponseInfo(code, null), new JSONObject(text));
                    } else {
                        finish(handler, key, new ResponseInfo(code, text), null);
                    }
                } catch (IOException | JSONException e) {
                    finish(handler, key, new ResponseInfo(code, e.toString()), null);
                }
            }
        });
    }

    private void finish(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        main.post(() -> handler.complete(key, info, response));
    }
}
