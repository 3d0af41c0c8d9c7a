/*
 * Holds one goods list row with its status and goods, pickup and send places, earliest times and a
 * unit price range.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 货源列表项
 */
@Setter
@Getter
public class PublishGoodsListVO {

    private String publishGoodsId;
    private int publishStatus;
    private String goodsName;
    private double weight;
    private String createTime;
    private String takeProvince;
    private String takeCity;
    private String sendProvince;
    private String sendCity;
    /**
     * Kept as a string, not a number.
     */
    private String countAddress;
    private String minTakeStartTime;
    private String minSendStartTime;
    /**
     * Together with maxUnitPrice, gives the price range across the listing's addresses.
     */
    private double minUnitPrice;
    private double maxUnitPrice;
    private String settlementMethodString;
}
