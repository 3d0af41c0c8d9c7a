/*
 * Declares general Retrofit endpoints used across the app: an upload token, user info, feedback,
 * version checks, the ad list, waybill position sync and dictionary lookups. Each returns an
 * Observable<BaseBean> that callers subscribe to.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tms.tankbang.driver.model.Feedback;
import tms.tankbang.driver.model.WaybillPosition;
import tms.tankbang.driver.service.bean.BaseBean;

/**
 * The two dictionary lookups differ in shape. getDictionaryByName puts the name into the URL path
 * through {name}. getDictionaryId sends the number as the query parameter dictionayId, spelled
 * exactly as shown, so renaming that key would change the request.
 */
public interface MainService {

    //获取token
    @GET("/driver/api/file/getUploadToken")
    Observable<BaseBean> getUploadToken(@Query("isProtected") int isProtected);

    //获取用户信息
    @GET("/driver/api/user/info")
    Observable<BaseBean> getUserInfo();

    //意见反馈提交
    @POST("/driver/api/user/feedback/save")
    Observable<BaseBean> feedback(@Body Feedback body);

    //检测版本更新
    @GET("/driver/sys/version/checkVersion")
    Observable<BaseBean> checkVersion(@Query("versionCode") int versionCode);

    //获取版本文件
    @GET("/driver/sys/version/appInfo")
    Observable<BaseBean> getAppInfo();

    //获取广告列表
    @GET("/driver/api/sys/ad/list")
    Observable<BaseBean> getAdList();

    //同步司机位置
    @POST("/driver/api/om/waybillposition/save")
    Observable<BaseBean> savePosition(@Body WaybillPosition body);

    /**
     * 获取批量信息
     */
    @GET("/driver/api/bd/dictionary/getDic/{name}")
    Observable<BaseBean> getDictionaryByName(@Path("name") String name);

    /**
     * @param valueId   传一级code为0 ,其他返回需要的集合信息
     */
    @GET("/driver/api/bd/dictionary/getDictionaries")
    Observable<BaseBean> getDictionaryId(@Query("dictionayId") int valueId);
}
