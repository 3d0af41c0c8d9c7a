/*
 * Shows the driver's current waybill and the actions that can be taken on it. initView sets up the
 * pull-to-refresh container and the list layouts, and initData attaches the track adapter before
 * the first request. requestCurrentWaybill stores the parsed result in mCurrentWaybillVO, fills
 * the views through initWaybillInfo and switches between the content and the empty layout.
 * unfastClick, applyBack and the collapsing of the unload-address list all read mCurrentWaybillVO.
 * A successful withdraw, a pull-to-refresh and the EventBus messages handled by receiveMessage
 * each lead back to requestCurrentWaybill.
 */
package tms.tankbang.driver.ui.fragment.waybill;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangFragment;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentWaybillExecuteBinding;
import tms.tankbang.driver.model.CurrentWaybillVO;
import tms.tankbang.driver.model.WaybillTrackVO;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.waybill.AddWaybillPointActivity;
import tms.tankbang.driver.ui.activity.waybill.ConfirmGoodsActivity;
import tms.tankbang.driver.ui.adapter.WaybillSendAddressAdapter;
import tms.tankbang.driver.ui.adapter.WaybillTrackAdapter;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.TipDialog;
import tms.tankbang.driver.weight.springview.container.AcFunHeader;
import tms.tankbang.driver.weight.springview.widget.SpringView;

import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.LogUtils;
import zuo.biao.library.util.StringUtil;

/**
 * Acts as the SpringView refresh listener, so a pull-down calls onRefresh and reloads the waybill,
 * while onLoadMore does nothing. initEvent registers the fragment itself as the click listener for
 * the action views, and unfastClick tells those clicks apart by view id.
 */
public class WaybillExecuteFragment extends BaseTankBangFragment<FragmentWaybillExecuteBinding> implements SpringView.OnFreshListener {
    /**
     * Created on the first withdraw tap and reused after that. Its title and buttons are set again
     * on every tap.
     */
    private TipDialog mTipDialog;
    /**
     * Created on the first fill and kept after that. Later fills only swap its data.
     */
    private WaybillSendAddressAdapter mOrderSendAddressAdapter;
    /**
     * Holds the last waybill parsed from a response, or null after a response with no data. The
     * click handlers read it.
     */
    private CurrentWaybillVO mCurrentWaybillVO;
    private WaybillTrackAdapter mWaybillTrackAdapter;
    /**
     * This same list instance is handed to mWaybillTrackAdapter, and initWaybillInfo refills it in
     * place.
     */
    private List<WaybillTrackVO> waybillTracks = new ArrayList<>();

    /**
     * Stores the title in the arguments under the key "TITLE".
     */
    public static WaybillExecuteFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        WaybillExecuteFragment fragment = new WaybillExecuteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        b.svContent.setType(SpringView.Type.FOLLOW);
        b.svContent.setGive(SpringView.Give.NONE);
        b.svContent.setHeader(new AcFunHeader(getContext(), 0));
        b.svContent.setFooter(new AcFunHeader(getContext(), 0));

