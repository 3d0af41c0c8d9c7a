/*
 * Holds one vehicle's registration, type, audit and document-validity data as plain private
 * fields, each with its own getter and setter. A nested VehicleSubVO carries the vehicle's
 * licence, permit and commitment document references. No method here computes a value, so an
 * instance reflects only what callers have set. Status and type fields are stored as the int or
 * String codes noted beside them, with separate name fields for display text. Callers must set
 * each code and its name together to keep them consistent. isCorrect returns false in both the
 * outer and the nested class.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;

public class Vehicle extends BaseModel {
    /**
     * Identifies the vehicle. The nested VehicleSubVO has its own vehicleId field, which this
     * class never copies or compares with this one.
     */
    private String vehicleId; //车辆id

    private String vehicleName;//车辆名称

    /**
     * The plate is kept in two parts, prefix and number, and no method joins them. A caller
     * showing the full plate joins getVehiclePrefixNo() and getVehicleNo() itself.
     */
    private String vehiclePrefixNo;//车牌前缀

    private String vehicleNo;//车辆牌号

    /**
     * Int codes like this one read 0 until set. auditStatusName is not derived from the code, so
     * both must be set by hand.
     */
    private int auditStatus;//审核状态

    private String auditStatusName;//审核状态名称

    /**
     * Held as a String, so the frequent-vehicle value is the text "1" and must be compared with
     * equals, not as a number.
     */
    private String frequentlyFlag; //常用标记 ：1 常用车辆

    /**
     * Left unset, this reads 0, which is neither of the two listed sources.
     */
    private int vehicleSource;//车辆来源：1综合运输系统 2 危化品系统

    private int invalidType;//失效标记

    /**
     * vehicleType and vehicleTypeSub hold codes only. vehicleTypeName and vehicleTypeSubName carry
     * their display text and are set separately.
     */
    private int vehicleType;//车辆大类	references sys_rescode type=vehicleType

    private int vehicleTypeSub;//车辆细分类型	references sys_rescode type=vehicleSubType

    private String vehicleTypeSubName;//车辆细分类型名称

    private String vehicleTypeName;//车辆类型名称

    private int vehicleNoType;//车牌类型： 1 大车 2 小车

    /**
     * These accessors appear before the vehicleNoTypeName field. Member order has no effect in
     * Java, so they read and write the field declared just below.
     */
    public String getVehicleNoTypeName() {
        return vehicleNoTypeName;
    }

    public void setVehicleNoTypeName(String vehicleNoTypeName) {
        this.vehicleNoTypeName = vehicleNoTypeName;
    }

    private String vehicleNoTypeName; //车牌类型名称

    /**
     * Whole tonnes only: the int type cannot hold a fraction, so a 31.5-tonne load cannot be
     * stored exactly.
     */
    private int vehicleLoad; //车辆载重：计量单位为吨

    /**
     * Dates are plain strings with no parsing here. The matching status field is set on its own
     * rather than computed from the date, so the two can disagree if only one is updated.
     */
    private String lincenseValidDate; //行驶证有效期 string

    private String lincenseValidDateStatus; //1:未过期，2：即将过期，3：过期

    private String operationPermitDate; //运营许可证有限期

    private String operationPermitDateStatus; //1:未过期，2：即将过期，3：过期

    /**
     * An unset flag reads 0, which the listed codes treat as not a trailer.
     */
    private int trailerFlag;//是否挂车 :  1  是 ，0 否

    private String applyCompanyId;//所属公司

    private String vehicleIdentification ;//车辆识别码

    private String remark;

    /**
     * Null until setVehicleSubVO is called. getVehicleSubVO returns it unchanged, so callers
     * reading document fields must handle null.
     */
    private VehicleSubVO vehicleSubVO;//车辆扩展信息

    private int washingFlag;//车辆洗罐信息

    /**
     * Selection state for the caller's own use. Its accessors are isSelect and setSelect,
     * following boolean property naming, and nothing else in the class reads it.
     */
    private boolean isSelect; //是否被选中

    //上次装货
    private String lastGoods;

    private int submitStatus;

    public int getSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(int submitStatus) {
        this.submitStatus = submitStatus;
    }

    public String getLastGoods() {
        return lastGoods;
    }

    public void setLastGoods(String lastGoods) {
        this.lastGoods = lastGoods;
    }



    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getWashingFlag() {
        return washingFlag;
    }

    public void setWashingFlag(int washingFlag) {
        this.washingFlag = washingFlag;
    }

    public String getOperationPermitDate() {
        return operationPermitDate;
    }

    public void setOperationPermitDate(String operationPermitDate) {
        this.operationPermitDate = operationPermitDate;
    }

    public String getOperationPermitDateStatus() {
        return operationPermitDateStatus;
    }

    public void setOperationPermitDateStatus(String operationPermitDateStatus) {
        this.operationPermitDateStatus = operationPermitDateStatus;
    }

    public int getTrailerFlag() {
        return trailerFlag;
    }

    public void setTrailerFlag(int trailerFlag) {
        this.trailerFlag = trailerFlag;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public String getVehiclePrefixNo() {
        return vehiclePrefixNo;
    }

    public void setVehiclePrefixNo(String vehiclePrefixNo) {
        this.vehiclePrefixNo = vehiclePrefixNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public int getInvalidType() {
        return invalidType;
    }

    public void setInvalidType(int invalidType) {
        this.invalidType = invalidType;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public int getVehicleTypeSub() {
        return vehicleTypeSub;
    }

    public void setVehicleTypeSub(int vehicleTypeSub) {
        this.vehicleTypeSub = vehicleTypeSub;
    }

    public String getVehicleTypeSubName() {
        return vehicleTypeSubName;
    }

    public void setVehicleTypeSubName(String vehicleTypeSubName) {
        this.vehicleTypeSubName = vehicleTypeSubName;
    }

    public String getApplyCompanyId() {
        return applyCompanyId;
    }

    public void setApplyCompanyId(String applyCompanyId) {
        this.applyCompanyId = applyCompanyId;
    }

    public int getVehicleSource() {
        return vehicleSource;
    }

    public void setVehicleSource(int vehicleSource) {
        this.vehicleSource = vehicleSource;
    }

    public String getFrequentlyFlag() {
        return frequentlyFlag;
    }

    public void setFrequentlyFlag(String frequentlyFlag) {
        this.frequentlyFlag = frequentlyFlag;
    }

    public int getVehicleNoType() {
        return vehicleNoType;
    }

    public void setVehicleNoType(int vehicleNoType) {
        this.vehicleNoType = vehicleNoType;
    }

    public int getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(int vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getLincenseValidDate() {
        return lincenseValidDate;
    }

    public void setLincenseValidDate(String lincenseValidDate) {
        this.lincenseValidDate = lincenseValidDate;
    }

    public String getLincenseValidDateStatus() {
        return lincenseValidDateStatus;
    }

    public void setLincenseValidDateStatus(String lincenseValidDateStatus) {
        this.lincenseValidDateStatus = lincenseValidDateStatus;
    }

    public String getVehicleIdentification() {
        return vehicleIdentification;
    }

    public void setVehicleIdentification(String vehicleIdentification) {
        this.vehicleIdentification = vehicleIdentification;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public VehicleSubVO getVehicleSubVO() {
        return vehicleSubVO;
    }

    public void setVehicleSubVO(VehicleSubVO vehicleSubVO) {
        this.vehicleSubVO = vehicleSubVO;
    }

    /**
     * Returns false for every Vehicle, whatever its fields hold.
     */
    @Override
    protected boolean isCorrect() {
        return false;
    }

    /**
     * Extension record for the vehicle's documents. Each document is held as a String reference,
     * and like the outer class it only stores what callers set.
     */
    public static class VehicleSubVO extends BaseModel {
        private String vehicleSubId;

        /**
         * Set separately from the outer Vehicle's vehicleId; nothing here links the two.
         */
        private String vehicleId;

        private String operationPermit;//运营许可证号码

        private String proxyCard;//代理证

        private String proxySide;//代理证反面

        private String drivingLicenseFront; //行驶证正面

        private String drivingLicenseObverse ;//行驶证反面

        private String drivingLicenseCopyFront;//行驶证副本正面

        private String drivingLicenseCopyObverse;//行驶证副本反面

        private String motorVehicleInfo; //机动车车辆信息截图

        private String motorVehicleLogin;//机动车登记证书

        private String roadPolicy;//道路危化品运输承诺书

        private String motorPolicy;//道路运输资格承诺书

        public String getVehicleSubId() {
            return vehicleSubId;
        }

        public void setVehicleSubId(String vehicleSubId) {
            this.vehicleSubId = vehicleSubId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getOperationPermit() {
            return operationPermit;
        }

        public void setOperationPermit(String operationPermit) {
            this.operationPermit = operationPermit;
        }

        public String getProxyCard() {
            return proxyCard;
        }

        public void setProxyCard(String proxyCard) {
            this.proxyCard = proxyCard;
        }

        public String getProxySide() {
            return proxySide;
        }

        public void setProxySide(String proxySide) {
            this.proxySide = proxySide;
        }

        public String getDrivingLicenseFront() {
            return drivingLicenseFront;
        }

        public void setDrivingLicenseFront(String drivingLicenseFront) {
            this.drivingLicenseFront = drivingLicenseFront;
        }

        public String getDrivingLicenseObverse() {
            return drivingLicenseObverse;
        }

        public void setDrivingLicenseObverse(String drivingLicenseObverse) {
            this.drivingLicenseObverse = drivingLicenseObverse;
        }

        public String getDrivingLicenseCopyFront() {
            return drivingLicenseCopyFront;
        }

        public void setDrivingLicenseCopyFront(String drivingLicenseCopyFront) {
            this.drivingLicenseCopyFront = drivingLicenseCopyFront;
        }

        public String getDrivingLicenseCopyObverse() {
            return drivingLicenseCopyObverse;
        }

        public void setDrivingLicenseCopyObverse(String drivingLicenseCopyObverse) {
            this.drivingLicenseCopyObverse = drivingLicenseCopyObverse;
        }

        public String getMotorVehicleInfo() {
            return motorVehicleInfo;
        }

        public void setMotorVehicleInfo(String motorVehicleInfo) {
            this.motorVehicleInfo = motorVehicleInfo;
        }

        public String getMotorVehicleLogin() {
            return motorVehicleLogin;
        }

        public void setMotorVehicleLogin(String motorVehicleLogin) {
            this.motorVehicleLogin = motorVehicleLogin;
        }

        public String getRoadPolicy() {
            return roadPolicy;
        }

        public void setRoadPolicy(String roadPolicy) {
            this.roadPolicy = roadPolicy;
        }

        public String getMotorPolicy() {
            return motorPolicy;
        }

        public void setMotorPolicy(String motorPolicy) {
            this.motorPolicy = motorPolicy;
        }

        /**
         * Returns false for every instance, the same as the outer class.
         */
        @Override
        protected boolean isCorrect() {
            return false;
        }
    }
}
