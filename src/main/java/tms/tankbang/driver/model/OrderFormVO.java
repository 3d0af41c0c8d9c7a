/*
 * Holds the full form of one waybill for display, with Lombok generating setters and the getters
 * that are not written out here. The hand-written getters replace null or empty text with
 * placeholders: "待定" for times, addresses, contacts and carrier, and "无" for weights and remark.
 * For goods and attachments they return a fresh empty object or list. Composite getters join
 * fields: take and send times become a start-end range, and addresses join province, city and
 * district. isCorrect accepts the form only when it has an order number.
 */
package tms.tankbang.driver.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import zuo.biao.library.base.BaseModel;
import zuo.biao.library.util.StringUtil;

/**
 * 运单表单对象模型
 */
@Setter
@Getter
public class OrderFormVO extends BaseModel {

    /**
     * Depends only on orderNo; a form with every other field empty still passes, and a null or
     * empty orderNo fails.
     */
    @Override
    public boolean isCorrect() {
        return !StringUtil.isEmpty(orderNo);
    }


    /** 订单id */
    private String orderId;
    /** 订单号 */
    private String orderNo;
    /** 订单状态 */
    private Integer orderStatus;
    /** 派车状态 */
    private Integer dispatchStatus;
    /** 订单类型 */
    private int orderType;
    /** 销售单号 */
    private String saleNo;
    /** 承运商 */
    public String carrierName;

    /** 承运商id */
    private String carrierId;

    /** 集团id */
    private String organizationId;

    /** 集团 */
    public String organizationName;

    /** 提货时间start */
    public String takeStartTime;

    /** 提货时间end */
    private String takeEndTime;

    /** 交货时间start */
    private String sendStartTime;

    /** 交货时间end */
    private String sendEndTime;

    /** 提货地名称 */
    public String takeAddressName;

    /** 提货地省 */
    public String takeProvince;

    /** 提货地市 */
    public String takeCity;

    /** 提货地县 */
    public String takeDistrict;
    /** 提货地址 */
    public String takeDetail;
    /** 提货人 */
    public String takeContact;
    /** 提货联系方式 */
    public String takeContactTel;

    /** 交货地名称 */
    public String sendAddressName;

    /** 交货地省 */
    public String sendProvince;
    /** 交货地市 */
    public String sendCity;
    /** 交货地县 */
    public String sendDistrict;
    /** 交货地址 */
    public String sendDetail;
    /** 收货人 */
    public String sendContact;
    /** 收货人联系方式 */
    public String sendContactTel;
    /** 备注 */
    public String remark;
    /** 合同附件 */
    private String contractImg;
    /** 运单附件 */
    private List<String> urlList;

    /**
     * 商品
     */
    private OrderGoodsVO orderGoods;
    /** 提货数量 */
    public String takeWeight;
    /** 交货数量 */
    public String sendWeight;
    /** 未派车数量 */
    public String noDispatchWeight = "0";

    /**
     * A null orderGoods yields a new empty OrderGoodsVO that is not stored, so changes made to the
     * returned object are lost until setOrderGoods is called. Its numeric getters then read 0.
     */
    public OrderGoodsVO getOrderGoods() {
        return orderGoods == null ? new OrderGoodsVO() : orderGoods;
    }

    /**
     * When urlList is null, each call returns a new ArrayList; adding to it leaves urlList null.
     */
    public List<String> getUrlList() {
        return urlList == null ? new ArrayList<String>() : urlList;
    }

    /**
     * Uses "无" rather than the "0" that Order returns, so the result here is not always numeric.
     */
    public String getTakeWeight() {
        if (StringUtil.isEmpty(takeWeight)){
            return "无";
        }else {
            return takeWeight;
        }
    }

    public String getSendWeight() {
        if (StringUtil.isEmpty(sendWeight)){
            return "无";
        }else {
            return sendWeight;
        }
    }

    /**
     * noDispatchWeight starts as "0", so "无" appears only after the setter stores null or an empty
     * string.
     */
    public String getNoDispatchWeight() {
        if (StringUtil.isEmpty(noDispatchWeight)){
            return "无";
        }else {
            return noDispatchWeight;
        }
    }

    /**
     * When takeEndTime is empty, the result is getTakeStartTime(), so a missing start shows "待定".
     * Otherwise the raw start and end are joined by a hyphen; for example, "08:00" and "12:00"
     * give "08:00-12:00".
     */
    public String getTakeTime() {
        return StringUtil.isEmpty(takeEndTime) ? getTakeStartTime() : takeStartTime+ "-"+takeEndTime;
    }

    /**
     * Applies the getTakeTime rule to the send window: getSendStartTime() alone when sendEndTime
     * is empty, otherwise the two fields joined by a hyphen.
     */
    public String getSendTime() {
        return StringUtil.isEmpty(sendEndTime) ? getSendStartTime() : sendStartTime+ "-"+sendEndTime;

    }

