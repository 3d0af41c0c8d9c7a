/*
 * Mutable holder for organization, location, contact and invite fields; Lombok supplies accessors
 * for each field.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 物流公司
 */
@Setter
@Getter
public class Company {

    private String organizationId;
    private String organizationName;
    private int invitePersonType;
    private int driverSource;
    private int inviteStatus;
    private String province;
    private String city;
    private String phone;
    private String companyDriverId;
    private String vehicleNum;
}
