/*
 * Records one binding of a driver and an escort to a vehicle and an optional trailer, as plain
 * fields with getters and setters and no derived values. The vehicle and the trailer are each kept
 * as an id plus a plate split into prefix and number. The ids and plate texts are set separately,
 * and nothing here checks that they agree. isCorrect returns false for every instance.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

/**当前司机车辆绑定模型
 */
public class VehicleBindDriver extends BaseModel {
    /**
     * Identifies this binding itself. vehicleId, trailerId and driverId point at the bound
     * vehicle, trailer and driver.
     */
    private String vehicleDriverId;//车辆绑定id

    private String driverName  ;  //姓名

    private String tel  ;         //司机手机号

    private String escortName ;   //押运员姓名

    private String escortTel   ;//押运员电话

    /**
     * Reads 0 when not set; no codes are defined in this class.
     */
    private int driverSource ;//司机来源

    private String vehicleId ;//车辆id

    /**
     * A binding without a trailer leaves trailerId, trailerPrefixNo and trailerNo null, and no
     * accessor substitutes a default.
     */
    private String trailerId ;//挂车id

    private String driverId;//司机id

    /**
     * As in the vehicle model, the plate is split into prefix and number, and no method here joins
     * them.
     */
    private String vehiclePrefixNo;//车辆牌号前缀

    private String vehicleNo;//车牌号

    private String trailerPrefixNo; //挂车前缀

    private String trailerNo; //挂车号

    public String getVehicleDriverId() {
        return vehicleDriverId;
    }

    public void setVehicleDriverId(String vehicleDriverId) {
        this.vehicleDriverId = vehicleDriverId;
    }

    public String getVehiclePrefixNo() {
        return vehiclePrefixNo;
    }

    public void setVehiclePrefixNo(String vehiclePrefixNo) {
        this.vehiclePrefixNo = vehiclePrefixNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTrailerPrefixNo() {
        return trailerPrefixNo;
    }

    public void setTrailerPrefixNo(String trailerPrefixNo) {
        this.trailerPrefixNo = trailerPrefixNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEscortName() {
        return escortName;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    public String getEscortTel() {
        return escortTel;
    }

    public void setEscortTel(String escortTel) {
        this.escortTel = escortTel;
    }

    public int getDriverSource() {
        return driverSource;
    }

    public void setDriverSource(int driverSource) {
        this.driverSource = driverSource;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getTrailerId() { return trailerId;  }

    public void setTrailerId(String trailerId) { this.trailerId = trailerId; }

    public String getDriverId() { return driverId;  }

    public void setDriverId(String driverId) { this.driverId = driverId; }

    @Override
    protected boolean isCorrect() {
        return false;
    }
}
