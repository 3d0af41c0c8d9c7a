/*
 * Extends the address-list record with weights, price, volume, density, image references and a
 * time window for one stop. Besides plain accessors, getStartTime substitutes a placeholder for an
 * empty start time and getFullTime builds a display range from it. canModify decides whether the
 * stop is editable from the actual weight.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.util.StringUtil;

/**
 *装卸货地址子信息
 *
 */

public class WaybillAddressVO extends WaybillAddressListVO {

    private double weight;//卸货重量

    private double actualWeight;//实际重量 吨

    private double unitPrice;
    private double volume;//领取车辆时输入
    private int weightUnit;
    private double density;

    private String weightImg;

    private String backImg;

    private String startTime;//收货时间

    private String endTime;

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns the literal "待定" when StringUtil finds startTime empty, so callers never get an
     * empty start time. The stored field keeps its raw value.
     */
    public String getStartTime() {
        if(StringUtil.isEmpty(startTime)){
            return "待定";
        }
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Joins start and end with a hyphen only when the end time is non-empty. Start "08:00" and end
     * "10:00" give "08:00-10:00", while an empty end returns just the start, or the placeholder if
     * the start is empty too.
     */
    public String getFullTime(){
        if(!StringUtil.isEmpty(getEndTime())){
            return getStartTime() + "-" + getEndTime();
        }
        return getStartTime();
    }

    public double getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(double actualWeight) {
        this.actualWeight = actualWeight;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }


    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public double getDensity() {
        return density;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public String getWeightImg() {
        return weightImg;
    }

    public void setWeightImg(String weightImg) {
        this.weightImg = weightImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    /**
     * 是否可修改
     */
    public boolean canModify(){
        // Editable only while actualWeight is exactly 0, its default before being set: 0.0 gives
        // true, 12.5 gives false.
        if(actualWeight == 0){
            return true;
        }
        return false;
    }
}
