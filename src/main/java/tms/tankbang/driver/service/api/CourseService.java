package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

/**
 * 课程相关接口
 */

public interface CourseService {

    /**
     * 获取当前登录用户所关联的运输公司(承运商)
     */
    @GET("/driver/api/cs/course/listCarrier")
    Observable<BaseBean> listCarrier();

    /**
     * 根据查询条件获取指定公司的学习情况
     *
     * @param orgId     运输公司(承运商ID)
     */
    @GET("/driver/api/cs/course/listStudyCourse")
    Observable<BaseBean> listStudyCourse(@Query("orgId") String orgId);

    /**
     * 根据查询条件获取指定公司的学习情况
     *
     * @param orgId         承运商id
     * @param searchDate    查询日期，例如：2018-1-1 查询一个日期
     */
    @GET("/driver/api/cs/course/listStudyCourse")
    Observable<BaseBean> listStudyCourse(@Query("orgId") String orgId,
                                         @Query("searchDate") String searchDate);

    /**
     * 随机扣学分接口
     *
     * @param addType 1-增加  2 -扣除
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/coursereview/pointRatioCourse")
    Observable<BaseBean> pointRatioCourse(@Field("courseId") String courseId,
                                          @Field("addType") int addType);

    /**
     * 课时统计（按月统计）
     *
     * @param searchDate YYYY-MM  例如：2019-02
     */
    @GET("/driver/api/cs/course/studySumByMonth")
    Observable<BaseBean> studySumByMonth(@Query("orgId") String orgId,
                                         @Query("searchDate") String searchDate);


    /**
     * 获取当前周的学时统计（今天除外，因为学时统计规则的原因）
     */
    @GET("/driver/api/cs/public/course/getCurrentWeekSum")
    Observable<BaseBean> getCurrentWeekSum();

    /**
     * 获取自由公开课程信息
     *
     * @param publicCourseId 公开课程主键
     * @param courseType     公开课程父子类型  1-父类型  2-子类型
     */
    @GET("/driver/api/cs/public/course/getCourseInfo")
    Observable<BaseBean> getCourseInfo(@Query("publicCourseId") String publicCourseId,
                                       @Query("courseType") int courseType);

    /**
     * 获取公开课程模块列表
     */
    @GET("/driver/api/bd/dictionary/getCourseModuleList")
    Observable<BaseBean> getCourseModuleList();


    /**
     * 查询自由公开课程列表
     *
     * @param courseModule 课程模块
     * @param pageNum      页码
     * @param pageSize     每页数量
     */
    @GET("/driver/api/cs/public/course/listStudyCourse")
    Observable<BaseBean> listPublicStudyCourse(@Query("courseModule") int courseModule,
                                               @Query("pageNum") int pageNum,
                                               @Query("pageSize") int pageSize);

    /**
     * 点击公开课程保存企业课程数据
     *
     * @param publicCourseId 公开课程主键
     * @param courseId       课程主键
     * @param trainLen       训练时长
     * @param dayTrainLen    日上午训练时长
     * @param courseLen      课程时长
     * @param courseType     继承公开课程父子类型 1-父类型  2-子类型
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/public/course/saveCourseInfo")
    Observable<BaseBean> savePublicCourseInfo(@Field("publicCourseId") String publicCourseId,
                                              @Field("courseId") String courseId,
                                              @Field("trainLen") int trainLen,
                                              @Field("dayTrainLen") int dayTrainLen,
                                              @Field("courseLen") int courseLen,
                                              @Field("courseType") int courseType);

    /**
     * @param courseId   课程主键
     * @param orgId      组织Id
     * @param trainLen   训练时长（单位：分钟）
     * @param courseLen  课程时长（课程时长是外部课程分段，平台统一上传的，单位：分钟）
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/course/saveCourseInfo")
    Observable<BaseBean> saveCourseInfo(@Field("courseId") String courseId,
                                        @Field("orgId") String orgId,
                                        @Field("trainLen") int trainLen,
                                        @Field("courseLen") int courseLen);

}
