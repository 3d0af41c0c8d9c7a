/*
 * Shows waybill statistics for the driver, filtered by carrier and date range. initData loads the
 * carrier list into mAdapter and requests the first statistics with all filters empty. A carrier
 * chosen in the popup arrives as a StatisCarrier event in refreshMessage, and the time dialog's
 * confirm callback sets both times. Each of these then calls getStatisData with the current
 * carrierId, startTime and endTime. Date pickers report back through onActivityResult, which feeds
 * the dialog.
 */
package tms.tankbang.driver.ui.activity.statis;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.StatisCarrierSelectAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityWaybillStatisBinding;
import tms.tankbang.driver.model.StatisCarrier;
import tms.tankbang.driver.model.WaybillTotalStatisModel;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.StatisService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.SelectTimeDialog;
import tms.tankbang.driver.weight.pop.CommonPopupWindow;

import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.TimeUtil;

public class WaybillStatisActivity extends BaseTankBangActivity<ActivityWaybillStatisBinding> implements CommonPopupWindow.ViewInterface {

    /**
     * Holds the carrier list. It is created in initView before initData fills it, and it is
     * attached once to the popup's list.
     */
    private StatisCarrierSelectAdapter mAdapter;
    private SelectTimeDialog mTimeDialog;
    /**
     * Query filters sent by getStatisData. They start empty and are replaced by a carrier pick or
     * by the time dialog.
     */
    private String carrierId = "";
    private String startTime = "";
    private String endTime = "";

    @Override
    public void initView() {
        mAdapter = new StatisCarrierSelectAdapter(this);
    }

