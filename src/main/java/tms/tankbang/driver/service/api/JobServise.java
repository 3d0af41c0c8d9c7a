/*
 * Declares Retrofit calls for the job board, which sits under the /job path rather than /driver.
 * The calls page through job listings, fetch one job by id, and read or save the user's resume.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.model.EditResumeBean;
import tms.tankbang.driver.service.bean.BaseBean;

/**
 * resumeInfo carries no id, and saveOrUpdate sends the whole EditResumeBean as the request body,
 * so a single call covers both creating and updating the resume.
 */
public interface JobServise {

    /**
     * 浏览岗位列表
     */
    @GET("/job/api/app/rc/job/jobPage")
    Observable<BaseBean> jobPage(@Query("pageSize") int pageSize,
                                 @Query("pageNumber") int pageNumber);

    /**
     * 查看岗位详情
     */
    @GET("/job/api/app/rc/job/jobInfo")
    Observable<BaseBean> jobInfo(@Query("jobId") String jobId);

    /**
     * 查看简历
     */
    @GET("/job/api/app/rc/resume/info")
    Observable<BaseBean> resumeInfo();

    /**
     * 编辑简历
     */
    @POST("/job/api/app/rc/resume/saveOrUpdate")
    Observable<BaseBean> saveOrUpdate(@Body EditResumeBean body);
}
