/*
 * Carries one dispatch: an order id plus the vehicle rows sent with it. toString prints both,
 * using each DispatchVehicleFormVO's own toString for the list entries.
 */
package tms.tankbang.driver.model;

import java.util.List;

import zuo.biao.library.base.BaseModel;

/**派单数据VO
 */
public class DispatchFormVO extends BaseModel {

    private String orderId;//订单id
    private List<DispatchVehicleFormVO> vehicleList;//订单行包含单台车数据信息

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<DispatchVehicleFormVO> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<DispatchVehicleFormVO> vehicleList) {
        this.vehicleList = vehicleList;
    }

    @Override
    public String toString() {
        // String concatenation prints a null id or list as the text null instead of throwing.
        return "DispatchFormVO{" +
                "orderId='" + orderId + '\'' +
                ", vehicleList=" + vehicleList +
                '}';
    }

    @Override
    protected boolean isCorrect() {
        return false;
    }
}
