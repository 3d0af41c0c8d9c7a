/*
 * Carries two metrics, take weight and waybill order count, each in three variants: a base value,
 * a ByFirst value and an Order value. Weights are double and counts are int, all zero until set.
 * The accessors only store and return, so nothing here computes or relates one value to another.
 */
package tms.tankbang.driver.model;

/**
 * 司机邀请明细
 */

public class InviteDriverStaticBean {

    private double takeWeight;
    private double takeWeightByFirst;
    private int takeWeightOrder;
    private int wayBillOrderCount;

    public double getTakeWeight() {
        return takeWeight;
    }

    public void setTakeWeight(double takeWeight) {
        this.takeWeight = takeWeight;
    }

    public int getWayBillOrderCountOrder() {
        return wayBillOrderCountOrder;
    }

    public void setWayBillOrderCountOrder(int wayBillOrderCountOrder) {
        this.wayBillOrderCountOrder = wayBillOrderCountOrder;
    }

    /**
     * Declared after its accessors, which Java permits; like every int field here it reads 0 until
     * set.
     */
    private int wayBillOrderCountOrder;

    public int getWayBillOrderCount() {
        return wayBillOrderCount;
    }

    public void setWayBillOrderCount(int wayBillOrderCount) {
        this.wayBillOrderCount = wayBillOrderCount;
    }

    public int getTakeWeightOrder() {
        return takeWeightOrder;
    }

    public void setTakeWeightOrder(int takeWeightOrder) {
        this.takeWeightOrder = takeWeightOrder;
    }

    public double getTakeWeightByFirst() {
        return takeWeightByFirst;
    }

    public void setTakeWeightByFirst(double takeWeightByFirst) {
        this.takeWeightByFirst = takeWeightByFirst;
    }

    public int getWayBillOrderCountByFirst() {
        return wayBillOrderCountByFirst;
    }

    public void setWayBillOrderCountByFirst(int wayBillOrderCountByFirst) {
        this.wayBillOrderCountByFirst = wayBillOrderCountByFirst;
    }

    /**
     * Last of the six fields, declared below its accessors; it is unrelated to wayBillOrderCount
     * unless a caller sets both.
     */
    private int wayBillOrderCountByFirst;
}
