/*
 * Uploads a local image file in two steps: it first asks MainService for an upload token through
 * Retrofit, then passes the file, a generated key and that token to the storage SDK's
 * UploadManager. The caller hears back only through UploadCallBack. On success it gets a position
 * read from the upload response and a URL built from the response. Every failure path calls
 * fail(0). Both steps are asynchronous, so the method returns before either callback runs.
 */
package tms.tankbang.driver.util;

import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.model.UploadBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.bean.BaseBean;

import zuo.biao.library.util.LogUtils;

public class ImageUploadUtil {
    private final String TAG = this.getClass().getSimpleName();

    public static void uploadImageFile(String prefix, File file, UploadCallBack callBack) {
        // The key is the prefix, an underscore and the current milliseconds, e.g. "photo_123456".
        // Two uploads with the same prefix in the same millisecond get the same key.
        String imgName = prefix + "_" + System.currentTimeMillis();
        RetrofitClient.create().create(MainService.class)
                .getUploadToken(1)
                .compose(new DefaultTransform())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        Gson gson = new Gson();
                        // The token payload is turned back into JSON and parsed as UploadBean, so
                        // its field names must match UploadBean's.
                        UploadBean uploadBean = gson.fromJson(gson.toJson(bean.getData()), UploadBean.class);
                        // Timeouts are in seconds: 10 to connect, 60 to wait for the server's
                        // response.
                        Configuration config = new Configuration.Builder()
                                .connectTimeout(10)
                                .useHttps(true)               // 是否使用https上传域名
                                .dns(null)
                                .responseTimeout(60)         // 服务器响应超时。单位：秒
                                .zone(FixedZone.zone0)
                                .build();
                        UploadManager uploadManager = new UploadManager(config);
                        uploadManager.put(file, imgName, uploadBean.getUploadToken(), (key, info, res) -> {
                            // res 包含 hash、key 等信息，具体字段取决于上传策略的设置。
                            LogUtils.e("UpCompletionHandler complete res : " + res);
                            if (info.isOK()) {
                                if (null != res) {
                                    callBack.success(res.optInt("x:list_position"),
                                            uploadBean.getDefaultDomainName() + res.optString("key") + "/watermarkerLogo");
                                } else {
                                    callBack.fail(0);
                                }

                            } else {
                                callBack.fail(0);
                            }
                        }, null);
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // The token request failed, so no upload is attempted.
                        callBack.fail(0);
                    }
                });

    }
}
