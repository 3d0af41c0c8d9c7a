/*
 * Holds one order as a plain data object whose getters turn missing text into display defaults.
 * Setters store values unchanged. The getters for carrier, take and send start time, both address
 * names and goods name substitute the placeholder "待定" when the field is null or empty, and the
 * weight getters substitute "0". getDispatchedWeight builds on two of those weight getters, so its
 * arithmetic never sees an empty string. toString reads the fields directly and so shows the
 * stored values, nulls included, rather than the defaults.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;
import zuo.biao.library.util.StringUtil;

/**
 * Some fields are public and others private, so code that reads a public field such as carrierName
 * directly gets the raw value, not the placeholder its getter would return.
 */
public class Order extends BaseModel {

    /**
     * Returns false for every instance; no field is checked.
     */
    @Override
    protected boolean isCorrect(){
        return false;
    }

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单状态
     */
    private int orderStatus;

    /**
     * 派车状态
     */
    private int dispatchStatus;
    /**
     * 承运商id
     */
    private long carrierId;

    /**
     * 承运商
     */
    public String carrierName;

    /**
     * 提货时间
     */
    public String takeStartTime;
    /**
     * End of the take window. Unlike takeStartTime, its getter returns the stored value with no
     * placeholder, so an unset value comes back as null.
     */
    public String takeEndTime;

    /**
     * 交货时间
     */
    public String sendStartTime;
    /**
     * End of the send window. Like takeEndTime, it has no placeholder in its getter, so null is
     * returned as null.
     */
    public String sendEndTime;

    /**
     * 提货地
     */
    public String takeAddressName;

    /**
     * 交货地
     */
    public String sendAddressName;

    /**
     * 订单异常
     */
    public String orderException;

    /**
     * 订单类型
     */
    public int orderType;

    /**
     * 商品质量
     */
    public String goodsWeight;

    /**
     * 货品名称
     */
    public String goodsName;

    /**
     * 提货数量
     */
    public String takeWeight;

    /**
     * 交货数量
     */
    public String sendWeight;

    /**
     * 未派车数量
     */
    public String noDispatchWeight;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getDispatchStatus() {
        return dispatchStatus;
    }

    public void setDispatchStatus(int dispatchStatus) {
        this.dispatchStatus = dispatchStatus;
    }

    public long getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(long carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * StringUtil.isEmpty decides the fallback, so both null and "" give "待定". The field itself is
     * left unchanged.
     */
    public String getCarrierName() {
        if (StringUtil.isEmpty(carrierName)){
            return "待定";
        }else {
            return carrierName;
        }
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * Returns "待定" when the start time is unset; the matching end time has no such default.
     */
    public String getTakeStartTime() {
        if (StringUtil.isEmpty(takeStartTime)){
            return "待定";
        }else {
            return takeStartTime;
        }
    }

    public void setTakeStartTime(String takeStartTime) {
        this.takeStartTime = takeStartTime;
    }

    /**
     * No placeholder here: a null takeEndTime is returned as null.
     */
    public String getTakeEndTime() {
        return takeEndTime;
    }

    public void setTakeEndTime(String takeEndTime) {
        this.takeEndTime = takeEndTime;
    }

    public String getSendStartTime() {
        if (StringUtil.isEmpty(sendStartTime)){
            return "待定";
        }else {
            return sendStartTime;
        }
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getTakeAddressName() {
        if (StringUtil.isEmpty(takeAddressName)){
            return "待定";
        }else {
            return takeAddressName;
        }
    }

    public void setTakeAddressName(String takeAddressName) {
        this.takeAddressName = takeAddressName;
    }

    public String getSendAddressName() {
        if (StringUtil.isEmpty(sendAddressName)){
            return "待定";
        }else {
            return sendAddressName;
        }
    }

    public void setSendAddressName(String sendAddressName) {
        this.sendAddressName = sendAddressName;
    }

    public String getOrderException() {
        return orderException;
    }

    public void setOrderException(String orderException) {
        this.orderException = orderException;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Falls back to "0", which keeps getDispatchedWeight parseable when the total weight is unset.
     */
    public String getGoodsWeight() {
        if (StringUtil.isEmpty(goodsWeight)){
            return "0";
        }else {
            return goodsWeight;
        }
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    /**
     * Falls back to "0" for the same reason as getGoodsWeight; getDispatchedWeight subtracts this
     * value.
     */
    public String getNoDispatchWeight() {
        if (StringUtil.isEmpty(noDispatchWeight)){
            return "0";
        }else {
            return noDispatchWeight;
        }
    }

    public void setNoDispatchWeight(String noDispatchWeight) {
        this.noDispatchWeight = noDispatchWeight;
    }

    public String getGoodsName() {
        if (StringUtil.isEmpty(goodsName)){
            return "待定";
        }else {
            return goodsName;
        }
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Derives the dispatched amount as total goods weight minus undispatched weight, both parsed
     * with Double.valueOf after their "0" fallbacks. For example, goodsWeight "30" and
     * noDispatchWeight "12.5" give 30.0 - 12.5, returned as "17.5", and both unset give "0.0". The
     * result always carries double formatting, so "30" minus "0" returns "30.0", not "30". Text
     * that is not a decimal number makes Double.valueOf throw NumberFormatException.
     */
    public String getDispatchedWeight() {
        return String.valueOf(Double.valueOf(getGoodsWeight())-Double.valueOf(getNoDispatchWeight()));
    }

    /**
     * Same "0" fallback as the other weights, but no calculation in this class reads it.
     */
    public String getTakeWeight() {
        if (StringUtil.isEmpty(takeWeight)){
            return "0";
        }else {
            return takeWeight;
        }
    }

    public void setTakeWeight(String takeWeight) {
        this.takeWeight = takeWeight;
    }

    public String getSendWeight() {
        if (StringUtil.isEmpty(sendWeight)){
            return "0";
        }else {
            return sendWeight;
        }
    }

    public void setSendWeight(String sendWeight) {
        this.sendWeight = sendWeight;
    }

    /**
     * Prints the raw fields, so unset text shows as null instead of "待定" or "0".
     */
    @Override
    public String toString() {
        return "Order{" +
                "orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatus=" + orderStatus +
                ", dispatchStatus=" + dispatchStatus +
                ", carrierId=" + carrierId +
                ", carrierName='" + carrierName + '\'' +
                ", takeStartTime='" + takeStartTime + '\'' +
                ", takeEndTime='" + takeEndTime + '\'' +
                ", sendStartTime='" + sendStartTime + '\'' +
                ", sendEndTime='" + sendEndTime + '\'' +
                ", takeAddressName='" + takeAddressName + '\'' +
                ", sendAddressName='" + sendAddressName + '\'' +
                ", orderException='" + orderException + '\'' +
                ", orderType=" + orderType +
                ", goodsWeight='" + goodsWeight + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", takeWeight='" + takeWeight + '\'' +
                ", sendWeight='" + sendWeight + '\'' +
                ", noDispatchWeight='" + noDispatchWeight + '\'' +
                '}';
    }
}
