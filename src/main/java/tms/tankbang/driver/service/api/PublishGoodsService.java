/*
 * Declares Retrofit GET calls for transport announcements: a paged list filtered by goodsName, and
 * the detail of one announcement by publishGoodsId.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

/**
 * Retrofit leaves out a query parameter whose value is null, so passing a null goodsName sends no
 * name filter at all.
 */
public interface PublishGoodsService {

    /**
     * 找运输公告-查看公告列表
     */
    @GET("/driver/api/tc/driver/publishgoods/publishGoodsPage")
    Observable<BaseBean> getSourceList(@Query("goodsName") String goodsName,
                                       @Query("pageSize") int pageSize,
                                       @Query("pageNumber") int pageNumber);


    /**
     * 查询公告详情
     */
    @GET("/driver/api/tc/driver/publishgoods/driverInfo")
    Observable<BaseBean> getPublishDetail(@Query("publishGoodsId") String publishGoodsId);
}
