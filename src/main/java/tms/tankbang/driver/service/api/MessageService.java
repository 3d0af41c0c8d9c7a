/*
 * Declares Retrofit GET calls for the user's messages: a paged list, one message's detail, marking
 * all as read, and a count.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

/**
 * 消息，资讯列表
 */

public interface MessageService {

    /**
     * 获取消息列表
     */
    @GET("/driver/api/sys/tidings/page")
    Observable<BaseBean> getMessageList(@Query("pageSize") int pageSize,
                                        @Query("pageNumber") int pageNumber);

    /**
     * Sends the message id as the tidingsId query parameter.
     */
    @GET("/driver/api/sys/tidings/info")
    Observable<BaseBean> getMessageDetail(@Query("tidingsId") String tidingsId);

    /**
     * Although this call marks messages as read, it is a GET with no parameters.
     */
    @GET("/driver/api/sys/tidings/readAll")
    Observable<BaseBean> readAll();

    @GET("/driver/api/sys/tidings/count")
    Observable<BaseBean> getMessageCount();
}
