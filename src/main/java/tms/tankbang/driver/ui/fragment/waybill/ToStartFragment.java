/*
 * Shows the paged list of waybills requested with status WAYBILL_STATUS_WAIT_SEND and lets the
 * driver start one. getListAsync fetches a page, sets the tab title from the server's "total", and
 * hands the "content" array to onHttpResponse as a JSON string. parseArray maps that string to
 * WaybillVO rows, and setList feeds them into ToDepartAdapter. A START tap on a row opens a
 * confirmation dialog whose confirm button calls startSendWaybill. A successful start posts
 * WAYBILL_START, which this fragment's own receiveMessage answers by auto-refreshing the list.
 */
package tms.tankbang.driver.ui.fragment.waybill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseHttpTankBangFragment;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentWaybillListBinding;
import tms.tankbang.driver.iml.OnOrderOperationClickListener;
import tms.tankbang.driver.manager.LocationManager;
import tms.tankbang.driver.model.WaybillListVO;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.model.enem.OrderOperation;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.waybill.WaybillDetailActivity;
import tms.tankbang.driver.ui.adapter.ToDepartAdapter;
import tms.tankbang.driver.ui.adapter.view.ToDepartView;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.weight.dialog.TipDialog;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.JSON;

public class ToStartFragment extends BaseHttpTankBangFragment<FragmentWaybillListBinding, WaybillVO, ToDepartView, ToDepartAdapter> implements OnOrderOperationClickListener<WaybillVO> {

    /**
     * Stores the title under the "TITLE" argument key, the same key the other waybill tabs use.
     */
    public static ToStartFragment newInstance(String title) {
        Bundle b = new Bundle();
        b.putString("TITLE", title);
        ToStartFragment tmpFragment = new ToStartFragment();
        tmpFragment.setArguments(b);
        return tmpFragment;
    }

    /**
     * Created on the first START click and reused afterwards. Its buttons are rebound on every
     * click, so confirm always acts on the waybill tapped last.
     */
    private TipDialog mTipDialog;

    @Override
    public void initView() {
        super.initView();
        setEmptyView(R.layout.view_info_empty);
    }

    @Override
    public void setList(final List<WaybillVO> list) {
        // createAdapter wires this fragment in as the adapter's operation listener, so START taps
        // come back to onOperationItemClick. refreshAdapter pushes the given list into the
        // adapter.
        setList(new AdapterCallBack<ToDepartAdapter>() {

            @Override
            public ToDepartAdapter createAdapter() {
                return new ToDepartAdapter(context).setOnOrderOperationClickListener(ToStartFragment.this);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void getListAsync(final int page) {
        // Fetches ten items per page with the first argument fixed at WAYBILL_STATUS_WAIT_SEND. The
        // server's "total" becomes the tab title, not the size of this page.
        RetrofitClient.create().create(WaybillService.class)
                .getWaybillList(Constant.WAYBILL_STATUS_WAIT_SEND, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            // The data is re-serialised with Gson and parsed as a JSONObject so
                            // that "total" and "content" can be read by key, whatever object type
                            // getData returns.
                            JSONObject object = new JSONObject(new Gson().toJson(bean.getData()));
                            // optInt yields 0 when "total" is absent, so the title then shows (0).
                            int total = object.optInt("total");
                            setTitle("待发车(" + total + ")");
                            String content = object.optJSONArray("content").toString();
                            // The page is passed negated, the same convention every waybill list
                            // here uses with onHttpResponse. The failure paths below pass a null
                            // response the same way.
                            onHttpResponse(-page, content, null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // Failure hides loading and reports a null response for the page. The
                        // title keeps its last total.
                        hideLoading();
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    @Override
    public List<WaybillVO> parseArray(String response) {
        return JSON.parseArray(response, WaybillVO.class);
    }

    @Override
    public void onItemViewClick(WaybillVO waybillUserEntity, @NonNull View v, int position) {
        // The base handler runs first. The detail screen opens only when FastClickUtil does not
        // flag the tap, so a repeated tap it flags does not start the activity again.
        super.onItemViewClick(waybillUserEntity, v, position);
        if (!FastClickUtil.isFastClick()) {
            WaybillDetailActivity.start(getActivity(), waybillUserEntity.getWaybillId());
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_waybill_list;
    }

    @Subscribe
    public void receiveMessage(EventMessage msg) {
        // WAYBILL_START is posted by startSendWaybill after a successful departure, so this list
        // reloads itself once a waybill is sent.
        if (msg.from == EventConstant.WAYBILL_LIST_CHANGED || msg.from == EventConstant.WAYBILL_START) {
            srlBaseHttpRecycler.autoRefresh();
        }
    }

    @Override
    public void onOperationItemClick(OrderOperation operation, WaybillVO waybillUserEntity, int position) {
        // Only START is handled; any other operation passes through the switch with no effect.
        switch (operation) {
            case START:
                if (mTipDialog == null) {
                    mTipDialog = new TipDialog(getActivity());
                }
                mTipDialog.setPromptTitle("确认发车？");
                // Both buttons check FastClickUtil before dismissing, so a tap it flags leaves the
                // dialog open. Confirm dismisses the dialog before sending.
                mTipDialog.setButton2("确认", (v, d) -> {
                    if (!FastClickUtil.isFastClick()) {
                        mTipDialog.dismiss();
                        startSendWaybill(waybillUserEntity);
                    }
                });
                mTipDialog.setButton1("取消", (v1, d1) -> {
                    if (!FastClickUtil.isFastClick()) {
                        mTipDialog.dismiss();
                    }
                });
                mTipDialog.show();
                break;
        }
    }

    /**
     * Takes a WaybillListVO, so the WaybillVO passed in from the dialog is assignable to it. It
     * sends the waybill id, its current status, and LocationManager's getY then getX values.
     */
    private void startSendWaybill(WaybillListVO waybillListVO) {
        RetrofitClient.create().create(WaybillService.class)
                .startSendWaybill(waybillListVO.getWaybillId(), waybillListVO.getWaybillStatus(), LocationManager.ins().getY(), LocationManager.ins().getX())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        // Success posts the event and does nothing else. The reload happens when
                        // receiveMessage picks up WAYBILL_START.
                        EventBus.getDefault().post(new EventMessage(EventConstant.WAYBILL_START));
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // On failure loadDataFail gets the server message and no event is posted,
                        // so the list is not reloaded.
                        loadDataFail(bean.getMsg());
                    }
                });
    }
}
