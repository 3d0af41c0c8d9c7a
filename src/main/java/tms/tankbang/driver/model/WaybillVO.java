/*
 * Extends WaybillListVO with dispatch weight, settlement method, contact, address-name and
 * time-window fields for one waybill. All values are stored as given by plain setters.
 * getTakeFullTime and getSendFullTime are the only logic: each joins a start and an end time
 * string into one display range.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.util.StringUtil;

public class WaybillVO extends WaybillListVO {


    /**
     * A double primitive, so an unset dispatch weight reads as 0.0 rather than null.
     */
    private double dispatchWeight;

    /**
     * settlementMethod and settlementMethodString are set separately, and nothing in this class
     * keeps the number and its text in step.
     */
    private int settlementMethod;
    private String settlementMethodString;
    private String createTel;
    private String takeAddressName;
    private String sendAddressName;
    private String countId;
    /**
     * The four time fields are plain strings and are never parsed here, so any format the caller
     * stores is passed through unchanged.
     */
    private String takeEndTime;
    private String takeStartTime;
    private String sendEndTime;
    private String sendStartTime;
    private String escortId;

    public String getEscortId() {
        return escortId;
    }

    public void setEscortId(String escortId) {
        this.escortId = escortId;
    }

    public double getDispatchWeight() {
        return dispatchWeight;
    }

    public void setDispatchWeight(double dispatchWeight) {
        this.dispatchWeight = dispatchWeight;
    }

    public int getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(int settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public void setSettlementMethodString(String settlementMethodString) {
        this.settlementMethodString = settlementMethodString;
    }

    public String getSettlementMethodString() {
        return this.settlementMethodString;
    }

    public String getCreateTel() {
        return createTel;
    }

    public void setCreateTel(String createTel) {
        this.createTel = createTel;
    }

    public String getTakeAddressName() {
        return takeAddressName;
    }

    public void setTakeAddressName(String takeAddressName) {
        this.takeAddressName = takeAddressName;
    }

    public String getSendAddressName() {
        return sendAddressName;
    }

    public void setSendAddressName(String sendAddressName) {
        this.sendAddressName = sendAddressName;
    }

    public String getCountId() {
        return countId;
    }

    public void setCountId(String countId) {
        this.countId = countId;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getTakeStartTime() {
        return takeStartTime;
    }

    public void setTakeStartTime(String takeStartTime) {
        this.takeStartTime = takeStartTime;
    }

    public String getTakeEndTime() {
        return takeEndTime;
    }

    public void setTakeEndTime(String takeEndTime) {
        this.takeEndTime = takeEndTime;
    }

    /**
     * When StringUtil.isEmpty reports the end time empty, only the start is returned, so a
     * one-sided window shows no dangling dash; otherwise start "08:00" and end "10:00" give
     * "08:00-10:00".
     */
    public String getTakeFullTime(){
        if(StringUtil.isEmpty(getTakeEndTime())){
            return getTakeStartTime();
        }
        return getTakeStartTime()+"-"+getTakeEndTime();
    }

    /**
     * Uses the same rule for the send window: an empty end time returns the start string alone,
     * and otherwise the result is start, dash, end.
     */
    public String getSendFullTime(){
        if(StringUtil.isEmpty(getSendEndTime())){
            return getSendStartTime();
        }
        return getSendStartTime()+"-"+getSendEndTime();
    }

}
