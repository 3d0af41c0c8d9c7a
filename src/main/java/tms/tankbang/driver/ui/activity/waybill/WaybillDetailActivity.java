/*
 * Shows one waybill to the driver and lets them act on it. The id arrives through start()'s Bundle
 * or a deep-link query. initData fetches the detail, and initWaybill binds its status, addresses,
 * people, vehicle and cargo into the view binding b. Clicks go through unfastClick: departure and
 * recall each use a shared confirm dialog and a network call, then set isChanged and finish, and
 * onPause turns isChanged into a WAYBILL_LIST_CHANGED broadcast. switchSendText toggles the
 * unloading-address list between its first two entries and the full list.
 */
package tms.tankbang.driver.ui.activity.waybill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityWaybillDetailBinding;
import tms.tankbang.driver.manager.LocationManager;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.WaybillSendAddressAdapter;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.TipDialog;
import tms.tankbang.driver.weight.springview.container.AcFunHeader;
import tms.tankbang.driver.weight.springview.widget.SpringView;

import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.LogUtils;
import zuo.biao.library.util.StringUtil;

/**
 * 运单详情
 */
public class WaybillDetailActivity extends BaseTankBangActivity<ActivityWaybillDetailBinding> {

    /**
     * Filled from either the Bundle or the deep-link URL, then sent by initData as the id of the
     * detail request.
     */
    private String waybillId;
    /**
     * Null until the first successful load; the status, dispatcher and send-operation click
     * handlers read it from here.
     */
    private WaybillVO mWaybillVO;
    /**
     * Created on the first bind and kept, so a later reload only swaps its data.
     */
    private WaybillSendAddressAdapter mOrderSendAddressAdapter;

    /**
     * Created lazily and shared by the recall and departure prompts. Each use rebinds the title
     * and both buttons, so the prompt opened last decides what 确认 does.
     */
    private TipDialog mTipDialog;

    /**
     * Set to true after a successful recall or departure, or after an OK result for request 138.
     * Nothing sets it back to false, so it keeps onPause posting the list-changed event.
     */
    private boolean isChanged = false;

