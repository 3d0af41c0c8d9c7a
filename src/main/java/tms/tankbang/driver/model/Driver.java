/*
 * Holds one person's driver and escort profile as a BaseModel: identity, contact, document
 * numbers, document dates each with a matching status field, audit results and the nested
 * SubVOBean. Only isDriverCanEdit and isEscortCanEdit derive anything; each reads personType plus
 * its own audit field. Every other member stores or returns a value with no check or conversion.
 * Fields start at Java defaults until set: null for objects and 0 or false for primitives.
 */
package tms.tankbang.driver.model;

import tms.tankbang.driver.constant.Constant;
import zuo.biao.library.base.BaseModel;

/**
 * @description: 司机信息
 */
public class Driver extends BaseModel {

    private String driverId;
    private String driverName;
    /**
     * Values DRIVER_STATUS_WAIT_EXAMINE and DRIVER_STATUS_PASS block editing in isDriverCanEdit for
     * personType PERSION_TYPE_DRIVER or PERSION_TYPE_ALL.
     */
    private int auditStatus;
    /**
     * Boxed, unlike esInvalidType, so it stays null until set and getInvalidType can return null;
     * unboxing that result into an int throws NullPointerException.
     */
    private Integer invalidType; //审核后失败的类型
    private int addType;
    private int sex;
    private String birthday;
    private String tel;
    private String cardNo;
    private String qualificationsNo;
    private String remark;
    /**
     * Dates are kept as unparsed Strings. Each one's status field is declared separately
     * (lincenseValidDateStatus, cardDateStatus, escortDateStatus,
     * qualificationsCertificateDateStatus), and setting a date never updates its status.
     */
    private String lincenseValidDate;
    private String qualificationsCertificateDate;
    private int qualificationsCertificateDateStatus;
    private int driverSource;
    /**
     * Null until setSubVO is called, so getSubVO().getX() on a fresh instance throws
     * NullPointerException.
     */
    private SubVOBean subVO;
    private int inviteStatus;
    private String cardDate;
    private int cardDateStatus;
    private int lincenseValidDateStatus;
    private String newToken;
    private String escortDate;
    private int escortDateStatus;
    /**
     * Escort audit state, read by isEscortCanEdit, where DRIVER_STATUS_WAIT_EXAMINE and
     * DRIVER_STATUS_PASS block editing for personType PERSION_TYPE_ESCORT or PERSION_TYPE_ALL.
     */
    private int esAuditStatus;
    private String escortNo;
    /**
     * Read by both edit checks: PERSION_TYPE_DRIVER and PERSION_TYPE_ALL gate driver edits, and
     * PERSION_TYPE_ESCORT and PERSION_TYPE_ALL gate escort edits. Renumbering these values changes
     * both results.
     */
    private int personType;
    /*更新人为司机或者预设司机，且审核状态是等待审核或者审核通过不能进入编辑界面*/
    public boolean isDriverCanEdit() {
        // canSel records whether the driver-side audit applies to this personType. For
        // PERSION_TYPE_ESCORT it stays false, so the method returns true whatever auditStatus
        // holds.
        boolean canSel = false;
        if (personType == Constant.PERSION_TYPE_ALL || personType == Constant.PERSION_TYPE_DRIVER) {
            canSel = true;
        }
        // canEdit starts true, and only the two listed audit states clear it. Any other value,
        // including an unset 0 when 0 is neither constant, keeps editing allowed.
        boolean canEdit = true;
        if (auditStatus == Constant.DRIVER_STATUS_WAIT_EXAMINE || auditStatus == Constant.DRIVER_STATUS_PASS) {
            canEdit = false;
        }
        // Equivalent to returning !(canSel && !canEdit). For example, personType
        // PERSION_TYPE_DRIVER with auditStatus DRIVER_STATUS_PASS gives canSel true and canEdit
        // false, so the result is false. The same auditStatus with personType PERSION_TYPE_ESCORT
        // returns true.
        if (canSel && (!canEdit)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Escort counterpart of isDriverCanEdit. It returns false only when personType is
     * PERSION_TYPE_ESCORT or PERSION_TYPE_ALL and esAuditStatus is DRIVER_STATUS_WAIT_EXAMINE or
     * DRIVER_STATUS_PASS. A personType of PERSION_TYPE_ALL is gated by both checks, so the escort
     * side can be blocked while the driver side is still editable. For example, auditStatus 2 with
     * esAuditStatus 0 gives true there and false here.
     */
    public boolean isEscortCanEdit() {
        // Mirrors the driver check, but PERSION_TYPE_ESCORT replaces PERSION_TYPE_DRIVER. A pure
        // driver therefore always passes this check.
        boolean canSel = false;
        if (personType == Constant.PERSION_TYPE_ALL || personType == Constant.PERSION_TYPE_ESCORT) {
            canSel = true;
        }
        boolean canEdit = true;
        // Compares esAuditStatus against the same DRIVER_STATUS_* constants the driver side uses.
        // Both audits share one status numbering.
        if (esAuditStatus == Constant.DRIVER_STATUS_WAIT_EXAMINE || esAuditStatus == Constant.DRIVER_STATUS_PASS) {
            canEdit = false;
        }
        if (canSel && (!canEdit)) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Primitive int, so it reads 0 until set and never null. This differs from invalidType, which
     * is boxed.
     */
    private int esInvalidType;

    public int getEsInvalidType() {
        return esInvalidType;
    }

    public void setEsInvalidType(int esInvalidType) {
        this.esInvalidType = esInvalidType;
    }


    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isHaveVehicle() {
        return haveVehicle;
    }

    public void setHaveVehicle(boolean haveVehicle) {
        this.haveVehicle = haveVehicle;
    }

    public boolean isHaveTrailer() {
        return haveTrailer;
    }

    public void setHaveTrailer(boolean haveTrailer) {
        this.haveTrailer = haveTrailer;
    }

    /**
     * Both flags default to false. Their accessors appear above the declarations, which Java
     * allows.
     */
    private boolean haveVehicle;
    private boolean haveTrailer;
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

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public Integer getInvalidType() {
        return invalidType;
    }

    public void setInvalidType(Integer invalidType) {
        this.invalidType = invalidType;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getQualificationsNo() {
        return qualificationsNo;
    }

    public void setQualificationsNo(String qualificationsNo) {
        this.qualificationsNo = qualificationsNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLincenseValidDate() {
        return lincenseValidDate;
    }

    public void setLincenseValidDate(String lincenseValidDate) {
        this.lincenseValidDate = lincenseValidDate;
    }

    public String getQualificationsCertificateDate() {
        return qualificationsCertificateDate;
    }

    public void setQualificationsCertificateDate(String qualificationsCertificateDate) {
        this.qualificationsCertificateDate = qualificationsCertificateDate;
    }

    public int getQualificationsCertificateDateStatus() {
        return qualificationsCertificateDateStatus;
    }

    public void setQualificationsCertificateDateStatus(int qualificationsCertificateDateStatus) {
        this.qualificationsCertificateDateStatus = qualificationsCertificateDateStatus;
    }

    public int getDriverSource() {
        return driverSource;
    }

    public void setDriverSource(int driverSource) {
        this.driverSource = driverSource;
    }

    public SubVOBean getSubVO() {
        return subVO;
    }

    public void setSubVO(SubVOBean subVO) {
        this.subVO = subVO;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getCardDate() {
        return cardDate;
    }

    public void setCardDate(String cardDate) {
        this.cardDate = cardDate;
    }

    public int getCardDateStatus() {
        return cardDateStatus;
    }

    public void setCardDateStatus(int cardDateStatus) {
        this.cardDateStatus = cardDateStatus;
    }

    public int getLincenseValidDateStatus() {
        return lincenseValidDateStatus;
    }

    public void setLincenseValidDateStatus(int lincenseValidDateStatus) {
        this.lincenseValidDateStatus = lincenseValidDateStatus;
    }

    public String getNewToken() {
        return newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public String getEscortDate() {
        return escortDate;
    }

    public void setEscortDate(String escortDate) {
        this.escortDate = escortDate;
    }

    public int getEscortDateStatus() {
        return escortDateStatus;
    }

    public void setEscortDateStatus(int escortDateStatus) {
        this.escortDateStatus = escortDateStatus;
    }

    public int getEsAuditStatus() {
        return esAuditStatus;
    }

    public void setEsAuditStatus(int esAuditStatus) {
        this.esAuditStatus = esAuditStatus;
    }

    public String getEscortNo() {
        return escortNo;
    }

    public void setEscortNo(String escortNo) {
        this.escortNo = escortNo;
    }

    public int getPersonType() {
        return personType;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    /**
     * Static nested model for the per-document string fields of one person. driverId is repeated
     * here and never synced with the outer Driver's driverId.
     */
    public static class SubVOBean extends BaseModel {

        private String driverSubId;
        /**
         * Independent of Driver.driverId: setting one leaves the other unchanged.
         */
        private String driverId;
        private String cardFront;
        private String cardObverse;
        private String driverLicenseFront;
        private String driverLicenseCopyFront;
        private String qualificationsCertificate;
        private String escortCertificate;

        public String getDriverSubId() {
            return driverSubId;
        }

        public void setDriverSubId(String driverSubId) {
            this.driverSubId = driverSubId;
        }

        public String getDriverId() {
            return driverId;
        }

        public void setDriverId(String driverId) {
            this.driverId = driverId;
        }

        public String getCardFront() {
            return cardFront;
        }

        public void setCardFront(String cardFront) {
            this.cardFront = cardFront;
        }

        public String getCardObverse() {
            return cardObverse;
        }

        public void setCardObverse(String cardObverse) {
            this.cardObverse = cardObverse;
        }

        public String getDriverLicenseFront() {
            return driverLicenseFront;
        }

        public void setDriverLicenseFront(String driverLicenseFront) {
            this.driverLicenseFront = driverLicenseFront;
        }

        public String getDriverLicenseCopyFront() {
            return driverLicenseCopyFront;
        }

        public void setDriverLicenseCopyFront(String driverLicenseCopyFront) {
            this.driverLicenseCopyFront = driverLicenseCopyFront;
        }

        public String getQualificationsCertificate() {
            return qualificationsCertificate;
        }

        public void setQualificationsCertificate(String qualificationsCertificate) {
            this.qualificationsCertificate = qualificationsCertificate;
        }

        public String getEscortCertificate() {
            return escortCertificate;
        }

        public void setEscortCertificate(String escortCertificate) {
            this.escortCertificate = escortCertificate;
        }

        /**
         * Always returns the constant false, whatever the fields hold.
         */
        @Override
        protected boolean isCorrect() {
            return false;
        }


    }

    /**
     * Returns false unconditionally; setting any field never changes the result.
     */
    @Override
    protected boolean isCorrect() {
        return false;
    }

}
