/*
 * Declares Retrofit endpoints that update a driver's or escort's profile and save or read the
 * user's vehicle, each returning an Observable<BaseBean>.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.model.MyVehicleFormVO;
import tms.tankbang.driver.service.bean.BaseBean;

public interface DriverService {

    /**
     * updateDriver and updateEscort take the same Driver body but post to different paths, so the
     * method chosen decides the role being updated.
     */
    @POST("/driver/api/user/update")
    Observable<BaseBean> updateDriver(@Body Driver driver);

    @POST("/driver/api/user/updateEscort")
    Observable<BaseBean> updateEscort(@Body Driver driver);

    @POST("/driver/api/user/saveOrUpdateVehicle")
    Observable<BaseBean> saveOrUpdateVehicle(@Body MyVehicleFormVO vo);

    @GET("/driver/api/user/getMyVehicle")
    Observable<BaseBean> getMyVehicle();
}
