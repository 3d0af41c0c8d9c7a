/*
 * One bar for CylinderView: trainLen sets the bar height and its formatted label, and studyDay
 * becomes the date label with the year removed.
 */
package tms.tankbang.driver.weight.cylinder;

public class CylinderData {
    private int trainLen;

    private String studyDay;

    public CylinderData(int trainLen, String studyDay) {
        this.trainLen = trainLen;
        this.studyDay = studyDay;
    }

    public int getTrainLen() {
        return trainLen;
    }

    public void setTrainLen(int trainLen) {
        this.trainLen = trainLen;
    }

    public String getStudyDay() {
        return studyDay;
    }

    public void setStudyDay(String studyDay) {
        this.studyDay = studyDay;
    }
}
