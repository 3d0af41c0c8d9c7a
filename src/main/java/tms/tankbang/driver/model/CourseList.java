/*
 * Holds a user's course progress summary: accumulated and total frames, a finished flag, the
 * course list, a video interval and a creation time, all stored and returned as given.
 */
package tms.tankbang.driver.model;

import java.util.List;

public class CourseList {

    private int totalTrainLen;//累计学习帧
    private int totalCourseLen;//课程总学习帧
    private boolean isOver;//是否学完课程
    private List<Course> list;//课程列表
    private int videoInterval;
    private String createTime;

    public int getTotalTrainLen() {
        return totalTrainLen;
    }

    public void setTotalTrainLen(int totalTrainLen) {
        this.totalTrainLen = totalTrainLen;
    }

    public int getTotalCourseLen() {
        return totalCourseLen;
    }

    public void setTotalCourseLen(int totalCourseLen) {
        this.totalCourseLen = totalCourseLen;
    }

    /**
     * Named isIsOver, with the setter setIsOver, so that bean-style access sees a property called
     * isOver, matching the field.
     */
    public boolean isIsOver() {
        return isOver;
    }

    public void setIsOver(boolean isOver) {
        this.isOver = isOver;
    }

    /**
     * Returns the stored list itself, which is null until setList is called.
     */
    public List<Course> getList() {
        return list;
    }

    public void setList(List<Course> list) {
        this.list = list;
    }

    public int getVideoInterval() {
        return videoInterval;
    }

    public void setVideoInterval(int videoInterval) {
        this.videoInterval = videoInterval;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
