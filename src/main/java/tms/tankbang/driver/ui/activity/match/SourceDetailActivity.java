/*
 * Shows the detail of one published goods listing, fetched by its id. start puts the id in an
 * intent extra, and getBundleExtras reads it back into publishGoodsId. initData then requests the
 * detail from PublishGoodsService; on success it stores the result in mPublishDetail and calls
 * initPublishInfo to fill the status, goods, pack pricing, pickup address and unloading-address
 * views. Because initPublishInfo does nothing while mPublishDetail is null, its call from initView
 * draws nothing. The unloading-address list starts collapsed to SHOW_SIZE rows, and the
 * tv_see_address link switches between that prefix and the full list.
 */
package tms.tankbang.driver.ui.activity.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivitySourceDetailBinding;
import tms.tankbang.driver.model.PublishAddressInfoVO;
import tms.tankbang.driver.model.PublishGoodsInfoVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.PublishGoodsService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.SourceAddressAdapter;
import tms.tankbang.driver.util.JUtils;

/**
 * 货源详情
 */
public class SourceDetailActivity extends BaseTankBangActivity<ActivitySourceDetailBinding> {

    /**
     * Number of unloading addresses shown while collapsed; unfastClick also compares the adapter
     * size with it to tell collapsed from expanded.
     */
    public static final int SHOW_SIZE = 2;
    /**
     * Listing id taken from the PUBLISH_GOODS_ID extra; the key must match the one written in
     * start.
     */
    private String publishGoodsId;
    /**
     * 可用卸货地址适配器
     */
    private SourceAddressAdapter mAdapter;
    /**
     * 货源详情信息
     */
    private PublishGoodsInfoVO mPublishDetail;

    /**
     * Opens the screen for one listing; the extra key set here is the one getBundleExtras reads.
     */
    public static void start(Context ctx, String publishGoodsId) {
        Intent i = new Intent(ctx, SourceDetailActivity.class);
        i.putExtra("PUBLISH_GOODS_ID", publishGoodsId);
        ctx.startActivity(i);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_source_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        publishGoodsId = extras.getString("PUBLISH_GOODS_ID");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // An empty or null id means no detail can be requested, so a message is shown and the
        // screen closes.
        if (TextUtils.isEmpty(publishGoodsId)) {
            JUtils.Toast("数据信息有误");
            this.finish();
        }
        // The adapter is created before any data exists; initPublishInfo and unfastClick both fill
        // it later.
        mAdapter = new SourceAddressAdapter(this);
        b.rvSendAddress.setLayoutManager(new LinearLayoutManager(this));
        b.rvSendAddress.setAdapter(mAdapter);
        //设置货源信息
        initPublishInfo();
    }

