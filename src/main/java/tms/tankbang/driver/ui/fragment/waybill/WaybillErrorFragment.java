/*
 * Shows the paged list of waybills requested with status WAYBILL_STATUS_ERROR and reports their
 * total to the parent tab. getListAsync fetches a page, sets this tab's title from the response's
 * "total", and posts that total as LIST_WAYBILL_ERROR for WaybillEndFragment to add into its
 * combined title. It then hands the "content" array string to onHttpResponse, and parseArray turns
 * that into WaybillVO rows for setList. The ERROR operation opens WaybillErrorActivity with the
 * row's exception remark, while a plain row tap opens WaybillDetailActivity.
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
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.model.enem.OrderOperation;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.waybill.WaybillDetailActivity;
import tms.tankbang.driver.ui.activity.waybill.WaybillErrorActivity;
import tms.tankbang.driver.ui.adapter.WaybillErrorAdapter;
import tms.tankbang.driver.ui.adapter.view.WaybillErrorView;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.JSON;

/**
 * Uses the same list base as the departure tab, but with WaybillErrorView items and
 * WaybillErrorAdapter.
 */
public class WaybillErrorFragment extends BaseHttpTankBangFragment<FragmentWaybillListBinding, WaybillVO, WaybillErrorView, WaybillErrorAdapter> implements OnOrderOperationClickListener<WaybillVO> {

    /**
     * The "TITLE" argument holds the label that WaybillEndFragment passes in.
     */
    public static WaybillErrorFragment newInstance(String title) {
        Bundle b = new Bundle();
        b.putString("TITLE", title);
        WaybillErrorFragment tmpFragment = new WaybillErrorFragment();
        tmpFragment.setArguments(b);
        return tmpFragment;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyView(R.layout.view_info_empty);
    }

    @Override
    public void setList(final List<WaybillVO> list) {
        // createAdapter registers this fragment as the adapter's operation listener, so ERROR taps
        // reach onOperationItemClick. refreshAdapter loads the given rows.
        setList(new AdapterCallBack<WaybillErrorAdapter>() {

            @Override
            public WaybillErrorAdapter createAdapter() {
                return new WaybillErrorAdapter(context).setOnOrderOperationClickListener(WaybillErrorFragment.this);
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
        // Same request as the other waybill lists, but with the first argument WAYBILL_STATUS_ERROR
        // and ten items per page.
        RetrofitClient.create().create(WaybillService.class)
                .getWaybillList(Constant.WAYBILL_STATUS_ERROR, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            // Re-serialises the data with Gson so that "total" and "content" can
                            // be read by key.
                            JSONObject object = new JSONObject(new Gson().toJson(bean.getData()));
                            // A missing "total" reads as 0, so both this title and the parent's
                            // sum then count no error waybills.
                            int total = object.optInt("total");
                            setTitle("异常单(" + total + ")");
                            // The total is posted as LIST_WAYBILL_ERROR so WaybillEndFragment can
                            // add it to its combined title. It is posted before the content is
                            // read, so the count arrives even if the content cannot be parsed.
                            EventBus.getDefault().post(new EventMessage(EventConstant.LIST_WAYBILL_ERROR, total));
                            String content = object.optJSONArray("content").toString();
                            // The page is passed negated, matching the other waybill lists.
                            onHttpResponse(-page, content, null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // Unlike the departure tab, failure here shows the server message through
                        // loadDataFail as well as reporting a null response. No count is posted,
                        // so the parent keeps the last error total it received.
                        loadDataFail(bean.getMsg());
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
        // flag the tap.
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
        // Only WAYBILL_LIST_CHANGED reloads this list. WAYBILL_START, a departure, does not affect
        // it.
        if (msg.from == EventConstant.WAYBILL_LIST_CHANGED) {
            srlBaseHttpRecycler.autoRefresh();
        }
    }

    @Override
    public void onOperationItemClick(OrderOperation operation, WaybillVO waybillUserEntity, int position) {
        // Only ERROR is handled; any other operation does nothing. The remark string is passed to
        // WaybillErrorActivity unchanged.
        switch (operation) {
            case ERROR: //异常原因
                WaybillErrorActivity.start(getActivity(), waybillUserEntity.getExceptionRemark());
                break;
        }
    }
}
