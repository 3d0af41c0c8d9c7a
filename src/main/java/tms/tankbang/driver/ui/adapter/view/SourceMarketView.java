/*
 * Fills one row of a goods-source market list from a PublishGoodsListVO. The one-argument bindView
 * writes the goods and weight, the route, the count of unloading addresses, pickup and unloading
 * times, unit price and settlement unit. The three-argument override sets the status label from
 * the publish status after the base class call returns. Weights and prices pass through
 * JUtils.formatDoubleGrouping before display.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.model.PublishGoodsListVO;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseView;

public class SourceMarketView extends BaseView<PublishGoodsListVO> {

    private TextView tvGoodsInfo;
    private TextView tvStatus;
    private TextView tvTime;
    private TextView tvTakeAddress;
    private TextView tvSendAddress;
    private TextView tvAddressCount;
    private TextView tvTakeTime;
    private TextView tvSendTime;
    private TextView tvPrice;
    private TextView tvSettleMethod;

    public SourceMarketView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_source_market_list, parent);
    }

    @Override
    public View createView() {
        tvGoodsInfo = findView(R.id.tv_goods_info);
        tvStatus = findView(R.id.tv_status);
        tvTime = findView(R.id.tv_time);
        tvTakeAddress = findView(R.id.tv_take_address);
        tvSendAddress = findView(R.id.tv_send_address);
        tvAddressCount = findView(R.id.tv_address_count);
        tvTakeTime = findView(R.id.tv_take_time);
        tvSendTime = findView(R.id.tv_send_time);
        tvPrice = findView(R.id.tv_price);
        tvSettleMethod = findView(R.id.tv_settle_method);
        return super.createView();
    }

    @Override
    public void bindView(PublishGoodsListVO data, int position, int length) {
        // No null substitution is made here, and getPublishStatus is read right after, so a null
        // item throws NullPointerException.
        super.bindView(data, position, length);
        // The status text is set in the three-argument bind. Codes PUBLISH_STATUS_IN_PUBLISH to
        // PUBLISH_STATUS_CANCEL and PUBLISH_STATUS_OVER each have a label, while
        // PUBLISH_STATUS_UNDER_SHELF and every other code show 已下架.
        switch (data.getPublishStatus()) {
            case Constant.PUBLISH_STATUS_IN_PUBLISH:
                tvStatus.setText("发布中");
                break;
            case Constant.PUBLISH_STATUS_IN_QUOTE:
                tvStatus.setText("竞价中");
                break;
            case Constant.PUBLISH_STATUS_SUCCESS:
                tvStatus.setText("已成交");
                break;
            case Constant.PUBLISH_STATUS_CANCEL:
                tvStatus.setText("交易取消");
                break;
            case Constant.PUBLISH_STATUS_OVER:
                tvStatus.setText("已过期");
                break;
            default:
                tvStatus.setText("已下架");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(PublishGoodsListVO data) {
        super.bindView(data);
        tvGoodsInfo.setText(data.getGoodsName() + "|" + JUtils.formatDoubleGrouping(data.getWeight()) + "吨");
        tvTime.setText(data.getCreateTime());
        // Province and city are concatenated with no separator, and a null part appears as the
        // text null.
        tvTakeAddress.setText(data.getTakeProvince() + data.getTakeCity());
        tvSendAddress.setText(data.getSendProvince() + data.getSendCity());
        tvAddressCount.setText("共计" + data.getCountAddress() + "个卸货地址");
        tvTakeTime.setText("提货：" + data.getMinTakeStartTime());
        tvSendTime.setText("卸货：" + data.getMinSendStartTime());
        // The range check comes first. Minimum 100 and maximum 120 show a range, minimum and
        // maximum both 80 show only the minimum, and a maximum of 0 that is not above the minimum
        // shows --.
        if (data.getMaxUnitPrice() > data.getMinUnitPrice()) {
            tvPrice.setText(JUtils.formatDoubleGrouping(data.getMinUnitPrice()) + "-" + JUtils.formatDoubleGrouping(data.getMaxUnitPrice()));
        } else if (data.getMaxUnitPrice() == 0) {
            tvPrice.setText("--");
        } else {
            tvPrice.setText(JUtils.formatDoubleGrouping(data.getMinUnitPrice()));
        }

        // Only the 整包 method gets a 元/ prefix, giving 元/整包, and every other method string,
        // including null, is set unchanged.
        if ("整包".equals(data.getSettlementMethodString())) {
            tvSettleMethod.setText("元/" + data.getSettlementMethodString());
        } else {
            tvSettleMethod.setText(data.getSettlementMethodString());
        }
    }
}
