/*
 * Carries one waybill's detail as a BaseModel: identifiers, organization and goods names, status,
 * exception and reject text, and several weights and times. Every field is a String, including the
 * weights, times and status, so callers must parse any numeric or date value themselves. Accessors
 * only store and return; fields stay null until set, and nothing checks format or consistency
 * between them.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

/**
 * 新的详情系列接口
 */

public class NewWaybillVO extends BaseModel {
    private String waybillId;
    private String waybillNo;
    private String organizationName;
    private String exceptionRemark;
    /**
     * Status is a String rather than an int code, so comparisons against it must use equals, not
     * ==.
     */
    private String waybillStatus;
    private String goodName;
    /**
     * Weights such as dispatchWeight, sendWeight and takeWeight are Strings; parsing one with
     * Double.parseDouble throws NullPointerException while it is null, or NumberFormatException
     * for non-numeric text.
     */
    private String dispatchWeight;
    private String sendWeight;
    private String sendTime;
    private String takeWeight;
    private String takeTime;
    private String rejectApply;
    /**
     * Stored separately from actualWeight; nothing here sums or checks them, so actualWeightSum
     * matches actualWeight only if a caller keeps it so.
     */
    private String actualWeightSum;
    private String startTime;
    private String actualWeight;
    private String weight;

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getExceptionRemark() {
        return exceptionRemark;
    }

    public void setExceptionRemark(String exceptionRemark) {
        this.exceptionRemark = exceptionRemark;
    }

    public String getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(String waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getDispatchWeight() {
        return dispatchWeight;
    }

    public void setDispatchWeight(String dispatchWeight) {
        this.dispatchWeight = dispatchWeight;
    }

    public String getSendWeight() {
        return sendWeight;
    }

    public void setSendWeight(String sendWeight) {
        this.sendWeight = sendWeight;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getTakeWeight() {
        return takeWeight;
    }

    public void setTakeWeight(String takeWeight) {
        this.takeWeight = takeWeight;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getRejectApply() {
        return rejectApply;
    }

    public void setRejectApply(String rejectApply) {
        this.rejectApply = rejectApply;
    }

    public String getActualWeightSum() {
        return actualWeightSum;
    }

    public void setActualWeightSum(String actualWeightSum) {
        this.actualWeightSum = actualWeightSum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(String actualWeight) {
        this.actualWeight = actualWeight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    protected boolean isCorrect() {
        // Returns the constant false; the waybill fields never affect it.
        return false;
    }
}