    @Override
    public void initData() {
        // The carrier list and the first statistics query run in parallel. A failed carrier load
        // is only logged, and null data leaves the adapter as it was; otherwise updateWithClear
        // replaces its contents.
        RetrofitClient.create().create(StatisService.class)
                .selectCarriers()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        if (bean.getData() != null) {
                            List<StatisCarrier> data = new Gson().fromJson(new Gson().toJson(bean.getData()),
                                    new TypeToken<List<StatisCarrier>>() {
                                    }.getType());
                            mAdapter.updateWithClear(data);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Log(bean.getMsg());
                    }
                });
        getStatisData();

    }

    private void getStatisData() {
        // Each call sends the filters as they stand at that moment. Null data hides the loading
        // view but leaves the previous figures on screen.
        showLoading(true);
        RetrofitClient.create().create(StatisService.class)
                .statisticsWaybillByCarrier(carrierId, startTime, endTime)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        if (bean.getData() != null) {
                            WaybillTotalStatisModel data = new Gson().fromJson(new Gson().toJson(bean.getData()),
                                    new TypeToken<WaybillTotalStatisModel>() {
                                    }.getType());
                            init(data);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void init(WaybillTotalStatisModel data) {
        // Finished waybills give a count, a take sum and a send sum. Waiting ones give a count and
        // a dispatch sum, and abnormal ones a count and a take sum. Counts become text by string
        // concatenation, and each sum is formatted and followed by the ton unit.
        b.tvOverOrder.setText("" + data.getFinishWaybill().getWaybillCount());
        b.tvOverPick.setText(JUtils.formatDoubleGrouping(data.getFinishWaybill().getWaybillTakeSum()) + "吨");
        b.tvOverEnd.setText(JUtils.formatDoubleGrouping(data.getFinishWaybill().getWaybillSendSum()) + "吨");
        b.tvWaitOrder.setText("" + data.getWaitCarWaybill().getWaybillCount());
        b.tvWaitDispatch.setText(JUtils.formatDoubleGrouping(data.getWaitCarWaybill().getWaybillDispatchSum()) + "吨");
        b.tvErrorOrder.setText("" + data.getAbnormalWaybill().getWaybillCount());
        b.tvErrorPick.setText(JUtils.formatDoubleGrouping(data.getAbnormalWaybill().getWaybillTakeSum()) + "吨");
    }

    @Override
    public void initEvent() {
        b.llCompany.setOnClickListener(this);
        b.ivTime.setOnClickListener(this);
        b.tvTime.setOnClickListener(this);
        b.ivSendCar.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {

        switch (v.getId()) {
            case R.id.ll_company:
                // The popup is built on first use and then kept. Its content comes from
                // getChildView, because this activity is passed as the view interface. A second
                // click while it is open is ignored.
                if (carrierPopupWindow == null) {
                    carrierPopupWindow = new CommonPopupWindow.Builder(context)
                            .setView(R.layout.popup_select_layout)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.AnimDown)
                            .setBackGroundLevel(0.5f)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create();
                }
                if (carrierPopupWindow.isShowing()) {
                    return;
                }
                carrierPopupWindow.showAsDropDown(b.llCompany);
                break;
            case R.id.tv_time:
            case R.id.iv_time:
                if (mTimeDialog == null) {
                    // The dialog is created once. Its confirm callback overwrites both time fields
                    // with the dialog's values and queries again.
                    mTimeDialog = new SelectTimeDialog(this) {
                        @Override
                        public void onEnsureClick(String startTime, String endTime) {
                            WaybillStatisActivity.this.startTime = startTime;
                            WaybillStatisActivity.this.endTime = endTime;
                            getStatisData();
                        }
                    };
                }
                mTimeDialog.show();

                break;
            case R.id.iv_send_car:
                // The event is posted before the navigation call, and the bundle carries POSITION
                // 1 for MainTabActivity.
                EventBus.getDefault().post(new EventMessage(EventConstant.SEND_CAR));
                Bundle bundle = new Bundle();
                bundle.putInt("POSITION", 1);
                readyGo(MainTabActivity.class, bundle);
                break;
        }

    }

    /**
     * Created lazily in unfastClick, which is why refreshMessage checks it for null.
     */
    private CommonPopupWindow carrierPopupWindow;

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the select layout is wired. Its RecyclerView gets a vertical list layout and the
        // shared mAdapter.
        if (layoutResId == R.layout.popup_select_layout) {
            RecyclerView rv = view.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv.setAdapter(mAdapter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(StatisCarrier carrier) {
        // A carrier event counts only while the popup is open; otherwise it is dropped without
        // changing the filter. When the popup is open, it is dismissed, the name is shown and
        // statistics are fetched for the new carrierId.
        if (carrierPopupWindow != null && carrierPopupWindow.isShowing()) {
            carrierPopupWindow.dismiss();
        } else {
            return;
        }
        b.tvCompany.setText(carrier.getCarrierName());
        carrierId = carrier.getCarrierId();
        getStatisData();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_waybill_statis;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes REQUEST_DATE_FROM and REQUEST_DATE_TO carry the start and end dates. A missing
        // extra defaults to 0 millis. This does not query again; confirming the dialog does.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constant.REQUEST_DATE_FROM:
                    // The dialog gets the bare date text and its parsed time first. Only
                    // afterwards does the field get " 00:00:00" appended, so the dialog never sees
                    // the suffix.
                    startTime = TimeUtil.getDate(data.getLongExtra("RESULT_TIME_IN_MILLIS", 0));
                    if (mTimeDialog != null) {
                        mTimeDialog.setStartTime(startTime, TimeUtil.getTimeByDate(startTime));
                    }
                    startTime = startTime + " 00:00:00";
                    break;
                case Constant.REQUEST_DATE_TO:
                    // Mirrors the start-date handling for the end field.
                    endTime = TimeUtil.getDate(data.getLongExtra("RESULT_TIME_IN_MILLIS", 0));
                    if (mTimeDialog != null) {
                        mTimeDialog.setEndTime(endTime, TimeUtil.getTimeByDate(endTime));
                    }
                    endTime = endTime + " 00:00:00";
                    break;
            }
        }
    }
}
