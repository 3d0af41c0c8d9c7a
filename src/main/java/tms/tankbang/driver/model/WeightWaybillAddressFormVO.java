/*
 * Carries the form data a driver records for a weighing at a waybill address: arrival time,
 * measured weight, volume, density, unit price, two image references, a weight unit and two
 * coordinates. The measured quantities are stored as strings and are never parsed or validated
 * here. setAddress links the form to an address by copying only its id, and isCorrect is
 * overridden to return false.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

public class WeightWaybillAddressFormVO extends BaseModel {
    private String actualTime; //实际到达时间；
    /**
     * Kept as strings exactly as entered, so any numeric checks or conversions must happen
     * wherever the form is submitted.
     */
    private String actualWeight; //实际称重（装货吨数）
    private String backImg; //过磅小票
    private String density; //密度
    private String unitPrice; //油品单价
    private String volume; //升数
    private String waybillAddressId;
    private String weightImg; //地磅图片
    /**
     * An int primitive, so it reads 0 until set, which is none of the three listed units.
     */
    private int weightUnit; //称重单位：1=吨 2=升 3=方
    /**
     * longitude and dimension are primitive doubles that default to 0.0, and their setters store
     * the values unchanged.
     */
    private double longitude;
    private double dimension;

    /**
     * Copies only the address id, so no other field of the WaybillAddressVO reaches this form, and
     * a null argument throws NullPointerException on the getter call.
     */
    public void setAddress(WaybillAddressVO waybillAddressVO){
        setWaybillAddressId(waybillAddressVO.getWaybillAddressId());
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(String density) {
        this.density = density;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWaybillAddressId() {
        return waybillAddressId;
    }

    public void setWaybillAddressId(String waybillAddressId) {
        this.waybillAddressId = waybillAddressId;
    }

    public String getWeightImg() {
        return weightImg;
    }

    public void setWeightImg(String weightImg) {
        this.weightImg = weightImg;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public double getDimension() {
        return dimension;
    }

    public void setDimension(double dimension) {
        this.dimension = dimension;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Fixed to false whatever the field values are, so this override never reports the form as
     * correct.
     */
    @Override
    protected boolean isCorrect() {
        return false;
    }
}
