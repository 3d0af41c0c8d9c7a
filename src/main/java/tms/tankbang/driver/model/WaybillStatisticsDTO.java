/*
 * Holds one driver's ranking entry: name, finished tonnage, rank, avatar reference and total
 * participant count, each stored as set with nothing computed. isCorrect returns false for every
 * instance.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

public class WaybillStatisticsDTO extends BaseModel {
    // 司机名
    private String driverName;
    // 完成吨数
    private double sumWeight;
    // 名次
    private int rownum;
    // 头像URL
    private String icon;
    // 总人数
    private int countId;

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public double getSumWeight() {
        return sumWeight;
    }

    public void setSumWeight(double sumWeight) {
        this.sumWeight = sumWeight;
    }

    /**
     * rownum and countId are both set from outside. Nothing here checks that the rank lies between
     * 1 and the count.
     */
    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCountId() {
        return countId;
    }

    public void setCountId(int countId) {
        this.countId = countId;
    }

    @Override
    protected boolean isCorrect() {
        return false;
    }
}
