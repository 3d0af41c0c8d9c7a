/*
 * Declares the Retrofit calls for a driver's waybills: listing, detail, taking and receiving,
 * starting delivery, logging nodes, applying back and confirming delivery addresses. Form-encoded
 * POSTs send flat fields. takeWaybill and receiveWaybill instead send an AddressProofVO as the
 * request body, serialized by the client's converter. Every call yields an Observable of BaseBean.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.model.AddressProofVO;
import tms.tankbang.driver.service.bean.BaseBean;

public interface WaybillService {
    /**
     * Adds one node to a waybill's log with a status, a name, content, an image reference and
     * coordinates. The second coordinate is sent under the field name dimension.
     */
    @FormUrlEncoded
    @POST("/driver/api/om/waybill/addWaybillLog")
    Observable<BaseBean> addWaybillLog(@Field("waybillId") String waybillId, @Field("waybillStatus") int waybillStatus,
                                       @Field("nodeName") String nodeName, @Field("nodeContent") String nodeContent,
                                       @Field("nodeImg") String nodeImg, @Field("longitude") double longitude,
                                       @Field("dimension") double dimension);

    /**
     * Sends only the waybill id.
     */
    @FormUrlEncoded
    @POST("/driver/api/om/waybill/applyBack")
    Observable<BaseBean> applyBack(@Field("waybillId") String waybillId);

    /**
     * Takes no arguments and returns the current sending waybill's detail.
     */
    @GET("/driver/api/om/waybill/currentSendWaybillDetail")
    Observable<BaseBean> currentSendWaybillDetail();

    /**
     * waybillStatus is a boxed Integer, and Retrofit leaves out a null query value, so passing
     * null lists waybills of every status.
     */
    @GET("/driver/api/om/waybill/listWaybill")
    Observable<BaseBean> getWaybillList(@Query("waybillStatus") Integer waybillStatus,
                                        @Query("pageSize") int pageSize,
                                        @Query("pageNumber") int pageNumber);

    /**
     * Sends the AddressProofVO as the request body rather than as form fields.
     */
    @POST("/driver/api/om/waybill/receiveWaybill")
    Observable<BaseBean> receiveWaybill(@Body AddressProofVO addressProofVO);

    /**
     * Sends the status and coordinates as form fields, with the second coordinate under the name
     * dimension.
     */
    @FormUrlEncoded
    @POST("/driver/api/om/waybill/startSendWaybill")
    Observable<BaseBean> startSendWaybill(@Field("waybillId") String waybillId, @Field("waybillStatus") int waybillStatus,
                                          @Field("longitude") double longitude, @Field("dimension") double dimension);

    /**
     * Takes a waybill with the same AddressProofVO body that receiveWaybill uses.
     */
    @POST("/driver/api/om/waybill/takeWaybill")
    Observable<BaseBean> takeWaybill(@Body AddressProofVO addressProofVO);

    /**
     * Looks up one waybill by id.
     */
    @GET("/driver/api/om/waybill/waybillDetail")
    Observable<BaseBean> waybillDetail(@Query("waybillId") String waybillId);

    /**
     * SelectSendAddressActivity uses this call to list the waybill's delivery addresses to pick
     * from.
     */
    @GET("/driver/api/om/waybill/waybillSendConfirm")
    Observable<BaseBean> waybillSendConfirm(@Query("waybillId") String waybillId);
}
