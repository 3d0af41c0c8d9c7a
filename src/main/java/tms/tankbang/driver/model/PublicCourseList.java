/*
 * Wraps a list of PublicCourse entries together with total and daily training figures and a
 * completion flag, all stored as given rather than computed from the list.
 */
package tms.tankbang.driver.model;

import java.util.List;

public class PublicCourseList {

    private int totalTrainLen;//总训练时长
    private int totalCourseLen;//总课程时长
    private int videoInterval;
    /**
     * Because the accessors are named isIsOver and setIsOver, bean introspection reports the
     * property as isOver.
     */
    private boolean isOver;
    private List<PublicCourse> list;
    private int todayStudyTrainLen;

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

    public int getVideoInterval() {
        return videoInterval;
    }

    public void setVideoInterval(int videoInterval) {
        this.videoInterval = videoInterval;
    }

    public boolean isIsOver() {
        return isOver;
    }

    public void setIsOver(boolean isOver) {
        this.isOver = isOver;
    }

    /**
     * Returns null when setList was never called; no empty-list default is applied.
     */
    public List<PublicCourse> getList() {
        return list;
    }

    public void setList(List<PublicCourse> list) {
        this.list = list;
    }

    public int getTodayStudyTrainLen() {
        return todayStudyTrainLen;
    }

    public void setTodayStudyTrainLen(int todayStudyTrainLen) {
        this.todayStudyTrainLen = todayStudyTrainLen;
    }


}
