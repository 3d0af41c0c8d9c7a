/*
 * Shows a paged list of delivered waybills on top of BaseHttpTankBangFragment. getListAsync
 * fetches one page with status WAYBILL_STATUS_SEND_FINISH. It puts the total count in the title,
 * posts that count on EventBus and hands the page's "content" array as a JSON string to
 * onHttpResponse. parseArray turns such a string into WaybillVO objects, and setList binds them to
 * a WaybillFinishAdapter. Tapping an item opens its detail, and a WAYBILL_LIST_CHANGED message
 * reloads the list.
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
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.waybill.WaybillDetailActivity;
import tms.tankbang.driver.ui.adapter.WaybillFinishAdapter;
import tms.tankbang.driver.ui.adapter.view.WaybillFinishView;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.JSON;

public class WaybillFinishedFragment extends BaseHttpTankBangFragment<FragmentWaybillListBinding, WaybillVO, WaybillFinishView, WaybillFinishAdapter> {
    public static WaybillFinishedFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        WaybillFinishedFragment fragment = new WaybillFinishedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets view_info_empty as the layout shown when the list has no items.
        setEmptyView(R.layout.view_info_empty);
    }

    @Override
    public void setList(List<WaybillVO> list) {
        // createAdapter supplies a WaybillFinishAdapter, and refreshAdapter pushes the given list
        // into the current adapter.
        setList(new AdapterCallBack<WaybillFinishAdapter>() {
            @Override
            public WaybillFinishAdapter createAdapter() {
                return new WaybillFinishAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

        });

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_waybill_list;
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
        // The page number from the base class and Constant.PAGE_SIZE go to the server together
        // with the finished status.
        RetrofitClient.create()
                .create(WaybillService.class)
                .getWaybillList(Constant.WAYBILL_STATUS_SEND_FINISH, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            // The response data is written out by Gson and parsed as a JSONObject.
                            // optInt gives 0 when "total" is absent.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(bean.getData()));
                            int total = jsonObject.optInt("total");
                            setTitle("已送达(" + total + ")");
                            // LIST_WAYBILL_FINISH carries the total to other screens, and the title
                            // shows it as well, for example "已送达(12)".
                            EventBus.getDefault().post(new EventMessage(EventConstant.LIST_WAYBILL_FINISH, total));
                            // The request code is the negated page, so page 2 is reported as -2. A
                            // parse failure reports the same code with a null result.
                            onHttpResponse(-page, jsonObject.optJSONArray("content").toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // A failed request still calls onHttpResponse with a null result, so the
                        // list is told this page produced nothing.
                        hideLoading();
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    @Override
    public List<WaybillVO> parseArray(String json) {
        // Converts the "content" JSON array string passed to onHttpResponse into WaybillVO
        // objects.
        return JSON.parseArray(json, WaybillVO.class);
    }

    @Override
    public void onItemViewClick(final WaybillVO data, @NonNull final View view, final int position) {
        // Runs the base handling first, then opens the detail screen by waybillId unless
        // FastClickUtil reports a fast click.
        super.onItemViewClick(data, view, position);
        if (!FastClickUtil.isFastClick()) {
            WaybillDetailActivity.start(getActivity(), data.getWaybillId());
        }
    }

    @Subscribe
    public void receiveMessage(EventMessage eventMessage) {
        // WAYBILL_LIST_CHANGED, posted after a withdraw request succeeds, pulls this list to
        // refresh.
        if (eventMessage.from == EventConstant.WAYBILL_LIST_CHANGED) {
            // srlBaseHttpRecycler is the refresh layout inherited from the base class. autoRefresh
            // starts a reload from the first page.
            srlBaseHttpRecycler.autoRefresh();
        }
    }
}