    /**
     * Entry point from other screens; the id travels under the key WAYBILL_ID, which
     * getBundleExtras reads back.
     */
    public static void start(Context context, String waybillId) {
        Intent intent = new Intent(context, WaybillDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("WAYBILL_ID", waybillId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        waybillId = extras.getString("WAYBILL_ID");
    }

    @Override
    public void getIntentUrl(Uri intentUrl) {
        // Deep-link entry: the id comes from the query parameter waybillId, a different key from
        // the Bundle one, and is null when that parameter is absent.
        waybillId = intentUrl.getQueryParameter("waybillId");
    }

    @Override
    public void initView() {
        b.svContent.setType(SpringView.Type.FOLLOW);
        b.svContent.setHeader(new AcFunHeader(this, 0));
        b.svContent.setFooter(new AcFunHeader(this, 0));

        b.rvSend.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        // Fetches the detail by waybillId; any outcome that yields no WaybillVO closes the screen
        // instead of leaving it empty.
        RetrofitClient.create().create(WaybillService.class)
                .waybillDetail(waybillId)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        // getData() is serialized back to JSON and parsed as WaybillVO, which
                        // turns whatever generic object the response holds into the typed model. A
                        // null payload becomes the JSON text null, which parses to null and leads
                        // to finish().
                        Gson gson = new Gson();
                        String json = gson.toJson(baseBean.getData());
                        mWaybillVO = gson.fromJson(json, WaybillVO.class);
                        if (mWaybillVO != null) {
                            initWaybill();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                        finish();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initWaybill() {
        // Only WAYBILL_STATUS_WAIT_SEND and WAYBILL_STATUS_ERROR show the bottom action bar;
        // unstaged statuses hide it. WAYBILL_STATUS_WAIT_SEND offers departure, and offers recall
        // only while getRejectApply() is 0.
        switch (mWaybillVO.getWaybillStatus()) {
            case Constant.WAYBILL_STATUS_WAIT_SEND:
                b.llDetailBottom.setVisibility(View.VISIBLE);
                b.tvStatus.setText("● 待发车");
                b.tvStatus.setTextColor(getResources().getColor(R.color.colorAccent));
                b.tvDetailStatus.setText("发车");
                if (mWaybillVO.getRejectApply() == 0) {
                    b.tvApplyBack.setVisibility(View.VISIBLE);
                } else {
                    b.tvApplyBack.setVisibility(View.GONE);
                }
                break;
            case Constant.WAYBILL_STATUS_SEND_FINISH:
                b.llDetailBottom.setVisibility(View.GONE);
                b.tvStatus.setText("● 已送达");
                b.tvStatus.setTextColor(getResources().getColor(R.color.colorTransComplete));
                b.tvApplyBack.setVisibility(View.GONE);
                break;
            case Constant.WAYBILL_STATUS_ERROR:
                b.llDetailBottom.setVisibility(View.VISIBLE);
                b.tvStatus.setText("● 异常单");
                b.tvStatus.setTextColor(getResources().getColor(R.color.colorWaybillError));
                b.tvDetailStatus.setText("查看异常原因");
                b.tvApplyBack.setVisibility(View.GONE);
                break;
            default:
                b.llDetailBottom.setVisibility(View.GONE);
                break;
        }

        setTextRemoveNull(b.tvWaybillNo, "运单号：", mWaybillVO.getWaybillNo());
        setTextRemoveNull(b.tvCarrierName, "物流公司：", mWaybillVO.getOrganizationName());
        setTextRemoveNull(b.tvTakeTitle, "提货抬头：", mWaybillVO.getTakeTitle());
        setTextRemoveNull(b.tvSendTitle, "卸货抬头：", mWaybillVO.getSendTitle());
        // Requires getTakeAddress() to be non-null, because it is dereferenced for three fields
        // here.
        setTextRemoveNull(b.tvTakeName, "地址名称：", mWaybillVO.getTakeAddress().getAddressName());
        setTextRemoveNull(b.tvTakeDetail, "详细地址：", mWaybillVO.getTakeAddress().getDetail());
        setTextRemoveNull(b.tvTakeTime, "提货时间：", mWaybillVO.getTakeAddress().getFullTime());
        // The count is passed as the result with an empty title, so the whole label is the total;
        // for example, 3 addresses give 卸货地址（共计3个）.
        setTextRemoveNull(b.tvSendAddress, "", "卸货地址（共计" + mWaybillVO.getSendWaybillAddressVOList().size() + "个）");
        // Built only once; on a reload the existing adapter gets the new list through updateData
        // instead.
        if (mOrderSendAddressAdapter == null) {
            mOrderSendAddressAdapter = new WaybillSendAddressAdapter(getActivity(), mWaybillVO.getSendWaybillAddressVOList());
        }
        // Starts from the full list, so switchSendText below sees more than two items and
        // collapses the list to the first two.
        mOrderSendAddressAdapter.updateData(mWaybillVO.getSendWaybillAddressVOList());
        mOrderSendAddressAdapter.setWaybillStatus(mWaybillVO.getWaybillStatus());
        b.rvSend.setAdapter(mOrderSendAddressAdapter);

        // With 5 addresses the adapter holds 5, so switchSendText collapses to entries 0 and 1.
        // With 2 or fewer it takes the expand branch and shows the full list.
        switchSendText(mWaybillVO);

        // The toggle shows only for more than two addresses. The text is rewritten here because,
        // with two or fewer, switchSendText has just set it to 点击收起. For example, 5 addresses read
        // 点击展开其余 3 个卸货地址.
        b.tvSendOperation.setVisibility(mWaybillVO.getSendWaybillAddressVOList().size() > 2 ? View.VISIBLE : View.GONE);
        setTextRemoveNull(b.tvSendOperation, "",
                "点击展开其余 " + (mWaybillVO.getSendWaybillAddressVOList().size() - 2) + " 个卸货地址");


        setTextRemoveNull(b.tvDispatcher, "调度员：", mWaybillVO.getCreateName());
        setTextRemoveNull(b.tvGoodsName, "货物名称：", mWaybillVO.getGoodName());
        // The 吨 suffix makes the result non-empty, so the weight is always appended.
        setTextRemoveNull(b.tvGoodsWeight, "调度数量：", mWaybillVO.getDispatchWeight() + "吨");
        setTextRemoveNull(b.tvDriver, "司机：", mWaybillVO.getDriverName());
        setTextRemoveNull(b.tvEscort, "押运员：", mWaybillVO.getEscortName());
        setTextRemoveNull(b.tvTruckNo, "车辆：", mWaybillVO.getVehicleNo());
        setTextRemoveNull(b.tvTrailerNo, "挂车：", mWaybillVO.getTrailerNo());


        // Loaded and unloaded quantities stay hidden until the waybill is past
        // WAYBILL_STATUS_WAIT_SEND and WAYBILL_STATUS_WAIT_PICK.
        b.llWeight.setVisibility(mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_SEND || mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_PICK ? View.GONE : View.VISIBLE);
        // String.valueOf never returns an empty string, so both quantity lines always show a value
        // after the title.
        setTextRemoveNull(b.tvTakeWeight, "提货量：", String.valueOf(mWaybillVO.getTakeWeight()));
        setTextRemoveNull(b.tvSendWeight, "卸货量：", String.valueOf(mWaybillVO.getSendWeight()));

        //备注
        setTextRemoveNull(b.tvRemark, "", mWaybillVO.getRemark());

        // A zero tank standard leaves the layout's own text in place. Likewise, tank types other
        // than 1 and 2, and empty hazard fields below, leave their views untouched.
        if (mWaybillVO.getTankStandard() != 0.0) {
            b.tvGuanti.setText("罐体：" + mWaybillVO.getTankStandard() + "m³");
        }
        int tankType = mWaybillVO.getTankType();
        switch (tankType) {
            case 1:
                b.tvGuige.setText("规格：常压罐");
                break;
            case 2:
                b.tvGuige.setText("规格：压力罐");
                break;
        }
        if (!TextUtils.isEmpty(mWaybillVO.getGoodsType())) {
            b.tvHwlb.setText("危险货物类别：" + mWaybillVO.getGoodsType());
        }
        String typeCode = mWaybillVO.getTypeCode();
        if (!TextUtils.isEmpty(typeCode)) {
            b.tvPmbh.setText("品名编号：" + typeCode);
        }
        if (!TextUtils.isEmpty(mWaybillVO.getGoodsItem())) {
            b.tvHwxb.setText("危险货物项别：" + mWaybillVO.getGoodsItem());
        }
    }

    /**
     * Toggles the unloading list, using the adapter's current size as the state. More than two
     * items means expanded, so it collapses; two or fewer means collapsed, so it expands to the
     * full list. For example, with 4 addresses the clicks alternate between 2 shown (offering the
     * other 2) and 4 shown (点击收起). It does nothing before the adapter exists.
     */
    public void switchSendText(WaybillVO waybillVO) {

        if (mOrderSendAddressAdapter != null) {
            if (mOrderSendAddressAdapter.getDataList().size() > 2) {
                setTextRemoveNull(b.tvSendOperation, "",
                        "点击展开其余 " + (waybillVO.getSendWaybillAddressVOList().size() - 2) + " 个卸货地址");
                List data = new ArrayList<>();
                // These guards build the collapsed list from entries that exist: a list of 2 would
                // keep only entry 0. A list of 1 adds nothing, so it falls back to the single
                // getSendAddress().
                if (waybillVO.getSendWaybillAddressVOList().size() > 1) {
                    data.add(waybillVO.getSendWaybillAddressVOList().get(0));
                }
                if (waybillVO.getSendWaybillAddressVOList().size() > 2) {
                    data.add(waybillVO.getSendWaybillAddressVOList().get(1));
                }
                if (data.size() == 0) {
                    data.add(waybillVO.getSendAddress());
                }
                mOrderSendAddressAdapter.updateData(data);
            } else {
                setTextRemoveNull(b.tvSendOperation, "",
                        "点击收起");
                LogUtils.e("switchSendText changed");
                mOrderSendAddressAdapter.updateData(waybillVO.getSendWaybillAddressVOList());
            }
        }
    }

    /**
     * Shows the title alone when result is null or empty, otherwise title plus result; for
     * example, (司机：, null) shows 司机：.
     */
    private void setTextRemoveNull(TextView textView, String title, String result) {
        if (TextUtils.isEmpty(result)) {
            textView.setText(title);
        } else {
            textView.setText(title + result);
        }
    }

    @Override
    public void initEvent() {
        // All four views share this activity as their listener, and unfastClick then dispatches by
        // view id.
        b.tvSendOperation.setOnClickListener(this);
        b.tvDispatcher.setOnClickListener(this);
        b.tvDetailStatus.setOnClickListener(this);
        b.tvApplyBack.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_apply_back:
                // Recall prompt: confirming dismisses the dialog and calls applyBack.
                // FastClickUtil.isFastClick() makes a rapid repeat press of either button do
                // nothing.
                if (mTipDialog == null) {
                    mTipDialog = new TipDialog(getActivity());
                }
                mTipDialog.setPromptTitle("确认申请撤回该运单？");
                mTipDialog.setButton2("确认", (dialog, which) -> {
                    if (!FastClickUtil.isFastClick()) {
                        mTipDialog.dismiss();
                        applyBack();
                    }
                });
                mTipDialog.setButton1("取消", (dialog, which) -> {
                    if (!FastClickUtil.isFastClick()) {
                        mTipDialog.dismiss();
                    }
                });
                mTipDialog.show();
                break;
            case R.id.tv_detail_status:
                // Reacts only to WAYBILL_STATUS_WAIT_SEND and WAYBILL_STATUS_ERROR, the same ones
                // that make the bottom bar visible.
                switch (mWaybillVO.getWaybillStatus()) {
                    case Constant.WAYBILL_STATUS_WAIT_SEND:
                        if (mTipDialog == null) {
                            mTipDialog = new TipDialog(getActivity());
                        }
                        mTipDialog.setPromptTitle("确认发车？");
                        mTipDialog.setButton2("确认", (dialog, which) -> {
                            if (!FastClickUtil.isFastClick()) {
                                mTipDialog.dismiss();
                                startSendWaybill(mWaybillVO);
                            }
                        });
                        mTipDialog.setButton1("取消", (dialog, which) -> {
                            if (!FastClickUtil.isFastClick()) {
                                mTipDialog.dismiss();
                            }
                        });
                        mTipDialog.show();
                        break;
                    case Constant.WAYBILL_STATUS_ERROR:
                        WaybillErrorActivity.start(getActivity(), mWaybillVO.getExceptionRemark());
                        break;
                }
                break;
            case R.id.tv_dispatcher:
                // Dials the creator's phone when one is present; otherwise it only shows a toast.
                if (!StringUtil.isEmpty(mWaybillVO.getCreateTel())) {
                    JUtils.toDial(context, mWaybillVO.getCreateTel());
                } else {
                    JUtils.Toast("该联系人电话未提供");
                }
                break;
            case R.id.tv_send_operation:
                // Each tap flips the list between collapsed and expanded.
                switchSendText(mWaybillVO);
                break;
        }
    }

    /**
     * 申请撤回
     */
    private void applyBack() {
        // On success the screen closes with isChanged set, so onPause broadcasts the change. On
        // failure it stays open and shows the message.
        showLoading(false);
        RetrofitClient.create().create(WaybillService.class)
                .applyBack(mWaybillVO.getWaybillId())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        JUtils.Toast("撤回请求已发送，请等待承运商操作");
                        isChanged = true;
                        finish();
                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }

    //开始运输
    private void startSendWaybill(WaybillVO detail) {
        // Sends the id, the current status, and LocationManager's Y then X values read at call
        // time. Success behaves like a recall, closing the screen with isChanged set; failure
        // keeps the screen open.
        RetrofitClient.create().create(WaybillService.class)
                .startSendWaybill(detail.getWaybillId(), detail.getWaybillStatus(),
                        LocationManager.ins().getY(), LocationManager.ins().getX())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        isChanged = true;
                        finish();
                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a recall, departure or returned result, other listeners receive
        // WAYBILL_LIST_CHANGED once this screen pauses, including the pause caused by finish().
        if (isChanged) {
            // Since isChanged is never cleared, each later pause of this screen posts the event
            // again.
            EventBus.getDefault().post(new EventMessage(EventConstant.WAYBILL_LIST_CHANGED));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, and request code 138 is the only one handled: it flags the
        // list as changed and reloads the detail, which rebinds into the same adapter.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 138:
                isChanged = true;
                initData();
                break;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_waybill_detail;
    }
}
