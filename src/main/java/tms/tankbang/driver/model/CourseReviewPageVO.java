/*
 * Holds one course comment with its author, creation time, like state and count, its replies, and
 * open and delete flags. Only getters and setters are present; the like flag and the count are
 * independent, so toggling a like must update both.
 */
package tms.tankbang.driver.model;

import java.util.List;

public class CourseReviewPageVO {

    private String courseReviewId;//评论表id
    private String courseId;//课程id
    private String reviewContent;//评论内容
    private int reviewType;//评论类型 （ 1  课程评论，2 回复评论 ）
    private String createId;//创建人ID
    private String createName;//创建人姓名
    private String createTime;//创建时间
    private String createIcon;//创建人头像

    private boolean havePointRatio;//当前评论是否点赞过

    /**
     * The reply list is returned as stored, so it is null until set, and changes made through the
     * returned list reach this object.
     */
    private List<CourseRepalyPageVO> repalyPageList;

    /**
     * open and delete default to false and change only through their setters.
     */
    private boolean open;

    private boolean delete;

    private int pointRatioCount;//当前评论收到的总点赞数

    public String getCourseReviewId() {
        return courseReviewId;
    }

    public void setCourseReviewId(String courseReviewId) {
        this.courseReviewId = courseReviewId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public int getReviewType() {
        return reviewType;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateIcon() {
        return createIcon;
    }

    public void setCreateIcon(String createIcon) {
        this.createIcon = createIcon;
    }

    /**
     * This boolean getter uses the get prefix, whereas Course exposes its own havePointRatio
     * through isHavePointRatio.
     */
    public boolean getHavePointRatio() {
        return havePointRatio;
    }

    public void setHavePointRatio(boolean havePointRatio) {
        this.havePointRatio = havePointRatio;
    }

    public List<CourseRepalyPageVO> getRepalyPageList() {
        return repalyPageList;
    }

    public void setRepalyPageList(List<CourseRepalyPageVO> repalyPageList) {
        this.repalyPageList = repalyPageList;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public int getPointRatioCount() {
        return pointRatioCount;
    }

    /**
     * The count is an int here but a long in Course, so a value taken from Course needs a
     * narrowing cast to fit here.
     */
    public void setPointRatioCount(int pointRatioCount) {
        this.pointRatioCount = pointRatioCount;
    }
}
