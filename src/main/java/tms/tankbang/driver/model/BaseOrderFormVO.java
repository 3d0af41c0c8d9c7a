/*
 * Holds an order's pickup and delivery time windows, addresses, contacts and settlement method,
 * and builds display text from them. Some getters substitute 待定 or a unit label for empty values,
 * getTakeTime and getSendTime join a start time with an optional end time, and getTakeAddress and
 * getSendAddress join province and city. The fields are public, so reading them directly skips all
 * of this substitution.
 */
package tms.tankbang.driver.model;

import zuo.biao.library.base.BaseModel;
import zuo.biao.library.util.StringUtil;

/**订单基本信息
 */
public class BaseOrderFormVO extends BaseModel {

    /**
     * Of the time fields, only takeStartTime, takeEndTime and sendStartTime get a 待定 fallback in
     * their getters; sendEndTime and the address and contact getters return the stored value,
     * possibly null.
     */
    public String takeStartTime;//发货时间
    public String takeEndTime;//发货截止时间
    public String sendStartTime;//收货时间
    public String sendEndTime;//收货截止时间
    public String takeAddressName;//发货地址名称
    public String takeProvince;//发货省
    public String takeCity;//发货市
    public String takeDistrict;//发货区
    public String takeDetail;//发货详细地址
    public String takeContact;//联系人发货
    public String takeContactTel;//联系人电话
    public String sendAddressName;//收货地址名称
    public String sendProvince;//收货省
    public String sendCity;//收货市
    public String sendDistrict;//收货区
    public String sendDetail;//收货详细地址
    public String sendContact;//联系人收货
    public String sendContactTel;//联系人电话

    /**
     * settlementMethod is returned as stored; the unit label comes from settlementMethodString,
     * which may hold either a code from 1 to 3 or ready text.
     */
    public String settlementMethod;//结算方式
    public String settlementMethodString;//结算方式名

    public String getTakeStartTime() {
        if(StringUtil.isEmpty(takeStartTime)){
            return "待定";
        }
        return takeStartTime;
    }

    public void setTakeStartTime(String takeStartTime) {
        this.takeStartTime = takeStartTime;
    }

    public String getTakeEndTime() {
        if(StringUtil.isEmpty(takeEndTime)){
            return "待定";
        }
        return takeEndTime;
    }

    public void setTakeEndTime(String takeEndTime) {
        this.takeEndTime = takeEndTime;
    }

    public String getSendStartTime() {
        if(StringUtil.isEmpty(sendStartTime)){
            return "待定";
        }
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    /**
     * Unlike the other three time getters this has no 待定 fallback and may return null.
     */
    public String getSendEndTime() {
        return sendEndTime;
    }

    public void setSendEndTime(String sendEndTime) {
        this.sendEndTime = sendEndTime;
    }

    public String getTakeAddressName() {
        return takeAddressName;
    }

    public void setTakeAddressName(String takeAddressName) {
        this.takeAddressName = takeAddressName;
    }

    public String getTakeProvince() {
        return takeProvince;
    }

    public void setTakeProvince(String takeProvince) {
        this.takeProvince = takeProvince;
    }

    public String getTakeCity() {
        return takeCity;
    }

    public void setTakeCity(String takeCity) {
        this.takeCity = takeCity;
    }

    public String getTakeDistrict() {
        return takeDistrict;
    }

    public void setTakeDistrict(String takeDistrict) {
        this.takeDistrict = takeDistrict;
    }

    public String getTakeDetail() {
        return takeDetail;
    }

    public void setTakeDetail(String takeDetail) {
        this.takeDetail = takeDetail;
    }

    public String getTakeContact() {
        return takeContact;
    }

    public void setTakeContact(String takeContact) {
        this.takeContact = takeContact;
    }

    public String getTakeContactTel() {
        return takeContactTel;
    }

    public void setTakeContactTel(String takeContactTel) {
        this.takeContactTel = takeContactTel;
    }

    public String getSendAddressName() {
        return sendAddressName;
    }

    public void setSendAddressName(String sendAddressName) {
        this.sendAddressName = sendAddressName;
    }

    public String getSendProvince() {
        return sendProvince;
    }

    public void setSendProvince(String sendProvince) {
        this.sendProvince = sendProvince;
    }

    public String getSendCity() {
        return sendCity;
    }

    public void setSendCity(String sendCity) {
        this.sendCity = sendCity;
    }

    public String getSendDistrict() {
        return sendDistrict;
    }

    public void setSendDistrict(String sendDistrict) {
        this.sendDistrict = sendDistrict;
    }

    public String getSendDetail() {
        return sendDetail;
    }

    public void setSendDetail(String sendDetail) {
        this.sendDetail = sendDetail;
    }

    public String getSendContact() {
        return sendContact;
    }

    public void setSendContact(String sendContact) {
        this.sendContact = sendContact;
    }

    public String getSendContactTel() {
        return sendContactTel;
    }

    public void setSendContactTel(String sendContactTel) {
        this.sendContactTel = sendContactTel;
    }

    public String getSettlementMethod() {
        return settlementMethod;
    }

    public void setSettlementMethod(String settlementMethod) {
        this.settlementMethod = settlementMethod;
    }

    public String getSettlementMethodString() {

        // Empty and code 1 both give 元/吨, so a missing value reads as per-ton pricing; 2 gives
        // 元/吨/公里 and 3 gives 元整包.
        if(StringUtil.isEmpty(settlementMethodString)){
            return "元/吨";
        }

        if("1".equals(settlementMethodString)){
            return "元/吨";
        }

        if("2".equals(settlementMethodString)){
            return "元/吨/公里";
        }

        if("3".equals(settlementMethodString)){
            return "元整包";
        }

        // Any other value, such as text that is already a label, is returned unchanged.
        return settlementMethodString;
    }

    public void setSettlementMethodString(String settlementMethodString) {
        this.settlementMethodString = settlementMethodString;
    }


    /**
     * The start goes through getTakeStartTime, but the end is read raw and joined only when
     * non-empty: start 08:00 and end 10:00 give 08:00-10:00, an empty start with end 10:00 gives
     * 待定-10:00, and an empty end gives just the start or 待定.
     */
    public String getTakeTime(){
        if(!StringUtil.isEmpty(takeEndTime)){
            return getTakeStartTime()+"-"+takeEndTime;
        }
        return getTakeStartTime();
    }

    /**
     * Same rule as getTakeTime, using getSendStartTime and sendEndTime.
     */
    public String getSendTime(){
        if(!StringUtil.isEmpty(sendEndTime)){
            return getSendStartTime()+"-"+sendEndTime;
        }
        return getSendStartTime();
    }

    /**
     * Province and city are joined with no separator, and district and detail are left out; for
     * example 江苏省 and 南京市 give 江苏省南京市, and if both are empty the result is 待定.
     */
    public String getTakeAddress(){
        String address = "";

        if(!StringUtil.isEmpty(takeProvince)){
            address += takeProvince;
        }
        if(!StringUtil.isEmpty(takeCity)){
            address += takeCity;
        }
        if(StringUtil.isEmpty(address)){
            address = "待定";
        }
        return address;
    }

    /**
     * Same rule as getTakeAddress, using sendProvince and sendCity.
     */
    public String getSendAddress(){
        String address = "";

        if(!StringUtil.isEmpty(sendProvince)){
            address += sendProvince;
        }
        if(!StringUtil.isEmpty(sendCity)){
            address += sendCity;
        }
        if(StringUtil.isEmpty(address)){
            address = "待定";
        }
        return address;
    }

    @Override
    protected boolean isCorrect() {
        return false;
    }
}
