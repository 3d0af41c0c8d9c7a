/*
 * Pairs a carrier id with a carrier name.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 统计用承运商
 */
@Setter
@Getter
public class StatisCarrier {

    private String carrierId;
    private String carrierName;

    public StatisCarrier() {
    }

    /**
     * Lets a carrier entry be built directly from its id and name.
     */
    public StatisCarrier(String carrierId, String carrierName) {
        this.carrierId = carrierId;
        this.carrierName = carrierName;
    }
}
