/*
 * Started service that fetches an APK and opens the system installer for it. onStartCommand reads
 * the URL and version code from the intent and runs the work on a new thread. download streams the
 * HTTP body to a file in the external cache and posts progress events over EventBus. install then
 * hands the file to an ACTION_VIEW activity through a FileProvider URI. A failure in any step is
 * logged, and the service stops for that start id in both cases.
 */
package tms.tankbang.driver.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.util.JUtils;
import zuo.biao.library.message.EventMessage;

/**
 * 下载新版本安装包，进度以 EventMessage(UPDATE_PROGRESS, 百分比) 发出，下载完成后打开安装
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent.getStringExtra("download_url");
        // The version code names the file: 42 gives driver_42.apk, and a missing extra gives
        // driver_0.apk.
        File apk = new File(getExternalCacheDir(), "driver_" + intent.getIntExtra("version_code", 0) + ".apk");
        // The network call blocks, so it runs off the main thread that delivers onStartCommand.
        new Thread(() -> {
            try {
                download(url, apk);
                // Runs only after a complete download, since download throws on any failure.
                install(apk);
            } catch (Exception e) {
                JUtils.Log("update download failed: " + e.getMessage());
            }
            // stopSelf(startId) stops only if no newer start has come in, so a later download is
            // not cut short by an earlier one finishing.
            stopSelf(startId);
        }).start();
        // If the process is killed, the system does not restart the download.
        return START_NOT_STICKY;
    }

    private void download(String url, File apk) throws Exception {
        // try-with-resources closes the response, and with it the connection, even when the status
        // check below throws.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-success status or missing body aborts before the file is opened, so no file is
            // written.
            if (!response.isSuccessful() || body == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            // OkHttp reports -1 when the length is unknown, which the percent step below handles.
            long total = body.contentLength();
            long done = 0;
            int percent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: 4,000,000 of 10,000,000 bytes gives 40. done * 100 is computed as a
                    // long, so large files cannot overflow int, and an unknown length yields 0.
                    int now = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posts only when the whole percent changes: at most 101 events for a known
                    // length, and a single 0 event when the length is unknown.
                    if (now != percent) {
                        percent = now;
                        EventBus.getDefault().post(new EventMessage(EventConstant.UPDATE_PROGRESS, percent));
                    }
                }
            }
            // Makes sure listeners see 100 even when the length was unknown and the loop only
            // reported 0.
            if (percent != 100) {
                EventBus.getDefault().post(new EventMessage(EventConstant.UPDATE_PROGRESS, 100));
            }
        }
    }

    private void install(File apk) {
        // The authority is the package name plus .fileprovider. getUriForFile throws if no
        // configured provider path covers the file, and that error ends up in the catch in
        // onStartCommand.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: returning null refuses any bind request.
        return null;
    }
}