    /**
     * Appends province, city and district in that order with no separator, skipping each null or
     * empty part. For example, province "A", empty city and district "C" give "AC". takeDetail and
     * takeAddressName are not included. If all three parts are empty, the result is "待定".
     */
    public String getTakeAddress() {
        String takeAddress = "";
        if (!StringUtil.isEmpty(takeProvince)){
            takeAddress += takeProvince;
        }
        if (!StringUtil.isEmpty(takeCity)){
            takeAddress += takeCity;
        }
        if (!StringUtil.isEmpty(takeDistrict)){
            takeAddress += takeDistrict;
        }
        if (StringUtil.isEmpty(takeAddress)){
            takeAddress = "待定";
        }
        return takeAddress;
    }

    /**
     * Mirrors getTakeAddress for the send-side province, city and district, with the same "待定"
     * result when all three are empty.
     */
    public String getSendAddress() {
        String sendAddress = "";
        if (!StringUtil.isEmpty(sendProvince)){
            sendAddress += sendProvince;
        }
        if (!StringUtil.isEmpty(sendCity)){
            sendAddress += sendCity;
        }
        if (!StringUtil.isEmpty(sendDistrict)){
            sendAddress += sendDistrict;
        }
        if (StringUtil.isEmpty(sendAddress)){
            sendAddress = "待定";
        }
        return sendAddress;
    }

    /**
     * Also supplies the result of getTakeTime when no end time is set.
     */
    public String getTakeStartTime() {
        if (StringUtil.isEmpty(takeStartTime)){
            return "待定";
        }else {
            return takeStartTime;
        }
    }

    /**
     * Also supplies the result of getSendTime when no end time is set.
     */
    public String getSendStartTime() {
        if (StringUtil.isEmpty(sendStartTime)){
            return "待定";
        }else {
            return sendStartTime;
        }
    }

    public String getTakeAddressName() {
        if (StringUtil.isEmpty(takeAddressName)){
            return "待定";
        }else {
            return takeAddressName;
        }
    }

    /**
     * Hand-written getters like this one take the place of the Lombok accessor with the same name.
     * takeContactTel and sendContactTel have no such getter and so return the stored value, null
     * included.
     */
    public String getTakeDetail() {
        if (StringUtil.isEmpty(takeDetail)){
            return "待定";
        }else {
            return takeDetail;
        }
    }

    public String getTakeContact() {
        if (StringUtil.isEmpty(takeContact)){
            return "待定";
        }else {
            return takeContact;
        }
    }

    public String getSendAddressName() {
        if (StringUtil.isEmpty(sendAddressName)){
            return "待定";
        }else {
            return sendAddressName;
        }
    }

    public String getSendDetail() {
        if (StringUtil.isEmpty(sendDetail)){
            return "待定";
        }else {
            return sendDetail;
        }
    }

    public String getSendContact() {
        if (StringUtil.isEmpty(sendContact)){
            return "待定";
        }else {
            return sendContact;
        }
    }

    /**
     * Uses "无" rather than "待定" for an empty remark.
     */
    public String getRemark() {
        if (StringUtil.isEmpty(remark)){
            return "无";
        }else {
            return remark;
        }
    }
    public String getCarrierName() {
        if (StringUtil.isEmpty(carrierName)){
            return "待定";
        }else {
            return carrierName;
        }
    }
    /**
     * Prints the raw fields, so a null orderGoods or urlList shows as null rather than the empty
     * defaults the getters return.
     */
    @Override
    public String toString() {
        return "OrderFormVO{" +
                "orderId='" + orderId + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", orderStatus=" + orderStatus +
                ", dispatchStatus=" + dispatchStatus +
                ", orderType=" + orderType +
                ", saleNo='" + saleNo + '\'' +
                ", carrierName='" + carrierName + '\'' +
                ", carrierId='" + carrierId + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", organizationName='" + organizationName + '\'' +
                ", takeStartTime='" + takeStartTime + '\'' +
                ", takeEndTime='" + takeEndTime + '\'' +
                ", sendStartTime='" + sendStartTime + '\'' +
                ", sendEndTime='" + sendEndTime + '\'' +
                ", takeAddressName='" + takeAddressName + '\'' +
                ", takeProvince='" + takeProvince + '\'' +
                ", takeCity='" + takeCity + '\'' +
                ", takeDistrict='" + takeDistrict + '\'' +
                ", takeDetail='" + takeDetail + '\'' +
                ", takeContact='" + takeContact + '\'' +
                ", takeContactTel='" + takeContactTel + '\'' +
                ", sendAddressName='" + sendAddressName + '\'' +
                ", sendProvince='" + sendProvince + '\'' +
                ", sendCity='" + sendCity + '\'' +
                ", sendDistrict='" + sendDistrict + '\'' +
                ", sendDetail='" + sendDetail + '\'' +
                ", sendContact='" + sendContact + '\'' +
                ", sendContactTel='" + sendContactTel + '\'' +
                ", remark='" + remark + '\'' +
                ", orderGoods=" + orderGoods +
                ", contractImg='" + contractImg + '\'' +
                ", urlList=" + urlList +
                ", takeWeight='" + takeWeight + '\'' +
                ", sendWeight='" + sendWeight + '\'' +
                ", noDispatchWeight='" + noDispatchWeight + '\'' +
                '}';
    }
}
