package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

public interface InviteService {

    /**
     * 获取个人邀请信息
     */
    @GET("/driver/api/sys/invite/getInvite")
    Observable<BaseBean> getInvite();

    /**
     * 验证邀请码
     */
    @GET("/driver/login/checkInviteCode")
    Observable<BaseBean> checkInviteCode(@Query("inviteCode") String inviteCode);

    /**
     * 获取邀请人姓名
     */
    @GET("/driver/api/sys/invite/getInputer")
    Observable<BaseBean> getInputer();


    /**
     * 生成邀请信息，创建邀请码和邀请二维码信息
     *
     * @return InviteFormVO 邀请表单,
     */
    @POST("/driver/api/sys/invite/createInvite")
    Observable<BaseBean> createInvite();

    /**
     * 查询邀请信息(只查询总计)
     *
     * @param inviteeType 被邀请人类型：  2-司机 3-承运商 4-调度 5-防伪积分经销商 6-平台经销商 99-全部
     */
    @GET("/driver/api/sys/invite/listInviteInfo")
    Observable<BaseBean> listInviteInfo(@Query("searchType") int inviteeType);


    /**
     * 邀请明细
     *
     * @param searchType 查询类型：1-累计 2-今年 3-12月 4-11月 5-10月
     * @param inviteType 被邀请人类型：  2-司机 3-承运商 4-调度 5-防伪积分经销商 6-平台经销商 99-全部
     */
    @GET("/driver/api/sys/invite/listInvitation")
    Observable<BaseBean> listInvitation(@Query("searchType") int searchType, @Query("inviteType") int inviteType);

    /**
     * 查询邀请信息(只查询总计)
     *
     * @param inviteeType 被邀请人类型：  2-司机 3-承运商 4-调度 5-防伪积分经销商 6-平台经销商 99-全部
     */
    @GET("/driver/api/sys/invite/listInviteDataInfo")
    Observable<BaseBean> listInviteDataInfo(@Query("searchType") int inviteeType);


    /**
     * 查询明细信息（即上面总计的下面明细）
     *
     * @param inviteeType 被邀请人类型：  2-司机 3-承运商 4-调度 5-防伪积分经销商 6-平台经销商 99-全部
     * @param userType    用户类型：1-企业用户 2-个人用户
     */
    @GET("/driver/api/sys/invite/listInviteInfoDetail")
    Observable<BaseBean> listInviteInfoDetail(@Query("searchType") int inviteeType,
                                              @Query("orgType") int userType,
                                              @Query("pageSize") int pageSize,
                                              @Query("pageNumber") int pageNumber);

    /**
     * 统计邀请运单信息
     *
     * @param inviteType 被邀请人类型：  2-司机 3-承运商 4-调度 5-防伪积分经销商 6-平台经销商 99-全部（目前只对接司机和货主）
     * @param type       统计类型： 1 - 待接受 2-待签收 3-待开票    4-待付款    5-待收款
     *                   6 - 待结算 7-运输中 8-已挂起 9-待反馈 10-已完成
     */
    @GET("/driver/api/sys/statisticsWaybill")
    Observable<BaseBean> statisticsWaybill(@Query("searchType") int inviteType,
                                           @Query("type") int type);


}