        //send地址
        b.rvSend.setLayoutManager(new LinearLayoutManager(getContext()));
        //运输记录
        b.rvRecords.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // The adapter must exist before a response arrives, because initWaybillInfo calls
        // updateData on it.
        mWaybillTrackAdapter = new WaybillTrackAdapter(getActivity(), waybillTracks);
        b.rvRecords.setAdapter(mWaybillTrackAdapter);
        requestCurrentWaybill();
    }

    @Override
    public void onRefresh() {
        requestCurrentWaybill();
    }

    @Override
    public void onLoadMore() {
    }

    private void requestCurrentWaybill() {
        showLoading(true);
        RetrofitClient.create()
                .create(WaybillService.class)
                .currentSendWaybillDetail()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        Gson gson = new Gson();
                        // Missing data or an empty data string clears mCurrentWaybillVO and
                        // shows the empty layout.
                        if (bean.getData() != null && !StringUtil.isEmpty(bean.getData().toString())) {
                            // Writing the data out with Gson and reading it back converts whatever
                            // object getData returns into a CurrentWaybillVO. The views are filled
                            // only when isCorrect passes.
                            mCurrentWaybillVO = gson.fromJson(gson.toJson(bean.getData()), CurrentWaybillVO.class);
                            if (mCurrentWaybillVO.isCorrect()) {
                                initWaybillInfo();
                            }
                        } else {
                            mCurrentWaybillVO = null;
                        }
                        showEmpty(mCurrentWaybillVO == null);
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // On failure mCurrentWaybillVO keeps its previous value, but the empty
                        // layout is shown.
                        loadDataFail(bean.getMsg());
                        showEmpty(true);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initWaybillInfo() {
        // The list is cleared and refilled instead of replaced, so the adapter and this field keep
        // sharing one list.
        waybillTracks.clear();
        waybillTracks.addAll(mCurrentWaybillVO.getWaybillTrackList());
        mWaybillTrackAdapter.updateData(waybillTracks);
        // WAYBILL_STATUS_WAIT_SEND and WAYBILL_STATUS_WAIT_PICK both read as awaiting pickup, and
        // WAYBILL_STATUS_IN_TRANSPORT reads as in transit. Any other status
        // leaves the status text, the operation label and the withdraw button as the previous fill
        // set them.
        switch (mCurrentWaybillVO.getWaybillStatus()) {
            case Constant.WAYBILL_STATUS_WAIT_SEND:
            case Constant.WAYBILL_STATUS_WAIT_PICK:
                b.tvStatus.setText("● " + "待提货");
                b.tvStatus.setTextColor(getResources().getColor(R.color.colorAccent));
                b.tvOperation.setText("提货");
                // A rejectApply of 0 shows the withdraw button, and any other value hides it.
                if (mCurrentWaybillVO.getRejectApply() == 0) {
                    b.tvApplyBack.setVisibility(View.VISIBLE);
                } else {
                    b.tvApplyBack.setVisibility(View.GONE);
                }
                break;
            case Constant.WAYBILL_STATUS_IN_TRANSPORT:
                b.tvStatus.setText("● " + "运输中");
                b.tvStatus.setTextColor(getResources().getColor(R.color.colorScheduling));
                b.tvOperation.setText("卸货");
                b.tvApplyBack.setVisibility(View.GONE);
                break;
        }

        // Each labelled field goes through setTextRemoveNull, so a missing value leaves only the
        // label, such as "运单号：".
        setTextRemoveNull(b.tvWaybillNo, "运单号：", mCurrentWaybillVO.getWaybillNo());
        setTextRemoveNull(b.tvCarrierName, "物流公司：", mCurrentWaybillVO.getOrganizationName());
        setTextRemoveNull(b.tvTakeTitle, "提货抬头：", mCurrentWaybillVO.getTakeTitle());
        setTextRemoveNull(b.tvSendTitle, "卸货抬头：", mCurrentWaybillVO.getSendTitle());

        setTextRemoveNull(b.tvTakeName, "地址名称：", mCurrentWaybillVO.getTakeAddress().getAddressName());
        setTextRemoveNull(b.tvTakeDetail, "详细地址：", mCurrentWaybillVO.getTakeAddress().getDetail());
        setTextRemoveNull(b.tvTakeTime, "提货时间：", mCurrentWaybillVO.getTakeAddress().getFullTime());
        // The head is empty and the content is never empty, so the full count text always shows.
        // For example, three addresses give "卸货地址（共计3个）".
        setTextRemoveNull(b.tvSendAddress, "", "卸货地址（共计" + mCurrentWaybillVO.getSendWaybillAddressVOList().size()+"个）");
        // A fresh adapter is built only on the first fill. After that, updateData replaces its
        // list and it is set on rb.rvSend again.
        if (mOrderSendAddressAdapter == null) {
            mOrderSendAddressAdapter = new WaybillSendAddressAdapter(getActivity(), mCurrentWaybillVO.getSendWaybillAddressVOList());
        }
        mOrderSendAddressAdapter.updateData(mCurrentWaybillVO.getSendWaybillAddressVOList());
        mOrderSendAddressAdapter.setWaybillStatus(mCurrentWaybillVO.getWaybillStatus());
        b.rvSend.setAdapter(mOrderSendAddressAdapter);

        // At this point the adapter holds the full address list. With more than two addresses,
        // switchSendText therefore collapses it to the first two. For example, five addresses show
        // two, and the toggle reads "点击展开其余 3 个卸货地址".
        switchSendText(mCurrentWaybillVO);
        // The toggle is shown only when there are more than two addresses.
        b.tvSendOperation.setVisibility(mCurrentWaybillVO.getSendWaybillAddressVOList().size() > 2 ? View.VISIBLE : View.GONE);
        // This sets the toggle text again after switchSendText. With two or fewer addresses the
        // count is zero or negative, but the view is gone at that point.
        setTextRemoveNull(b.tvSendOperation, "", "点击展开其余 " + (mCurrentWaybillVO.getSendWaybillAddressVOList().size() - 2) + " 个卸货地址");

        setTextRemoveNull(b.tvDispatcher, "调度员：", mCurrentWaybillVO.getCreateName());
        setTextRemoveNull(b.tvGoodsName, "货物名称：", mCurrentWaybillVO.getGoodName());
        setTextRemoveNull(b.tvGoodsWeight, "调度数量：", mCurrentWaybillVO.getDispatchWeight() + "吨");
        setTextRemoveNull(b.tvDriver, "司机：", mCurrentWaybillVO.getDriverName());
        setTextRemoveNull(b.tvEscort, "押运员：", mCurrentWaybillVO.getEscortName());
        setTextRemoveNull(b.tvTruckNo, "车辆：", mCurrentWaybillVO.getVehicleNo());
        setTextRemoveNull(b.tvTrailerNo, "挂车：", mCurrentWaybillVO.getTrailerNo());
        // The weights are hidden until pickup, that is for WAYBILL_STATUS_WAIT_SEND and
        // WAYBILL_STATUS_WAIT_PICK.
        b.llWeight.setVisibility(mCurrentWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_SEND || mCurrentWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_PICK ? View.GONE : View.VISIBLE);
        // String.valueOf never yields an empty string, so both weight lines always show the label
        // plus the number.
        setTextRemoveNull(b.tvTakeWeight, "提货量：", String.valueOf(mCurrentWaybillVO.getTakeWeight()));
        setTextRemoveNull(b.tvSendWeight, "卸货量：", String.valueOf(mCurrentWaybillVO.getSendWeight()));
        setTextRemoveNull(b.tvRemark, "", mCurrentWaybillVO.getRemark());

        // Tank volume, tank type and the three goods fields are written only when a value is
        // present. In any other case the view keeps its existing text.
        if (mCurrentWaybillVO.getTankStandard() != 0)
            b.tvGuanti.setText("罐体：" + mCurrentWaybillVO.getTankStandard() + "m³");

        int tankType = mCurrentWaybillVO.getTankType();
        switch (tankType) {
            // Only types 1 and 2 have labels, and any other value leaves tvGuige unchanged.
            case 1:
                b.tvGuige.setText("规格：常压罐");
                break;
            case 2:
                b.tvGuige.setText("规格：压力罐");
                break;
        }
        if (!TextUtils.isEmpty(mCurrentWaybillVO.getGoodsType())) {
            b.tvHwlb.setText("危险货物类别：" + mCurrentWaybillVO.getGoodsType());
        }
        String typeCode = mCurrentWaybillVO.getTypeCode();
        if (!TextUtils.isEmpty(typeCode)) {
            b.tvPmbh.setText("品名编号：" + typeCode);
        }
        if (!TextUtils.isEmpty(mCurrentWaybillVO.getGoodsItem())) {
            b.tvHwxb.setText("危险货物项别：" +  mCurrentWaybillVO.getGoodsItem());
        }
    }

    /**
     * Toggles the unload-address list between collapsed and full, deciding by the size of the list
     * the adapter holds now. A full list of three or more collapses to the first two, showing the
     * "expand N more" text. A list of two or fewer is replaced by the full list, showing "点击收起".
     * As a result, each tap on tvSendOperation flips the state. The method does nothing before the
     * adapter exists. The fallback to getSendAddress applies only when the waybill's list has one
     * entry or fewer while the adapter still holds more than two.
     */
    public void switchSendText(WaybillVO vo) {
        if (null != mOrderSendAddressAdapter) {
            if (mOrderSendAddressAdapter.getDataList().size() > 2) {
                setTextRemoveNull(b.tvSendOperation, "", "点击展开其余 " + (vo.getSendWaybillAddressVOList().size() - 2) + " 个卸货地址");
                List temp = new ArrayList<>();
                if (vo.getSendWaybillAddressVOList().size() > 1)
                    temp.add(vo.getSendWaybillAddressVOList().get(0));
                if (vo.getSendWaybillAddressVOList().size() > 2)
                    temp.add(vo.getSendWaybillAddressVOList().get(1));
                if (temp.size() == 0) {
                    temp.add(vo.getSendAddress());
                }
                mOrderSendAddressAdapter.updateData(temp);
            } else {
                setTextRemoveNull(b.tvSendOperation, "", "点击收起");
                LogUtils.e("switchSendText changed");
                mOrderSendAddressAdapter.updateData(vo.getSendWaybillAddressVOList());
            }
        }

    }


    /**
     * Writes only the head when content is null or empty, and head plus content otherwise. For
     * example, ("司机：", null) gives "司机：" and ("司机：", "A") gives "司机：A".
     */
    private void setTextRemoveNull(TextView view, String head, String content) {
        if (TextUtils.isEmpty(content)) {
            view.setText(head);
        } else {
            view.setText(head + content);
        }
    }

    /**
     * The empty layout and the pair of content container and top bar are always shown opposite
     * each other.
     */
    private void showEmpty(boolean isShow) {
        if (isShow) {
            b.llEmpty.setVisibility(View.VISIBLE);
            b.svContent.setVisibility(View.GONE);
            b.llTop.setVisibility(View.GONE);
        } else {
            b.llEmpty.setVisibility(View.GONE);
            b.svContent.setVisibility(View.VISIBLE);
            b.llTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initEvent() {
        b.svContent.setListener(this);
        b.tvAddRecords.setOnClickListener(this);
        b.tvOperation.setOnClickListener(this);
        // Tapping the empty layout retries the request, as handled under R.id.ll_empty in
        // unfastClick.
        b.llEmpty.setOnClickListener(this);
        b.tvSendOperation.setOnClickListener(this);
        b.tvApplyBack.setOnClickListener(this);
        b.tvDispatcher.setOnClickListener(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_waybill_execute;
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.ll_empty:
                requestCurrentWaybill();
                break;
            case R.id.tv_dispatcher://呼叫调度员
                // Dials the dispatcher's createTel when it is present, and shows a toast
                // otherwise.
                if (!StringUtil.isEmpty(mCurrentWaybillVO.getCreateTel()))
                    JUtils.toDial(context, mCurrentWaybillVO.getCreateTel());
                else
                    JUtils.Toast("该联系人电话未提供");
                break;
            case R.id.tv_operation:
                // Only WAYBILL_STATUS_WAIT_PICK and WAYBILL_STATUS_IN_TRANSPORT open
                // ConfirmGoodsActivity, passing 1 for pickup and 2 for unload.
                // WAYBILL_STATUS_WAIT_SEND shows the pickup label but does nothing on tap.
                switch (mCurrentWaybillVO.getWaybillStatus()) {
                    case Constant.WAYBILL_STATUS_WAIT_PICK:
                        ConfirmGoodsActivity.start(getActivity(), mCurrentWaybillVO, 1);
                        break;
                    case Constant.WAYBILL_STATUS_IN_TRANSPORT:
                        ConfirmGoodsActivity.start(getActivity(), mCurrentWaybillVO, 2);
                        break;
                }
                break;
            case R.id.tv_send_operation:
                switchSendText(mCurrentWaybillVO);
                break;
            case R.id.tv_add_records:
                AddWaybillPointActivity.start(getActivity(), mCurrentWaybillVO);
                break;
            case R.id.tv_apply_back:
                // Because the dialog is reused, these setters replace the previous title and
                // handlers each time instead of adding more.
                if (mTipDialog == null) {
                    mTipDialog = new TipDialog(getActivity());
                }
                mTipDialog.setPromptTitle("确认申请撤回该运单？");
                mTipDialog.setButton2("确认", (view, dialog) -> {
                    // Both dialog buttons ignore a tap that FastClickUtil reports as fast. Confirm
                    // closes the dialog before the withdraw request starts.
                    if (!FastClickUtil.isFastClick()) {
                        mTipDialog.dismiss();
                        applyBack();
                    }
                });
                mTipDialog.setButton1("取消", (view, dialog) -> {
                    if (!FastClickUtil.isFastClick()) {
                        mTipDialog.dismiss();
                    }
                });
                mTipDialog.show();
                break;
        }
    }

    /**
     * Sends a withdraw request for the current waybill's id. On success the list-changed event is
     * posted and the waybill is reloaded. On failure only the message is reported and the views
     * stay as they are.
     */
    private void applyBack() {
        showLoading(false);
        RetrofitClient.create()
                .create(WaybillService.class)
                .applyBack(mCurrentWaybillVO.getWaybillId())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        JUtils.Toast("发送撤回申请成功，请稍候！");
                        // WAYBILL_LIST_CHANGED tells other screens, such as
                        // WaybillFinishedFragment, to refresh. receiveMessage here also reacts to
                        // WAYBILL_LIST_CHANGED.
                        EventBus.getDefault().post(new EventMessage(EventConstant.WAYBILL_LIST_CHANGED));
                        requestCurrentWaybill();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    /**
     * With EventBus's default thread mode, this handler runs on the thread that posts the message.
     */
    @Subscribe
    public void receiveMessage(EventMessage message) {
        // WAYBILL_LIST_CHANGED, WAYBILL_RECORD_ADD and WAYBILL_START reload the current waybill.
        if (message.from == EventConstant.WAYBILL_LIST_CHANGED ||
                message.from == EventConstant.WAYBILL_RECORD_ADD
                || message.from == EventConstant.WAYBILL_START) {
            requestCurrentWaybill();
        }
    }
}
