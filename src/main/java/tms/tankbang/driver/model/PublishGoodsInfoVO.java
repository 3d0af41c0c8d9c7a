/*
 * Holds one goods listing with status, goods, weight, price and settlement text, plus one pickup
 * address and a list of send addresses.
 */
package tms.tankbang.driver.model;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 货源详情
 */
@Setter
@Getter
public class PublishGoodsInfoVO {

    private int publishStatus;
    private String createTime;
    private String goodsName;
    private double weight;
    private double unitPrice;
    private String settlementMethodString;
    private String remark;
    /**
     * Single pickup point; sendAddressList below may hold several destinations.
     */
    private PublishAddressInfoVO takeAddress;
    private List<PublishAddressInfoVO> sendAddressList;
}
