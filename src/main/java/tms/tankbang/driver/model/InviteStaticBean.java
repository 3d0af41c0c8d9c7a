/*
 * Holds invite counts for four groups named carrier, driver, es and org. Each group has three int
 * fields: a base count, a ByFirst count and an Order value, twelve fields in all. The getters and
 * setters only store and return, with no totals, ranking or validation. Every field reads 0 until
 * set, so an unset value looks the same as a real zero.
 */
package tms.tankbang.driver.model;

/**
 * 司机邀请统计
 */

public class InviteStaticBean {
    /**
     * Fields appear in no grouped order, so the count, ByFirst and Order fields of one group are
     * scattered; driverCount is declared last.
     */
    private int carrierCount;
    private int carrierCountOrder;
    private int driverCountOrder;
    private int esCountOrder;
    private int carrierCountByFirst;
    private int orgCountByFirst;
    private int esCount;
    private int orgCountOrder;
    private int driverCountByFirst;
    private int orgCount;
    private int esCountByFirst;

    public int getCarrierCount() {
        return carrierCount;
    }

    public void setCarrierCount(int carrierCount) {
        this.carrierCount = carrierCount;
    }

    public int getCarrierCountOrder() {
        return carrierCountOrder;
    }

    public void setCarrierCountOrder(int carrierCountOrder) {
        this.carrierCountOrder = carrierCountOrder;
    }

    public int getDriverCountOrder() {
        return driverCountOrder;
    }

    public void setDriverCountOrder(int driverCountOrder) {
        this.driverCountOrder = driverCountOrder;
    }

    public int getEsCountOrder() {
        return esCountOrder;
    }

    public void setEsCountOrder(int esCountOrder) {
        this.esCountOrder = esCountOrder;
    }

    public int getCarrierCountByFirst() {
        return carrierCountByFirst;
    }

    public void setCarrierCountByFirst(int carrierCountByFirst) {
        this.carrierCountByFirst = carrierCountByFirst;
    }

    public int getOrgCountByFirst() {
        return orgCountByFirst;
    }

    public void setOrgCountByFirst(int orgCountByFirst) {
        this.orgCountByFirst = orgCountByFirst;
    }

    public int getEsCount() {
        return esCount;
    }

    public void setEsCount(int esCount) {
        this.esCount = esCount;
    }

    public int getOrgCountOrder() {
        return orgCountOrder;
    }

    public void setOrgCountOrder(int orgCountOrder) {
        this.orgCountOrder = orgCountOrder;
    }

    public int getDriverCountByFirst() {
        return driverCountByFirst;
    }

    public void setDriverCountByFirst(int driverCountByFirst) {
        this.driverCountByFirst = driverCountByFirst;
    }

    public int getOrgCount() {
        return orgCount;
    }

    public void setOrgCount(int orgCount) {
        this.orgCount = orgCount;
    }

    public int getEsCountByFirst() {
        return esCountByFirst;
    }

    public void setEsCountByFirst(int esCountByFirst) {
        this.esCountByFirst = esCountByFirst;
    }

    public int getDriverCount() {
        return driverCount;
    }

    public void setDriverCount(int driverCount) {
        this.driverCount = driverCount;
    }

    /**
     * Declared at the end after its accessors, which Java permits; it completes the driver group
     * alongside driverCountByFirst and driverCountOrder.
     */
    private int driverCount;

}
