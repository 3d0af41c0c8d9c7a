/*
 * Holds three WaybillStatisticsModel values, finishWaybill, waitCarWaybill and abnormalWaybill,
 * behind plain getters and setters with no checks or derived values.
 */
package tms.tankbang.driver.model;

public class WaybillTotalStatisModel {
    /**
     * Each of the three fields stays null until its setter is called, and the getters return
     * whatever was last set, including null.
     */
    private WaybillStatisticsModel finishWaybill;
    private WaybillStatisticsModel waitCarWaybill;
    private WaybillStatisticsModel abnormalWaybill;

    public WaybillStatisticsModel getFinishWaybill() {
        return finishWaybill;
    }

    public void setFinishWaybill(WaybillStatisticsModel finishWaybill) {
        this.finishWaybill = finishWaybill;
    }

    public WaybillStatisticsModel getWaitCarWaybill() {
        return waitCarWaybill;
    }

    public void setWaitCarWaybill(WaybillStatisticsModel waitCarWaybill) {
        this.waitCarWaybill = waitCarWaybill;
    }

    public WaybillStatisticsModel getAbnormalWaybill() {
        return abnormalWaybill;
    }

    public void setAbnormalWaybill(WaybillStatisticsModel abnormalWaybill) {
        this.abnormalWaybill = abnormalWaybill;
    }
}
