/*
 * Groups two vehicle records, each with a plate prefix, plate number and licence image.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 我的车辆：牵引车与挂车
 */
@Setter
@Getter
public class MyVehicleFormVO {

    /**
     * The two nested types have identical fields but stay separate classes, so each half maps on
     * its own.
     */
    private VehicleVOBean vehicleVO;
    private TrailerVOBean trailerVO;

    @Setter
    @Getter
    public static class VehicleVOBean {
        private String vehiclePrefixNo;
        private String vehicleNo;
        private String drivingLicenseFront;
    }

    @Setter
    @Getter
    public static class TrailerVOBean {
        private String vehiclePrefixNo;
        private String vehicleNo;
        private String drivingLicenseFront;
    }
}
