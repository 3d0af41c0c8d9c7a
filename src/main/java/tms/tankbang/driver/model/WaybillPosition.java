/*
 * Holds a latitude and longitude pair as doubles.
 */
package tms.tankbang.driver.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 车辆位置
 */
@Setter
@Getter
public class WaybillPosition {

    private double latitude;
    private double longitude;

    public WaybillPosition() {
    }

    /**
     * Takes latitude first, then longitude.
     */
    public WaybillPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
