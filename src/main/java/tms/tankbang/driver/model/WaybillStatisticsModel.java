/*
 * Aggregates waybill totals: one int count and three double sums for loaded, received and
 * dispatched quantities, each only stored and returned. Unlike the other models here, it does not
 * extend BaseModel, so it has no isCorrect check.
 */
package tms.tankbang.driver.model;

public class WaybillStatisticsModel {
    //全部运单数量
    private int waybillCount;

    //装货总量
    private double waybillTakeSum;

    //收货总量
    private double waybillSendSum;

    //派单总量
    private double waybillDispatchSum;

    public int getWaybillCount() {
        return waybillCount;
    }

    public void setWaybillCount(int waybillCount) {
        this.waybillCount = waybillCount;
    }

    public double getWaybillTakeSum() {
        return waybillTakeSum;
    }

    public void setWaybillTakeSum(double waybillTakeSum) {
        this.waybillTakeSum = waybillTakeSum;
    }

    public double getWaybillSendSum() {
        return waybillSendSum;
    }

    public void setWaybillSendSum(double waybillSendSum) {
        this.waybillSendSum = waybillSendSum;
    }

    /**
     * The sums are doubles, so totals can hold fractional quantities. Nothing here adds them up or
     * relates them to waybillCount.
     */
    public double getWaybillDispatchSum() {
        return waybillDispatchSum;
    }

    public void setWaybillDispatchSum(double waybillDispatchSum) {
        this.waybillDispatchSum = waybillDispatchSum;
    }


}