    @SuppressLint("SetTextI18n")
    private void initPublishInfo() {
        // Null until the detail response arrives, so nothing is drawn before then.
        if (mPublishDetail != null) {
            //货源状态
            switch (mPublishDetail.getPublishStatus()) {
                // Status codes PUBLISH_STATUS_IN_PUBLISH to PUBLISH_STATUS_OVER map to labels; any
                // other value leaves tvStatus unchanged.
                case Constant.PUBLISH_STATUS_IN_PUBLISH:
                    b.tvStatus.setText("发布中");
                    break;
                case Constant.PUBLISH_STATUS_IN_QUOTE:
                    b.tvStatus.setText("竞价中");
                    break;
                case Constant.PUBLISH_STATUS_SUCCESS:
                    b.tvStatus.setText("已成交");
                    break;
                case Constant.PUBLISH_STATUS_CANCEL:
                    b.tvStatus.setText("交易取消");
                    break;
                case Constant.PUBLISH_STATUS_UNDER_SHELF:
                    b.tvStatus.setText("货源已下架");
                    break;
                case Constant.PUBLISH_STATUS_OVER:
                    b.tvStatus.setText("已过期");
                    break;

            }
            b.tvTime.setText(mPublishDetail.getCreateTime());
            // The goods line joins the goods name and the grouped, formatted weight with a bar,
            // followed by the tonnage unit.
            b.tvGoodsInfo.setText(mPublishDetail.getGoodsName() + "|" + JUtils.formatDoubleGrouping(mPublishDetail.getWeight()) + "吨");
            //整包
            if ("整包".equals(mPublishDetail.getSettlementMethodString())) {
                b.llPackInfo.setVisibility(View.VISIBLE);
                b.tvPackPrice.setText("" + JUtils.formatDoubleGrouping(mPublishDetail.getUnitPrice()));
                b.tvPackSettleMethod.setText("元/整包");
                b.tvPackLossRate.setText(mPublishDetail.getSendAddressList().get(0).getAgreedLossRate() + "‰");
                mAdapter.setPack(true);
            } else {
                b.llPackInfo.setVisibility(View.GONE);
                mAdapter.setPack(false);
            }
            //提货地址
            PublishAddressInfoVO addressInfoVO = mPublishDetail.getTakeAddress();
            // The pickup address may be null; the pickup views are then left as they were.
            if (addressInfoVO != null) {
                String takeName = addressInfoVO.getProvince() + addressInfoVO.getCity();
                b.tvTakeAddress.setText(takeName);
                b.tvTakeTime.setText("提货时间：" + addressInfoVO.getTime());
            }
            // The adapter gets the settlement string as well as the pack flag, for use when
            // drawing rows.
            mAdapter.setSettleMethodString(mPublishDetail.getSettlementMethodString());
            List<PublishAddressInfoVO> publishAddressInfoVOList = mPublishDetail.getSendAddressList();
            if (publishAddressInfoVOList != null) {
                // Example: with 5 addresses, the first 2 are shown and the link offers to expand
                // the remaining 3. With 2 or fewer, all are shown and the link is hidden. A null
                // list leaves both the adapter and the link unchanged.
                if (publishAddressInfoVOList.size() > SHOW_SIZE) {
                    mAdapter.updateWithClear(publishAddressInfoVOList.subList(0, SHOW_SIZE));
                    b.tvSeeAddress.setText("点击展开其余" + (publishAddressInfoVOList.size() - SHOW_SIZE) + "个卸货地址");
                    b.tvSeeAddress.setVisibility(View.VISIBLE);
                } else {
                    mAdapter.updateWithClear(publishAddressInfoVOList);
                    b.tvSeeAddress.setVisibility(View.GONE);
                }
            }
            b.tvSourceRemark.setText(mPublishDetail.getRemark());
        }
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(publishGoodsId)) {
            JUtils.Toast("关键参数获取失败");
            this.finish();
            return;
        }
        showLoading(true);
        RetrofitClient.create().create(PublishGoodsService.class)
                .getPublishDetail(publishGoodsId)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean response) {
                        hideLoading();
                        // The untyped data is serialized back to JSON and parsed as
                        // PublishGoodsInfoVO, which turns whatever getData returns into the typed
                        // model.
                        mPublishDetail = new Gson().fromJson(new Gson().toJson(response.getData()), new TypeToken<PublishGoodsInfoVO>() {
                        }.getType());
                        initPublishInfo();
                    }

                    @Override
                    public void onFail(BaseBean response) {
                        // If the request fails, the message is shown and the screen closes, since
                        // there is nothing to display.
                        loadDataFail(response.getMsg());
                        SourceDetailActivity.this.finish();
                    }
                });
    }

    @Override
    public void initEvent() {
        b.tvSeeAddress.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        // initPublishInfo makes this link visible only when the list has more than SHOW_SIZE
        // entries.
        if (v.getId() == R.id.tv_see_address) {
            List<PublishAddressInfoVO> publishAddressInfoVOList = mPublishDetail.getSendAddressList();
            // An adapter size equal to SHOW_SIZE counts as collapsed, so the full list is loaded
            // and the label offers to collapse. Any other size collapses back to the first
            // SHOW_SIZE rows with the remaining count; for 5 addresses it reads 3.
            if (mAdapter.getSize() == SHOW_SIZE) {
                mAdapter.updateWithClear(publishAddressInfoVOList);
                b.tvSeeAddress.setText("点击收起");
            } else {
                mAdapter.updateWithClear(publishAddressInfoVOList.subList(0, SHOW_SIZE));
                b.tvSeeAddress.setText("点击展开其余" + (publishAddressInfoVOList.size() - SHOW_SIZE) + "个卸货地址");
            }
        }
    }
}
