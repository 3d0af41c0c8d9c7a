/*
 * Carries one waybill as listed: ids and numbers, status, driver, vehicle and escort details,
 * goods, tank standard, titles, weight totals and two lists of WaybillAddressVO stops. Most
 * members are plain accessors. The address-list getters and getTakeAddress/getSendAddress always
 * return non-null values, so display code can read the first stop without null checks. The
 * send-list getter stores a list and a blank stop into the object on first read. The take-list
 * getter returns a throwaway empty list without storing it. isCorrect accepts the object only when
 * waybillId is non-empty.
 */
package tms.tankbang.driver.model;

import java.util.ArrayList;
import java.util.List;

import zuo.biao.library.base.BaseModel;
import zuo.biao.library.util.StringUtil;

/**
 * 描述:运单模型
 */

public class WaybillListVO extends BaseModel {
    //主运单id
    private String waybillId;

    //主运单号
    private String waybillNo;

    //电子运单号
    private String elecWaybillNo;

    //配送令id
    private String orderId;

    //配送令号
    private String orderNo;

    //状态
    private int waybillStatus;

    //司机id
    private String driverId;

    //司机姓名
    private String driverName;

    //司机手机号码
    private String driverTel;

    //车牌号
    private String vehicleNo;

    //挂车号
    private String trailerNo;

    //押运员姓名
    private String escortName;

    //押运员手机号码
    private String escortTel;

    //损耗率百分比
    private double lossRate;

    //货物名
    private String goodName;

    /**
     * goodsItem, goodsType and typeCode are separate strings. goodsType and typeCode are declared
     * below their accessors, which Java allows.
     */
    private String goodsItem;

    public String getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(String goodsItem) {
        this.goodsItem = goodsItem;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    //货物类型
    private String goodsType;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    private String typeCode;

    //创建人
    private String createName;

    //创建的时间
    private String createTime;

    //1-允许修改 0-不允许修改,驳回申请标识
    private int rejectApply;

    //异常备注
    private String exceptionRemark;

    //备注
    private String remark;

    //下单机构|申请机构
    private String organizationId;

    //机构名
    private String organizationName;

    //出发地
    private String sendTitle;

    //目的地
    private String takeTitle;

    //装货子运单
    private List<WaybillAddressVO> takeWaybillAddressVOList;

    //收货子运单
    private List<WaybillAddressVO> sendWaybillAddressVOList;

    //装货重量，来自装货子运单之和
    private double takeWeight;

    //卸货重量，来自卸货子运单之和
    private double sendWeight;

    //罐体标准
    private double tankStandard;

    //罐体标准类型
    private int tankType;

    /**
     * tankStandard is a double and tankType an int code. Both are stored as set, with no
     * conversion or check between them.
     */
    public double getTankStandard() {
        return tankStandard;
    }

    public void setTankStandard(double tankStandard) {
        this.tankStandard = tankStandard;
    }

    public int getTankType() {
        return tankType;
    }

    public void setTankType(int tankType) {
        this.tankType = tankType;
    }



    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getElecWaybillNo() {
        return elecWaybillNo;
    }

    public void setElecWaybillNo(String elecWaybillNo) {
        this.elecWaybillNo = elecWaybillNo;
    }

    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getTrailerNo() {
        return trailerNo;
    }

    public void setTrailerNo(String trailerNo) {
        this.trailerNo = trailerNo;
    }

    public String getEscortName() {
        return escortName;
    }

    public void setEscortName(String escortName) {
        this.escortName = escortName;
    }

    public String getEscortTel() {
        return escortTel;
    }

    public void setEscortTel(String escortTel) {
        this.escortTel = escortTel;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public double getLossRate() {
        return lossRate;
    }

    public void setLossRate(double lossRate) {
        this.lossRate = lossRate;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getRejectApply() {
        return rejectApply;
    }

    public void setRejectApply(int rejectApply) {
        this.rejectApply = rejectApply;
    }

    public String getExceptionRemark() {
        return exceptionRemark;
    }

    public void setExceptionRemark(String exceptionRemark) {
        this.exceptionRemark = exceptionRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getSendTitle() {
        return sendTitle;
    }

    public void setSendTitle(String sendTitle) {
        this.sendTitle = sendTitle;
    }

    public String getTakeTitle() {
        return takeTitle;
    }

    public void setTakeTitle(String takeTitle) {
        this.takeTitle = takeTitle;
    }

    /**
     * takeWeight and sendWeight return only the stored values. Nothing here sums the address
     * lists, so they stay 0 until set even when the stops carry weights.
     */
    public double getTakeWeight() {
        return takeWeight;
    }

    public void setTakeWeight(double takeWeight) {
        this.takeWeight = takeWeight;
    }

    public double getSendWeight() {
        return sendWeight;
    }

    public void setSendWeight(double sendWeight) {
        this.sendWeight = sendWeight;
    }

    /**
     * When the field is null this returns a new empty ArrayList that is not stored, so anything
     * added to that result is lost. Call setTakeWaybillAddressVOList to attach a list that
     * persists.
     */
    public List<WaybillAddressVO> getTakeWaybillAddressVOList() {
        return takeWaybillAddressVOList==null?new ArrayList<>():takeWaybillAddressVOList;
    }

    public void setTakeWaybillAddressVOList(List<WaybillAddressVO> takeWaybillAddressVOList) {
        this.takeWaybillAddressVOList = takeWaybillAddressVOList;
    }

    /**
     * Unlike the take getter, this writes into the object. A null field becomes a new stored list,
     * and an empty list gets one blank WaybillAddressVO added. The result therefore always has at
     * least one element, and repeated calls return the same list.
     */
    public List<WaybillAddressVO> getSendWaybillAddressVOList() {
        if(sendWaybillAddressVOList == null){
            sendWaybillAddressVOList = new ArrayList<>();
        }
        // The blank stop is added to whatever list the setter received, so a caller's own empty
        // list grows too. That stop's getStartTime gives the placeholder text and its canModify is
        // true.
        if (sendWaybillAddressVOList.size() == 0) {
            sendWaybillAddressVOList.add(new WaybillAddressVO());
        }
        return sendWaybillAddressVOList;
    }

    public void setSendWaybillAddressVOList(List<WaybillAddressVO> sendWaybillAddressVOList) {
        this.sendWaybillAddressVOList = sendWaybillAddressVOList;
    }

    /**
     * Gives the first take stop, or a new detached WaybillAddressVO when the list is null or
     * empty. Edits to that detached object are not kept.
     */
    public WaybillAddressVO getTakeAddress(){
        if(getTakeWaybillAddressVOList().size() == 0){
            return new WaybillAddressVO();
        }
        return getTakeWaybillAddressVOList().get(0);
    }

    /**
     * Gives the first element of the send list. Because that getter fills in a blank stop, a
     * waybill with no stops returns the stored placeholder rather than a fresh object.
     */
    public WaybillAddressVO getSendAddress(){
        if(getSendWaybillAddressVOList().size() == 0){
            return new WaybillAddressVO();
        }
        return getSendWaybillAddressVOList().get(0);
    }

    /**
     * Valid only when StringUtil finds waybillId non-empty, so a record that has other fields but
     * no id fails this check.
     */
    @Override
    public boolean isCorrect() {
        return !StringUtil.isEmpty(waybillId);
    }
}
