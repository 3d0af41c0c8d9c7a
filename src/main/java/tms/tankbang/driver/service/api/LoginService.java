package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

/**
 * 登录相关接口
 */

public interface LoginService {

    //手机号码4位密码登录
    @FormUrlEncoded
    @POST("/driver/login/login")
    Observable<BaseBean> loginWithPwd(@Field("loginName") String phone,
                                      @Field("password") String pwd);


    //手机号码验证码登录
    @GET("/driver/login/login")
    Observable<BaseBean> loginWithCode(@Query("loginName") String phone,
                                       @Query("smsCode") String code);

    //获取验证码
    @GET("/driver/sms/getLoginValidatorCode")
    Observable<BaseBean> sendCode(@Query("loginName") String phone);

    //注册
    @GET("/driver/login/register")
    Observable<BaseBean> register(@Query("loginName") String phone,
                                  @Query("smsCode") String code, @Query("inviteCode") String inviteCode);

    //修改头像
    @FormUrlEncoded
    @POST("/driver/api/user/setHeadImg")
    Observable<BaseBean> setHeadImg(@Field("headImgUrl") String headImgUrl);

    //设置4位密码
    @FormUrlEncoded
    @POST("/driver/api/user/updatePassword")
    Observable<BaseBean> setPassword(@Field("password") String password);

    //修改4位密码
    @FormUrlEncoded
    @POST("/driver/api/user/updatePasswordByLoginName")
    Observable<BaseBean> changePassword(@Field("loginName") String phone,
                                        @Field("newPassword") String newPassword,
                                        @Field("smsCode") String code);

    //忘记密码
    @FormUrlEncoded
    @POST("/driver/login/forgetPassword")
    Observable<BaseBean> forgetPassword(@Field("loginName") String phone,
                                        @Field("newPassword") String newPassword,
                                        @Field("smsCode") String code);
}
