/*
 * Declares Retrofit endpoints for a driver's ties to companies: applying to join one, listing or
 * searching inviting companies and carriers, answering an invitation, reading the invite count and
 * removing a binding. Each method returns an Observable<BaseBean>, so callers subscribe to send
 * the request and then read the shared response wrapper. The POST calls send form-encoded fields,
 * and the GET calls send query parameters.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the configured base
 * URL and drops any path segment that the base URL carries.
 */
public interface CompanyService {

    /**
     * @param comlanyId      企业ID
     * @param driverSource   司机来源 0-APP，1-申请加入
     * @param escortSource   押运员来源 0-APP，1-申请加入
     *                       分别接口，可以分别请求一次，也可以同时请求两次
     */
    @FormUrlEncoded
    @POST("/driver/api/company/applyCompanyApi2")
    Observable<BaseBean> applyCompany(@Field("companyId") String comlanyId,
                                      @Field("driverSource") String driverSource,
                                      @Field("escortSource") String escortSource);

    /**
     * 获取邀请企业列表
     */
    @GET("/driver/api/company/page")
    Observable<BaseBean> getCompanyList(@Query("listType") int listType,
                                        @Query("pageSize") int pageSize,
                                        @Query("pageNumber") int pageNumber);

    /**
     * 根据名称搜索承运商
     * @param pageSize      显示多少条数据
     * @param pageNumber    第几页
     * @param carrierName   承运商名称
     */
    @GET("/driver/api/company/getCarrierByName")
    Observable<BaseBean> getCompanyListByName(@Query("pageSize") int pageSize,
                                              @Query("pageNumber") int pageNumber,
                                              @Query("companyName") String carrierName);


    /**
     * Posts companyId, agreest and personType as form fields to the select endpoint. The two ints
     * pass through unchecked, so the caller must supply codes the server accepts.
     */
    @FormUrlEncoded
    @POST("/driver/api/company/select")
    Observable<BaseBean> setDecision(@Field("companyId") String companyId,
                                     @Field("agreest") int agreest,
                                     @Field("personType") int personType);

    /**
     * 获取邀请次数
     */
    @GET("/driver/api/company/applyCompanyCount")
    Observable<BaseBean> getInviteNumber();


    /**
     * Unlike the other company calls, this one is keyed by companyDriverId rather than companyId,
     * so the caller needs the id of the binding record itself.
     */
    @FormUrlEncoded
    @POST("/driver/api/company/removeApi2")
    Observable<BaseBean> removeBind(@Field("companyDriverId") String companyDriverId);
}
