/*
 * Plain data holder for one training course: identity, title, month, type and module codes, link
 * and content, owning organization, course and training lengths, progress rate, icon, and like
 * data. It has only getters and setters, with no base class and no checks, so every value is kept
 * exactly as set.
 */
package tms.tankbang.driver.model;

public class Course {

    /**
     * The id is kept as a String with no format check, as is organizationId.
     */
    private String courseId;
    private String courseTitle;
    private String courseMonth;
    /**
     * courseType and courseModule are int codes with no meaning defined in this class;
     * courseModuleValue is stored separately and is not derived from courseModule.
     */
    private int courseType;
    private int courseModule;
    private String courseModuleValue;
    private String courseUrl;
    private String courseContent;
    /**
     * courseLen, trainLen and lastTrainLen are independent ints; nothing here keeps trainLen
     * within courseLen.
     */
    private int courseLen;
    private String organizationId;
    private String organizationName;
    private int trainLen;
    /**
     * trainRate is set directly and is never recomputed from trainLen and courseLen.
     */
    private double trainRate;
    private int lastTrainLen;
    private String courseIcon;
    private long coursePointRatioCount;//当前课程的点赞数
    private boolean havePointRatio;//当前课程是否已经点赞过

    /**
     * The like count is a long here, whereas the comment class stores its own like count as an
     * int.
     */
    public long getCoursePointRatioCount() {
        return coursePointRatioCount;
    }

    /**
     * The count and havePointRatio are separate, so a like or unlike must set both; neither setter
     * adjusts the other.
     */
    public void setCoursePointRatioCount(long coursePointRatioCount) {
        this.coursePointRatioCount = coursePointRatioCount;
    }

    public boolean isHavePointRatio() {
        return havePointRatio;
    }

    public void setHavePointRatio(boolean havePointRatio) {
        this.havePointRatio = havePointRatio;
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

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getCourseModule() {
        return courseModule;
    }

    public void setCourseModule(int courseModule) {
        this.courseModule = courseModule;
    }

    public String getCourseModuleValue() {
        return courseModuleValue;
    }

    public void setCourseModuleValue(String courseModuleValue) {
        this.courseModuleValue = courseModuleValue;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public void setCourseUrl(String courseUrl) {
        this.courseUrl = courseUrl;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public int getCourseLen() {
        return courseLen;
    }

    public void setCourseLen(int courseLen) {
        this.courseLen = courseLen;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }
}
