/*
 * Declares the Retrofit calls for course reviews: listing them, posting replies, point ratios,
 * removing and reporting. Every method returns an Observable of BaseBean that a caller subscribes
 * to. GET calls carry their arguments as query parameters, and the FormUrlEncoded POST calls send
 * theirs as form fields. Each path starts with a slash, so Retrofit resolves it from the host root
 * of the base URL.
 */
package tms.tankbang.driver.service.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tms.tankbang.driver.service.bean.BaseBean;

public interface ReviewService {
    /**
     * Pages through reviews of one course, filtered by reviewType.
     */
    @GET("/driver/api/cs/coursereview/page")
    Observable<BaseBean> getReviewList(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber
            , @Query("courseId") String courseId, @Query("reviewType") int reviewType);

    /**
     * Posts a review on the course itself, as opposed to a reply to another user.
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/coursereview/replySubject")
    Observable<BaseBean> replySubject(@Field("courseId") String courseId, @Field("reviewContent") String reviewContent
            , @Field("reviewType") int reviewType);

    /**
     * Replies to a user under one course review. The field names are sent exactly as spelled here.
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/coursereview/replyUser")
    Observable<BaseBean> replyUser(@Field("replayId") String replayId, @Field("replayName") String replayName
            , @Field("replayContent") String replayContent, @Field("courseReviewId") String courseReviewId);

    /**
     * Sends courseId, courseReviewId, reviewType and addType together in one form.
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/coursereview/pointRatio")
    Observable<BaseBean> pointRatio(@Field("courseId") String courseId, @Field("courseReviewId") String courseReviewId
            , @Field("reviewType") int reviewType, @Field("addType") int addType);

    /**
     * objectId is the item to delete, and deleteType says which kind of item it is.
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/coursereview/remove")
    Observable<BaseBean> removeReview(@Field("objectId") String objectId, @Field("deleteType") int deleteType
            , @Field("courseId") String courseId, @Field("reviewType") int reviewType);

    /**
     * Reports objectId with a reportType code and free text.
     */
    @FormUrlEncoded
    @POST("/driver/api/cs/coursereview/report")
    Observable<BaseBean> report(@Field("objectId") String objectId, @Field("reportType") int reportType
            , @Field("reportContent") String reportContent);
}
