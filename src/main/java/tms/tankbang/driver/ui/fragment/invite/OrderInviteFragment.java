/*
 * Shows a waybill-count leaderboard and a line with the user's own ranking, inside
 * OrderRankActivity. The rank type from the arguments is used twice: it is sent with the
 * statisticsWaybill request, and it is returned by the adapter's getListType so the rows can
 * render by type. Each load parses the response data with org.json. The "myRanking" value feeds
 * initOrgRank, and the "statisticsDTOList" text goes to onHttpResponse, which the base class
 * parses into rows with parseArray. A SWITCH_INVITE event re-reads the filter from the host
 * activity and triggers a pull-to-refresh reload.
 */
package tms.tankbang.driver.ui.fragment.invite;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseHttpTankBangFragment;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentInviteListBinding;
import tms.tankbang.driver.model.WaybillStatisticsDTO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.InviteService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.invite.OrderRankActivity;
import tms.tankbang.driver.ui.adapter.OrderRankAdapter;
import tms.tankbang.driver.ui.adapter.view.OrderRankView;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.SpanUtils;

/**
 * @descrip 排行榜-运单数
 */
public class OrderInviteFragment extends BaseHttpTankBangFragment<FragmentInviteListBinding, WaybillStatisticsDTO, OrderRankView, OrderRankAdapter> {

    /**
     * Rank type taken from the "rankType" argument in initData; it is both a request parameter and
     * the adapter's list type.
     */
    private int mRankType;

    /**
     * Creates the fragment with its title and rank type in the argument bundle; initData later
     * reads "rankType" back from that bundle.
     */
    public static OrderInviteFragment start(int rankType, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putInt("rankType", rankType);
        OrderInviteFragment fragment = new OrderInviteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Filter value copied from the host activity; because context is cast to OrderRankActivity,
     * this fragment only works inside that activity.
     */
    private int searchInvite;

    /**
     * Keys for this endpoint's data object: the rows are under "statisticsDTOList" and the user's
     * own position under "myRanking".
     */
    private String rankListKey = "statisticsDTOList";
    private String rankKey = "myRanking";

    @Override
    public void initView() {
        super.initView();
        setEmptyView(R.layout.view_info_empty);
    }

    @Override
    public void setList(List<WaybillStatisticsDTO> list) {
        this.setList(new AdapterCallBack<OrderRankAdapter>() {
            @Override
            public OrderRankAdapter createAdapter() {
                // The anonymous subclass reads mRankType each time getListType is called, so the
                // adapter sees the value set in initData rather than a copy taken earlier.
                return new OrderRankAdapter(context) {
                    @Override
                    public int getListType() {
                        return mRankType;
                    }
                };
            }

            @Override
            public void refreshAdapter() {
                // The adapter is refreshed with exactly the rows passed to this setList call.
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void initData() {
        // Arguments and filter are set before the base initData is called, so they are already in
        // place when it runs.
        mRankType = getArguments().getInt("rankType");
        searchInvite = ((OrderRankActivity) context).getSearchInvite();
        super.initData();
    }

    @Override
    public void getListAsync(final int page) {
        // The page number is not sent, so every page asks for the same ranking, which depends only
        // on the filter and rank type.
        RetrofitClient.create().create(InviteService.class)
                .statisticsWaybill(searchInvite, mRankType)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        try {
                            Gson gson = new Gson();
                            // The data is written back to JSON text with Gson so that org.json can
                            // read keys from it; a value that is not an object makes the
                            // constructor throw, and the catch block then reports a null response.
                            JSONObject jsonObject = new JSONObject(gson.toJson(bean.getData()));
                            // A missing or non-numeric "myRanking" gives 0, which initOrgRank
                            // shows as not ranked.
                            int rank = jsonObject.optInt(rankKey);
                            initOrgRank(rank);
                            // A missing list counts as an empty one.
                            onHttpResponse(-page, jsonObject.optString(rankListKey, "[]"), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Reporting a null body still completes this page's load after a parse
                            // error.
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // The server message is shown, then the null response closes out this
                        // page.
                        loadDataFail(bean.getMsg());
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    /**
     * Composes the rank line from a dark top-10 notice and a highlighted rank; for example, rank
     * 12 renders as "您的排名12", while rank 0 renders as "您的排名未上榜".
     */
    private void initOrgRank(int rank) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("排行榜仅显示前10名，").setForegroundColor(getResources().getColor(R.color.textColorDark));
        spanUtils.append("您的排名" + (rank == 0 ? "未上榜" : rank)).setForegroundColor(getResources().getColor(R.color.textColorRank));
        b.tvRank.setText(spanUtils.create());
    }

    @Override
    public List<WaybillStatisticsDTO> parseArray(String json) {
        // Turns the list text passed to onHttpResponse into WaybillStatisticsDTO rows.
        return JSON.parseArray(json, WaybillStatisticsDTO.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Subscribe
    public void switchSearchInvite(EventMessage eventMessage) {
        // Only messages with from == SWITCH_INVITE reload. The filter is read again from the host
        // activity before the refresh starts.
        if (eventMessage.from == EventConstant.SWITCH_INVITE) {
            searchInvite = ((OrderRankActivity) context).getSearchInvite();
            srlBaseHttpRecycler.autoRefresh();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_invite_list;
    }
}
