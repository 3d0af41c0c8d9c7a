/*
 * Holds a waybill id and status together with its pickup and delivery address records. Both
 * address getters create an empty WeightWaybillAddressFormVO the first time they find null and
 * keep it, so callers can read or fill the result without a null check; passing null to a setter
 * just makes the next get create a fresh one.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

/**地址凭证
 */
public class AddressProofVO extends BaseModel {

    private String waybillId;//运单id

    private int waybillStatus;//运单状态

    private WeightWaybillAddressFormVO takeWeightWaybillAddressFormVO;//发货点位

    private WeightWaybillAddressFormVO sendWeightWaybillAddressFormVO;//收货点位

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public WeightWaybillAddressFormVO getTakeWeightWaybillAddressFormVO() {
        // The created object is stored in the field, so later gets and edits through the returned
        // reference all hit the same instance.
        if(null == takeWeightWaybillAddressFormVO){
            takeWeightWaybillAddressFormVO = new WeightWaybillAddressFormVO();
        }
        return takeWeightWaybillAddressFormVO;
    }

    public void setTakeWeightWaybillAddressFormVO(WeightWaybillAddressFormVO takeWeightWaybillAddressFormVO) {
        this.takeWeightWaybillAddressFormVO = takeWeightWaybillAddressFormVO;
    }

    public WeightWaybillAddressFormVO getSendWeightWaybillAddressFormVO() {
        if(null == sendWeightWaybillAddressFormVO){
            sendWeightWaybillAddressFormVO = new WeightWaybillAddressFormVO();
        }
        return sendWeightWaybillAddressFormVO;
    }

    public void setSendWeightWaybillAddressFormVO(WeightWaybillAddressFormVO sendWeightWaybillAddressFormVO) {
        this.sendWeightWaybillAddressFormVO = sendWeightWaybillAddressFormVO;
    }

    @Override
    protected boolean isCorrect() {
        return false;
    }
}
