/*
 * Pairs this week's studied frame total with the per-day CylinderData list; both are stored as
 * given, and the total is not computed from the list.
 */
package tms.tankbang.driver.model;

import java.util.List;

import tms.tankbang.driver.weight.cylinder.CylinderData;

public class CurrentWeekSum {

    private int currentStudyTrainLen;//本周已学帧数

    private List<CylinderData> list;//本周每天的学习情况

    public int getCurrentStudyTrainLen() {
        return currentStudyTrainLen;
    }

    public void setCurrentStudyTrainLen(int currentStudyTrainLen) {
        this.currentStudyTrainLen = currentStudyTrainLen;
    }

    public List<CylinderData> getList() {
        return list;
    }

    public void setList(List<CylinderData> list) {
        this.list = list;
    }
}
