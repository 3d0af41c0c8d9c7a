/*
 * Holds a province and city, a time, weight, unit price and an agreed loss rate kept as a string.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 货源地址
 */
@Setter
@Getter
public class PublishAddressInfoVO {

    private String province;
    private String city;
    private String time;
    private double weight;
    private double unitPrice;
    private String agreedLossRate;
}
