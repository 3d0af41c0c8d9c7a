/*
 * Single shared holder for a latitude and longitude pair, set and read through public fields.
 */
package tms.tankbang.driver.manager;

public class LocationManager {

  public double latitude = 0.00;
  public double longitude = 0.00;
  /**
   * getX returns the latitude and getY the longitude; both are 0.0 until assigned.
   */
  public double getX() {
    return latitude;
  }
  public double getY() {
    return longitude;
  }

  /**
   * Built on the first ins() call, when the JVM loads this holder class.
   */
  private static class InstanceHolder {
    private static LocationManager instance = new LocationManager();
  }

  public static LocationManager ins() {
    return InstanceHolder.instance;
  }

  private LocationManager() {
  }
}
