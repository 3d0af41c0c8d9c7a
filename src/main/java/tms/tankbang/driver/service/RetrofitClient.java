/*
 * Creates Retrofit instances that parse JSON with Gson and can return RxJava 2 types. All of them
 * share one OkHttpClient.
 */
package tms.tankbang.driver.service;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import tms.tankbang.driver.base.BaseApi;
import tms.tankbang.driver.manager.LoginManager;

/**
 * 网络请求入口：每次按当前服务地址创建，请求头带上登录 token
 */
public class RetrofitClient {

    /**
     * The interceptor reads the token on every request, so a new login takes effect on the next
     * call without rebuilding the client. header() replaces any token header the request already
     * has.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", LoginManager.getInstance().getToken())
                    .build()))
            .build();

    /**
     * Builds a new instance on each call, so a caller that caches the result keeps the base URL
     * that was current when it was built.
     */
    public static Retrofit create() {
        return new Retrofit.Builder()
                .baseUrl(BaseApi.getAppUrl())
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
