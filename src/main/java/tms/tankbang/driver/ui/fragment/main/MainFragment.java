/*
 * Builds the driver's home screen: an ad banner, shortcut tiles, and a task area that shows either
 * the current waybill or a paged list of waybills waiting to be sent. initData requests the ads
 * and then calls getCurrentTask. If the server reports a valid current waybill, getCurrentTask
 * fills the card with initCurrentTask; otherwise it opens paging and calls getToStartTask. The
 * fields page and canLoad hold the paging state between getToStartTask, the load-more scroll
 * listener and onRefresh, and canLoad must be true for any list request to go out. onRefresh
 * clears the screen and resets paging before it calls initData again.
 */
package tms.tankbang.driver.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.ToStartTaskAdapter;
import tms.tankbang.driver.base.BaseTankBangFragment;
import tms.tankbang.driver.base.BaseWebViewActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentMainBinding;
import tms.tankbang.driver.game.GameActivity;
import tms.tankbang.driver.manager.BaseImageLoader;
import tms.tankbang.driver.model.AdVO;
import tms.tankbang.driver.model.CurrentWaybillVO;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.MainService;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.course.TrainActivity;
import tms.tankbang.driver.ui.activity.job.JobMarketActivity;
import tms.tankbang.driver.ui.activity.main.MainTabActivity;
import tms.tankbang.driver.ui.activity.main.MoreServiceActivity;
import tms.tankbang.driver.ui.activity.match.SourceMarketActivity;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.util.JumpUtils;
import tms.tankbang.driver.weight.OnLoadMoreListener;
import tms.tankbang.driver.weight.scrolllayout.ScrollableHelper;
import tms.tankbang.driver.weight.scrolllayout.ScrollableLayout;

import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.StringUtil;

/**
 * @name #MainFragment
 */
