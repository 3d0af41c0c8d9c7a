/*
 * Carries one public course record and the learner's training progress on it, as a Serializable
 * bean with plain getters and setters. No method derives or validates anything. trainRate,
 * trainLen and courseLen are stored independently, so nothing here keeps the rate in step with the
 * lengths. courseContent is declared after its accessors, which has no effect in Java.
 */
package tms.tankbang.driver.model;

import java.io.Serializable;

/**
 *描述:公共课程
 */

public class PublicCourse implements Serializable {
    /**
     * publicCourseId and courseId are kept side by side; nothing in this class links or checks
     * them against each other.
     */
    private String publicCourseId;
    private String courseId;
    private String courseTitle;
    private String courseMonth;
    /**课程类型：：
     1 文字，
     2 图片，
     3 视频*/
    private int courseType;
    private String courseUrl;
    private String courseDesc;
    private String courseIcon;
    /**
     * courseLen, trainLen and lastTrainLen are ints with no unit stated in this class, and each
     * stays 0 until set.
     */
    private int courseLen;//时长
    private int trainLen;//已训练时长
    /**
     * Defaults to 0.0 and changes only through setTrainRate; it is not computed from trainLen and
     * courseLen.
     */
    private double trainRate;//训练进度
    private int lastTrainLen;//上次训练时长

    public String getPublicCourseId() {
        return publicCourseId;
    }

    public void setPublicCourseId(String publicCourseId) {
        this.publicCourseId = publicCourseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseMonth() {
        return courseMonth;
    }

    public void setCourseMonth(String courseMonth) {
        this.courseMonth = courseMonth;
    }

    /**
     * Returns the raw int; setCourseType accepts any value, including ones outside those
     * documented on the field.
     */
    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public int getCourseLen() {
        return courseLen;
    }

    public void setCourseLen(int courseLen) {
        this.courseLen = courseLen;
    }

    public int getTrainLen() {
        return trainLen;
    }

    public void setTrainLen(int trainLen) {
        this.trainLen = trainLen;
    }

    public double getTrainRate() {
        return trainRate;
    }

    public void setTrainRate(double trainRate) {
        this.trainRate = trainRate;
    }

    public int getLastTrainLen() {
        return lastTrainLen;
    }

    public void setLastTrainLen(int lastTrainLen) {
        this.lastTrainLen = lastTrainLen;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    private String courseContent;

    private String createTime;
    /**
     * Both fields default to 0 and false. havePointRatio is not derived from
     * coursePointRatioCount, so a count above zero can sit beside false unless the caller sets
     * both.
     */
    private long coursePointRatioCount;
    private boolean havePointRatio;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCoursePointRatioCount() {
        return coursePointRatioCount;
    }

    public void setCoursePointRatioCount(long coursePointRatioCount) {
        this.coursePointRatioCount = coursePointRatioCount;
    }

    /**
     * The is prefix gives the bean property the name havePointRatio.
     */
    public boolean isHavePointRatio() {
        return havePointRatio;
    }

    public void setHavePointRatio(boolean havePointRatio) {
        this.havePointRatio = havePointRatio;
    }


}
