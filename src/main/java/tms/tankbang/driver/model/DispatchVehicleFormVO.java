/*
 * Holds one vehicle row of a dispatch: two plate numbers, escort name and phone, driver, load
 * weight and quantity, previous cargo and a washing flag. Three getters return placeholder text
 * for empty values, while toString prints the raw fields, so the two can disagree.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;
import zuo.biao.library.util.StringUtil;

/**订单行包含单台车数据
 */
public class DispatchVehicleFormVO extends BaseModel {

    /**
     * vehicleNo1 is private but vehicleNo2, escortName and escortTel are public, so direct reads
     * of those three bypass their placeholder getters.
     */
    private String vehicleNo1;//车牌1
    public String vehicleNo2;//车牌2
    public String escortName;//押运员姓名
    public String escortTel;//押运员电话

    private String driverName;//司机姓名
    private String driverId;//司机id

    private double weight;//装载重量
    /**
     * quantity starts at 1, so a row that never calls setQuantity counts one unit; the setter
     * accepts any int, including 0 or negatives.
     */
    private int quantity = 1;//装载数量

    private String lastGoods;//上次货物
    /**
     * washingFlag defaults to 0; its values are not defined in this class.
     */
    private int washingFlag;//是否清洗

    public String getVehicleNo1() {
        return vehicleNo1;
    }

    public void setVehicleNo1(String vehicleNo1) {
        this.vehicleNo1 = vehicleNo1;
    }

    public String getVehicleNo2() {
        // An empty second plate shows as 无, so this getter alone cannot tell an empty value from
        // that literal text; test the field instead.
        if(StringUtil.isEmpty(vehicleNo2)){
            return "无";
        }
        return vehicleNo2;
    }

    public void setVehicleNo2(String vehicleNo2) {
        this.vehicleNo2 = vehicleNo2;
    }

    public String getEscortName() {
        if(StringUtil.isEmpty(escortName)){
            // An empty name gives 未选择, and getEscortTel gives 未输入 for an empty phone; check the
            // fields, not these getters, to find missing values.
            return "未选择";
        }
        return escortName;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    public String getEscortTel() {
        if(StringUtil.isEmpty(escortTel)){
            return "未输入";
        }
        return escortTel;
    }

    public void setEscortTel(String escortTel) {
        this.escortTel = escortTel;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getLastGoods() {
        return lastGoods;
    }

    public void setLastGoods(String lastGoods) {
        this.lastGoods = lastGoods;
    }

    public int getWashingFlag() {
        return washingFlag;
    }

    public void setWashingFlag(int washingFlag) {
        this.washingFlag = washingFlag;
    }

    @Override
    public String toString() {
        // Fields are read directly, so an unset escort prints escortName='null' rather than 未选择.
        return "DispatchVehicleFormVO{" +
                "vehicleNo1='" + vehicleNo1 + '\'' +
                ", vehicleNo2='" + vehicleNo2 + '\'' +
                ", escortName='" + escortName + '\'' +
                ", escortTel='" + escortTel + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverId='" + driverId + '\'' +
                ", weight=" + weight +
                ", quantity=" + quantity +
                ", lastGoods='" + lastGoods + '\'' +
                ", washingFlag=" + washingFlag +
                '}';
    }

    @Override
    protected boolean isCorrect() {
        return false;
    }
}
