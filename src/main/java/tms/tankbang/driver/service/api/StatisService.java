/*
 * Declares two statistics GET calls: the carrier list, and waybill figures for one carrier between
 * a start time and an end time, passed as strings.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

public interface StatisService {
    /**
     * Takes no arguments and returns the response as an Observable of BaseBean.
     */
    @GET("/driver/api/sys/selectCarriers")
    Observable<BaseBean> selectCarriers();

    /**
     * The times are sent as the given strings, with no formatting in this interface.
     */
    @GET("/driver/api/sys/statisticsWaybillByCarrier")
    Observable<BaseBean> statisticsWaybillByCarrier(@Query("carrierId") String carrierId,
                                                    @Query("startTime") String startTime,
                                                    @Query("endTime") String endTime);
}
