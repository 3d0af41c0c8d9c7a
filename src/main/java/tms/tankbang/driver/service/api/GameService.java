/*
 * Declares two Retrofit calls that link the app user to a game account. One posts the user's uid,
 * app token and game token as form fields, and the other reads back the stored account info.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import tms.tankbang.driver.service.bean.BaseBean;

public interface GameService {

    /**
     *
     * @param gameUserType  gameuser端类型(1-原油大亨）
     * @param uid           应用系统用户uid
     * @param token         系统用户token
     * @param gameToken     游戏token
     */
    @FormUrlEncoded
    @POST("/driver/api/gc/gameuser/saveOrUpdate")
    Observable<BaseBean> saveOrUpdate(@Field("gameUserType") int gameUserType,
                                      @Field("uid") long uid,
                                      @Field("token") String token,
                                      @Field("gameToken") String gameToken);


    /**
     * Takes no parameters, so which account comes back depends on how the server identifies the
     * user making the request.
     */
    @GET("/driver/api/gc/gameuser/info")
    Observable<BaseBean> getAccountInfo();

}
