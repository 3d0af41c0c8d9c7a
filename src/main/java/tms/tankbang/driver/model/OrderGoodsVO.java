/*
 * Describes the goods line of an order: name, tonnage and volume, settlement method, total price,
 * loss rate, regulation weight, density and count. Lombok annotations are present, but every field
 * has a hand-written getter and setter, and Lombok does not generate a method that already exists.
 * The numeric getters turn a null into zero, except getRegulationWeight, which returns the stored
 * value and may return null.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;
import zuo.biao.library.base.BaseModel;

/**
 * 商品对象模型
 */
@Setter
@Getter
public class OrderGoodsVO extends BaseModel {

    /**
     * Returns false for every instance without checking any field.
     */
    @Override
    protected boolean isCorrect() {
        return false;
    }

    /**
     * orderGoodsId and orderId are Long here, while OrderFormVO holds its orderId as a String.
     */
    private Long orderGoodsId;
    private Long orderId;
    /** 商品名称 */
    private String goodName;

    /**
     * 定量吨数
     */
    private Double weight;

    /**
     * 定量方数
     */
    private Double volume;

    /**
     * 结算方式
     */
    private String settlementMethod;

    /**
     * 货品总价
     */
    private Double totalPrice;
    /** 协议损耗率  */
    private Double agreedLossRate;
    /** 规定量  */
    private Double regulationWeight;
    /** 密度  */
    private Double density;
    /** 托盘数   */
    private Integer goodsNum;

    public Long getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(Long orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    /**
     * The conditional mixes int 0 with Double, so the result is promoted to double and boxed
     * again. The null check runs first, so a null field is never unboxed, and a null weight
     * returns 0.0.
     */
    public Double getWeight() {
        return weight == null ? 0 : weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getVolume() {
        return volume == null ? 0 : volume;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public Double getTotalPrice() {
        return totalPrice == null ? 0 : totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getAgreedLossRate() {
        return agreedLossRate == null ? 0 : agreedLossRate;
    }

    public void setAgreedLossRate(Double agreedLossRate) {
        this.agreedLossRate = agreedLossRate;
    }

    public Double getDensity() {
        return density == null ? 0 : density;
    }

    public void setDensity(Double density) {
        this.density = density;
    }

    /**
     * Returns Integer 0 for a null count.
     */
    public Integer getGoodsNum() {
        return goodsNum == null ? 0 : goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * No null default: a caller that unboxes this value gets a NullPointerException when it was
     * never set.
     */
    public Double getRegulationWeight() {
        return regulationWeight;
    }

    public void setRegulationWeight(Double regulationWeight) {
        this.regulationWeight = regulationWeight;
    }

    /**
     * Prints the raw fields, so unset numbers appear as null rather than 0.
     */
    @Override
    public String toString() {
        return "OrderGoodsVO{" +
                "orderGoodsId=" + orderGoodsId +
                ", orderId=" + orderId +
                ", goodName='" + goodName + '\'' +
                ", weight=" + weight +
                ", volume=" + volume +
                ", settlementMethod='" + settlementMethod + '\'' +
                ", totalPrice=" + totalPrice +
                ", agreedLossRate=" + agreedLossRate +
                ", regulationWeight=" + regulationWeight +
                ", density=" + density +
                ", goodsNum=" + goodsNum +
                '}';
    }
}