public class MainFragment extends BaseTankBangFragment<FragmentMainBinding>
        implements ScrollableLayout.OnScrollListener, ScrollableHelper.ScrollableContainer, SwipeRefreshLayout.OnRefreshListener {

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Next page number to request; it starts at 1, moves up only after a page that leaves more
     * rows, and onRefresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Gate for getToStartTask. It becomes true only when the to-start list is chosen or a page
     * leaves more rows. It is cleared when a request starts, on the last page, when total is 0,
     * and on any failure.
     */
    private boolean canLoad = false;
    private ToStartTaskAdapter mAdapter;
    /**
     * Views of the current-task card, looked up from the root view in initView and filled only by
     * initCurrentTask.
     */
    private TextView tv_orderNo;
    private TextView tv_carrier_name;
    private TextView tv_takeAddressName;
    private TextView tv_sendAddressName;
    private TextView tv_send_total;
    private TextView tv_takeTime;
    private TextView tv_sendTime;

    @Override
    public void initView() {
        // The adapter is created once and kept across refreshes; onRefresh empties it instead of
        // replacing it.
        mAdapter = new ToStartTaskAdapter(context);
        b.swipeLayout.setColorSchemeResources(R.color.colorAccent);
        //设置图片加载器
        b.banner.setImageLoader(new BaseImageLoader());
        //设置指示器位置
        b.banner.setIndicatorGravity(Gravity.CENTER_HORIZONTAL);
        //设置轮播时间
        b.banner.setDelayTime(3000);

        // This fragment both reacts to the layout's scroll position in onScroll and, through
        // getScrollableView, supplies the RecyclerView as the inner scroll target.
        b.sl.setOnScrollListener(this);
        b.sl.getHelper().setCurrentScrollableContainer(this);

        b.rv.setLayoutManager(new LinearLayoutManager(context));
        b.rv.setAdapter(mAdapter);

        tv_orderNo = b.getRoot().findViewById(R.id.tv_orderNo);
        tv_carrier_name = b.getRoot().findViewById(R.id.tv_carrier_name);
        tv_takeAddressName = b.getRoot().findViewById(R.id.tv_takeAddressName);
        tv_sendAddressName = b.getRoot().findViewById(R.id.tv_sendAddressName);
        tv_send_total = b.getRoot().findViewById(R.id.tv_send_total);
        tv_takeTime = b.getRoot().findViewById(R.id.tv_takeTime);
        tv_sendTime = b.getRoot().findViewById(R.id.tv_sendTime);
    }

    @Override
    public void initData() {
        // The URL list is filled inside the response callback and then handed to the banner.
        List<String> imageUrls = new ArrayList<>();
        // The loading indicator is hidden either when the current-task card is shown or when a
        // to-start page arrives.
        showLoading(true);
        RetrofitClient.create()
                .create(MainService.class)
                .getAdList()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onContinue(BaseBean bean) {
                        imageUrls.clear();
                        Gson gson = new Gson();
                        // The ad data is re-read from Gson's JSON text as a list of AdVO.
                        List<AdVO> list = gson.fromJson(gson.toJson(bean.getData()),
                                new TypeToken<ArrayList<AdVO>>() {
                                }.getType());
                        for (int i = 0; i < list.size(); i++) {
                            imageUrls.add(list.get(i).getUrl());
                        }
                        // A banner click position indexes the same list the URLs came from, so
                        // position 2 opens the path of the third ad.
                        b.banner.setOnBannerListener(position -> JumpUtils.jump(context, list.get(position).getPath()));
                        b.banner.setImages(imageUrls);
                        b.banner.start();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
        // Called without waiting for the ad response, so the two requests run side by side and
        // either may return first.
        getCurrentTask();
    }

    /**
     * 是否有正在进行的业务
     */
    private void getCurrentTask() {
        RetrofitClient.create()
                .create(WaybillService.class)
                .currentSendWaybillDetail()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onContinue(BaseBean bean) {
                        Gson gson = new Gson();
                        // Missing or empty data means no running waybill, so the to-start list
                        // is shown instead. canLoad must be set to true first, or getToStartTask
                        // does nothing.
                        if (bean.getData() == null || StringUtil.isEmpty(bean.getData().toString())) {
                            b.tvTaskDesc.setText(R.string.to_start_task);
                            canLoad = true;
                            getToStartTask();
                        } else {
                            // Data that parses but fails isCorrect takes the same to-start path as
                            // missing data.
                            CurrentWaybillVO vo = gson.fromJson(gson.toJson(bean.getData()), CurrentWaybillVO.class);
                            if (vo.isCorrect()) {
                                // Loading is hidden here because the to-start list, which would
                                // otherwise hide it, is not requested in this case.
                                hideLoading();
                                b.llCurrent.setVisibility(View.VISIBLE);
                                initCurrentTask(vo);
                            } else {
                                b.tvTaskDesc.setText(R.string.to_start_task);
                                canLoad = true;
                                getToStartTask();
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void initCurrentTask(CurrentWaybillVO vo) {
        // The card shows the pickup and delivery from getTakeAddress and getSendAddress; for
        // example, three entries in the send-address list render as "共计3个卸货地址".
        tv_orderNo.setText("单号：" + vo.getWaybillNo());
        tv_carrier_name.setText(vo.getOrganizationName());
        tv_takeAddressName.setText(vo.getTakeAddress().getAddressName());
        tv_sendAddressName.setText(vo.getSendAddress().getAddressName());
        tv_send_total.setText("共计" + vo.getSendWaybillAddressVOList().size() + "个卸货地址");
        tv_takeTime.setText("提货：" + vo.getTakeAddress().getFullTime());
        tv_sendTime.setText("送达：" + vo.getSendAddress().getFullTime());
        b.tvGoodsAndWeight.setText(vo.getGoodName() + " | " + vo.getDispatchWeight() + "吨");
    }

    /**
     * 加载待开始的任务
     */
    private void getToStartTask() {
        // The gate is cleared before the request goes out, so load-more callbacks that fire while
        // this page is in flight return without sending a second request.
        if (canLoad) {
            canLoad = false;
            RetrofitClient.create()
                    .create(WaybillService.class)
                    .getWaybillList(Constant.WAYBILL_STATUS_WAIT_SEND, Constant.PAGE_SIZE, page)
                    .compose(new DefaultTransform<>())
                    .subscribe(new BaseObserver() {

                        @Override
                        public void onContinue(BaseBean bean) {
                            hideLoading();
                            try {
                                Gson gson = new Gson();
                                JSONObject jsonObject = new JSONObject(gson.toJson(bean.getData()));
                                // A missing total reads as 0 and is handled like an empty result.
                                int total = jsonObject.optInt("total");
                                if (total == 0) {
                                    canLoad = false;
                                    // The empty-state view is shown and paging stays closed until
                                    // onRefresh.
                                    b.tvNoTask.setVisibility(View.VISIBLE);
                                } else {
                                    // Paging stops once the rows loaded, with this page's,
                                    // reach total. Otherwise page is advanced for the next
                                    // scroll-triggered load.
                                    if (mAdapter.getItemCount() + jsonObject.optJSONArray("content").length() >= total) {
                                        canLoad = false;
                                    } else {
                                        canLoad = true;
                                        page++;
                                    }
                                    List<WaybillVO> list = gson.fromJson(jsonObject.optJSONArray("content").toString(),
                                            new TypeToken<List<WaybillVO>>() {
                                            }.getType());
                                    mAdapter.update(list);
                                }
                            } catch (JSONException e) {
                                // A parse error closes paging; only onRefresh reopens it.
                                canLoad = false;
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(BaseBean bean) {
                            // A failed page also closes paging, so scrolling does not retry it.
                            canLoad = false;
                            loadDataFail(bean.getMsg());
                        }
                    });
        }
    }

    @Override
    public void initEvent() {
        // Every tile and link registers this fragment as its click listener, and unfastClick
        // switches on these same ids.
        b.swipeLayout.setOnRefreshListener(this);
        b.llTab1.setOnClickListener(this);
        b.llTab2.setOnClickListener(this);
        b.llTab3.setOnClickListener(this);
        b.llTab4.setOnClickListener(this);
        b.llTab5.setOnClickListener(this);
        b.ivGame.setOnClickListener(this);
        b.ivSafe.setOnClickListener(this);
        b.tvSee.setOnClickListener(this);
        b.tvMore.setOnClickListener(this);

        // Reaching the end of the list calls getToStartTask, which does nothing unless canLoad is
        // true.
        b.rv.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            protected void onLoading(int countItem, int lastItem) {
                getToStartTask();
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_1:
                // Opens an in-app web page with a title bar; tab 4 below uses createWithHideTitle
                // instead.
                intent = BaseWebViewActivity.createIntent(context, "新闻资讯", "https://news.example/");
                startActivity(intent);
                break;
            case R.id.ll_tab_2:
                readyGo(SourceMarketActivity.class);
                break;
            case R.id.ll_tab_3:
                readyGo(JobMarketActivity.class);
                break;
            case R.id.ll_tab_4:
                intent = BaseWebViewActivity.createWithHideTitle(context, "客服服务", "https://news.example/more/customer.html");
                startActivity(intent);
                break;
            case R.id.ll_tab_5:
                readyGo(MoreServiceActivity.class);
                break;
            case R.id.iv_game:
                // LOLLIPOP is Android 5.0. Older devices only get a toast.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    JUtils.Toast("不支持低版本，仅支持android 5.0或以上版本!");
                } else {
                    readyGo(GameActivity.class);
                }
                break;
            case R.id.iv_safe:
                readyGo(TrainActivity.class);
                break;
            case R.id.tv_see:
                ((MainTabActivity) context).selectFragment(1);
                EventBus.getDefault().post(new EventMessage(EventConstant.WAYBILL_START));
                break;
            case R.id.tv_more:
                ((MainTabActivity) context).selectFragment(1);
                break;
        }
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        // Pull-to-refresh is enabled only while the scrollable layout is at the top; at currentY
        // 120 it is off, at 0 it is back on.
        if (currentY > 0) {
            b.swipeLayout.setEnabled(false);
        } else {
            b.swipeLayout.setEnabled(true);
        }
    }

    @Override
    public View getScrollableView() {
        // The RecyclerView is the inner scroll target that the ScrollableLayout helper coordinates
        // with.
        return b.rv;
    }

    @Override
    public void onRefresh() {
        // Paging is closed first so that no load-more request can start while the adapter is being
        // emptied and reloaded.
        canLoad = false;
        // Emptying the adapter makes the next page check count rows from 0.
        mAdapter.clear();
        b.tvTaskDesc.setText(R.string.current_task);
        b.tvNoTask.setVisibility(View.GONE);
        b.llCurrent.setVisibility(View.GONE);
        // The swipe spinner is stopped at once; progress during the reload comes from showLoading
        // in initData.
        b.swipeLayout.setRefreshing(false);
        page = 1;
        // page is reset before initData, so the to-start list, if chosen again, starts from page
        // 1.
        initData();
    }
}
