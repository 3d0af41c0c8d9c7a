/*
 * Represents one message as a BaseModel: identifiers, title and content, creation time in two
 * forms, read status, delete flag, type fields, a jump mode with its URL, and a display flag.
 * Members only store and return values; nothing parses or cross-checks them. toString gives a
 * readable dump of most fields.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

/**
 * @description: 消息实体
 */
public class Message extends BaseModel {

    private String tidingsId;
    private String subjectId;
    private String tidingsTitle;
    private String tidingsContent;
    private String createTime;
    /**
     * Kept independently of the String createTime; setting either one never updates the other, so
     * they can disagree.
     */
    private long createTimeLong;
    private int deleteFlg;
    private int status;//1,已读;0,未读
    private int subjectType;
    private int tidingsTemplateId;
    /**
     * Held as a plain int with no check, so values other than 0 and 1 pass through unchanged.
     */
    private int urlJump; //0:跳转  1：升级
    private String appUrl;

    public long getCreateTimeLong() {
        return createTimeLong;
    }

    public void setCreateTimeLong(long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    /**
     * Accessors are named isShowTime and setShowTime, so JavaBeans-style tools that derive
     * property names from them see a property called showTime.
     */
    private boolean isShowTime = false;

    public int getUrlJump() {
        return urlJump;
    }

    public void setUrlJump(int urlJump) {
        this.urlJump = urlJump;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getTidingsId() {
        return tidingsId;
    }

    public void setTidingsId(String tidingsId) {
        this.tidingsId = tidingsId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTidingsTitle() {
        return tidingsTitle;
    }

    public void setTidingsTitle(String tidingsTitle) {
        this.tidingsTitle = tidingsTitle;
    }

    public String getTidingsContent() {
        return tidingsContent;
    }

    public void setTidingsContent(String tidingsContent) {
        this.tidingsContent = tidingsContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDeleteFlg() {
        return deleteFlg;
    }

    public void setDeleteFlg(int deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
    }

    public int getTidingsTemplateId() {
        return tidingsTemplateId;
    }

    public void setTidingsTemplateId(int tidingsTemplateId) {
        this.tidingsTemplateId = tidingsTemplateId;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    /**
     * Returns false no matter what the fields hold.
     */
    @Override
    protected boolean isCorrect() {
        return false;
    }

    @Override
    public String toString() {
        // Covers ten fields; createTimeLong, urlJump and appUrl are left out and never appear in
        // the output. A null String field prints as the text null inside the quotes, for example
        // tidingsId='null'.
        return "Message{" +
                "tidingsId='" + tidingsId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", tidingsTitle='" + tidingsTitle + '\'' +
                ", tidingsContent='" + tidingsContent + '\'' +
                ", createTime='" + createTime + '\'' +
                ", deleteFlg=" + deleteFlg +
                ", status=" + status +
                ", subjectType=" + subjectType +
                ", tidingsTemplateId=" + tidingsTemplateId +
                ", isShowTime=" + isShowTime +
                '}';
    }
}
