/*
 * Shows the user's invite code with two ranking panels: invite counts per group and, for some
 * users, their own order and weight figures. initData fetches the code. When the code is non-empty
 * it reveals the scroll view and calls initProgress, which loads the invite stats and checks the
 * inputer flag before loading the data stats. Two period selectors open drop-down popups whose
 * lists use the adapters built in initView. A StringValueBean event received on the main thread
 * updates searchInvite or searchData and reloads only that panel. The current periods are passed
 * in bundles to the detail and rank screens.
 */
package tms.tankbang.driver.ui.activity.invite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.NumberFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.StringValueAdapter;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityPopularizeInviteBinding;
import tms.tankbang.driver.model.InviteDriverStaticBean;
import tms.tankbang.driver.model.InviteStaticBean;
import tms.tankbang.driver.model.StringValueBean;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.InviteService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.pop.CommonPopupWindow;

public class PopularizeInviteActivity extends BaseTankBangActivity<ActivityPopularizeInviteBinding> implements CommonPopupWindow.ViewInterface {

    /**
     * Built lazily on the first selector click and reused afterwards. refreshMessage checks
     * isShowing on each popup to tell which selector an event belongs to.
     */
    private CommonPopupWindow invitePopupWindow;
    private CommonPopupWindow dataPopupWindow;
    private StringValueAdapter mDataAdapter;
    private StringValueAdapter mInviteAdapter;

    /**
     * Passed to listInviteDataInfo and to OrderRankActivity. Only refreshMessage changes it after
     * start-up.
     */
    private int searchData = Constant.SEARCH_DATA_TODAY;   //数据类型 0-今日 1-本周 2-本月，默认今日
    /**
     * Starts at SEARCH_INVITE_WEEK (this week). It is passed to listInviteInfo and to the invite
     * detail and rank screens.
     */
    private int searchInvite = Constant.SEARCH_INVITE_WEEK; //邀请类型 0-全部 1-本周 2-本月

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_popularize_invite;
    }

    @Override
    public void initView() {
        // Each item pairs a visible label with the code sent to the server. The adapters exist
        // before any popup does; getChildView attaches them when a popup's view is inflated.
        mDataAdapter = new StringValueAdapter(this);
        mDataAdapter.addOneData(new StringValueBean("今日",Constant.SEARCH_DATA_TODAY));
        mDataAdapter.addOneData(new StringValueBean("本周",Constant.SEARCH_DATA_WEEK));
        mDataAdapter.addOneData(new StringValueBean("本月",Constant.SEARCH_DATA_MONTH));

        // Same codes as searchInvite: SEARCH_INVITE_ALL, SEARCH_INVITE_WEEK, SEARCH_INVITE_MONTH.
        mInviteAdapter = new StringValueAdapter(this);
        mInviteAdapter.addOneData(new StringValueBean("全部",Constant.SEARCH_INVITE_ALL));
        mInviteAdapter.addOneData(new StringValueBean("本周",Constant.SEARCH_INVITE_WEEK));
        mInviteAdapter.addOneData(new StringValueBean("本月",Constant.SEARCH_INVITE_MONTH));
    }

    @Override
    public void initData() {
        // Every success callback below calls hideLoading, and every failure goes to loadDataFail.
        showLoading(true);
        RetrofitClient.create().create(InviteService.class).getInvite()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        String code = baseBean.getData().toString();
                        // An empty code means the user has no invite code yet, so the get-code
                        // panel is shown and the stats stay hidden until tv_get_code creates one.
                        if (TextUtils.isEmpty(code)) {
                            b.llGetCode.setVisibility(View.VISIBLE);
                            b.sv.setVisibility(View.GONE);
                        } else {
                            b.tvCode.setText(code);
                            b.llGetCode.setVisibility(View.GONE);
                            b.sv.setVisibility(View.VISIBLE);

                            // Stats are loaded only once a code exists. The same call follows a
                            // successful createInvite in unfastClick.
                            initProgress();

                        }
                    }
                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }


    public void initProgress() {
        // The invite stats request and the inputer check run independently, so their callbacks may
        // arrive in either order.
        initInviteProgress();

        //判断是否是录入员，是则显示我的数据
        RetrofitClient.create().create(InviteService.class).getInputer()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        // Parsing through Double lets both "1" and "1.0" compare equal to 1. Any
                        // other value hides the my-data panel and skips its request.
                        if (Double.parseDouble(baseBean.getData().toString()) == 1) {
                            b.llData.setVisibility(View.VISIBLE);
                            initDataProgress();
                        } else {
                            b.llData.setVisibility(View.GONE);
                        }

                    }
                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }


    private void initDataProgress() {
        // Reloaded with the current searchData each time the data selector picks a period.
        RetrofitClient.create().create(InviteService.class).listInviteDataInfo(searchData)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        // The untyped data is serialized back to JSON and parsed again to turn it
                        // into an InviteDriverStaticBean.
                        InviteDriverStaticBean bean = new Gson().fromJson(new Gson().toJson(baseBean.getData()), new TypeToken<InviteDriverStaticBean>(){}.getType());
                        initMyData(bean);
                    }
                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }


    private void initInviteProgress() {
        // Called at start-up and again from refreshMessage after the invite period changes.
        RetrofitClient.create().create(InviteService.class).listInviteInfo(searchInvite)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        // Same JSON round trip as in initDataProgress, this time into an
                        // InviteStaticBean.
                        InviteStaticBean bean = new Gson().fromJson(new Gson().toJson(baseBean.getData()), new TypeToken<InviteStaticBean>(){}.getType());
                        initMyInvite(bean);
                    }
                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                    }
                });
    }

    //初始化我的数据进度条
    @SuppressLint("SetTextI18n")
    private void initMyData(InviteDriverStaticBean bean) {
        // Grouping is off, so weights print without thousands separators. With the default
        // fraction settings, 12345.5 prints as "12345.5" and 3.0 prints as "3".
        NumberFormat nf= NumberFormat.getInstance();
        nf.setGroupingUsed(false);

        //完单量
        setImg(b.ivDataWaybill, bean.getWayBillOrderCountOrder(), bean.getWayBillOrderCount());

        b.tvWaybillFirst.setText("排行榜首：" + bean.getWayBillOrderCountByFirst());
        // A zero count sets 0% directly instead of dividing.
        if (bean.getWayBillOrderCount() == 0) {
            b.pvWaybill.setPercent(0);
        } else {
            // The bar shows the user's count as a percentage of the leader's. For example, 15
            // orders against a leader's 60 gives 15 * 100.00 / 60 = 25.0.
            b.pvWaybill.setPercent(bean.getWayBillOrderCount() * 100.00 / bean.getWayBillOrderCountByFirst());
        }
        b.pvWaybill.setDesc(bean.getWayBillOrderCount() + "单");



        //承运量
        setImg(b.ivDataWeight, bean.getTakeWeightOrder(), bean.getTakeWeight());

        // The leader's weight uses the same formatter, so it reads the same way as the user's own
        // weight below.
        b.tvWeightFirst.setText("排行榜首：" + nf.format(bean.getTakeWeightByFirst()));
        if (bean.getTakeWeight() == 0) {
            b.pvWeight.setPercent(0);
        } else {
            // Same ratio on weights. For example, 12.5 t against a leader's 50 t gives 25.0.
            b.pvWeight.setPercent(bean.getTakeWeight() * 100.00 / bean.getTakeWeightByFirst());
        }
        b.pvWeight.setDesc(nf.format(bean.getTakeWeight()) + "吨");
    }


    //初始化我的邀请进度条
    @SuppressLint("SetTextI18n")
    private void initMyInvite(InviteStaticBean bean) {
        //货主
        setImg(b.ivInviteOwner, bean.getOrgCountOrder(), bean.getOrgCount());

        // Each group row repeats one pattern: a rank badge, the leader's count, the user's count
        // in a clickable number view, and a percentage bar.
        b.tvInviteOwnerFirst.setText("排行榜首：" + bean.getOrgCountByFirst());
        // Appending "" turns the numeric count into text for setText.
        b.tvInviteOwnerNumber.setText(bean.getOrgCount() + "");
        if (bean.getOrgCount() == 0) {
            b.pvOwner.setPercent(0);
        } else {
            // For example, 3 owners invited against a leader's 12 gives 3 * 100.00 / 12 = 25.0.
            b.pvOwner.setPercent(bean.getOrgCount() * 100.00 / bean.getOrgCountByFirst());
        }
        b.pvOwner.setDesc(bean.getOrgCount() + "");

        //承运方
        setImg(b.ivInviteCarrier, bean.getCarrierCountOrder(), bean.getCarrierCount());

        // Carrier row, following the same steps as the owner row.
        b.tvInviteCarrierFirst.setText("排行榜首：" + bean.getCarrierCountByFirst());
        b.tvInviteCarrierNumber.setText(bean.getCarrierCount() + "");
        if (bean.getCarrierCount() == 0) {
            b.pvCarrier.setPercent(0);
        } else {
            b.pvCarrier.setPercent(bean.getCarrierCount() * 100.00 / bean.getCarrierCountByFirst());
        }
        b.pvCarrier.setDesc(bean.getCarrierCount() + "");

        //司机
        setImg(b.ivInviteDriver, bean.getDriverCountOrder(), bean.getDriverCount());

        // Driver row, following the same steps as the owner row.
        b.tvInviteDriverFirst.setText("排行榜首：" + bean.getDriverCountByFirst());
        b.tvInviteDriverNumber.setText(bean.getDriverCount() + "");
        if (bean.getDriverCount() == 0) {
            b.pvDriver.setPercent(0);
        } else {
            b.pvDriver.setPercent(bean.getDriverCount() * 100.00 / bean.getDriverCountByFirst());
        }
        b.pvDriver.setDesc(bean.getDriverCount() + "");

        //押运员
        setImg(b.ivInviteEscort, bean.getEsCountOrder(), bean.getEsCount());

        // Escort row, following the same steps as the owner row.
        b.tvInviteEscortFirst.setText("排行榜首：" + bean.getEsCountByFirst());
        b.tvInviteEscortNumber.setText(bean.getEsCount() + "");
        if (bean.getEsCount() == 0) {
            b.pvEscort.setPercent(0);
        } else {
            b.pvEscort.setPercent(bean.getEsCount() * 100.00 / bean.getEsCountByFirst());
        }
        b.pvEscort.setDesc(bean.getEsCount() + "");
    }

    //前三名显示名次图标，数量为0或名次在三名之后时隐藏
    private void setImg(final ImageView iv, final int rank, final double number) {

        // A zero count hides the badge even when the reported rank is 1, so an empty tie never
        // shows a medal.
        if (number == 0) {
            iv.setVisibility(View.GONE);
        } else {
            // For example, rank 2 with a count of 5 shows the second-place icon. Rank 4, 0 or a
            // negative rank falls to default and is hidden.
            switch (rank) {
                case 1:
                    iv.setImageResource(R.mipmap.icon_number_one_scholar);
                    iv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    iv.setImageResource(R.mipmap.icon_number_second_scholar);
                    iv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    iv.setImageResource(R.mipmap.icon_number_three_scholar);
                    iv.setVisibility(View.VISIBLE);
                    break;
                default:
                    iv.setVisibility(View.GONE);
                    break;
            }
        }
    }


    @Override
    public void initEvent() {
        // Each view here sends its clicks to this activity, and the ids match the cases handled in
        // unfastClick.
        b.tvGetCode.setOnClickListener(this);
        b.tvCopy.setOnClickListener(this);

        b.tvInviteSelect.setOnClickListener(this);
        b.ivInviteSelect.setOnClickListener(this);
        b.tvDataSelect.setOnClickListener(this);
        b.ivDataSelect.setOnClickListener(this);

        b.tvInviteSort.setOnClickListener(this);
        b.tvDataSort.setOnClickListener(this);

        b.llInviteOwnerNumber.setOnClickListener(this);
        b.llInviteCarrierNumber.setOnClickListener(this);
        b.llInviteDriverNumber.setOnClickListener(this);
        b.llInviteEscortNumber.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Asks the server to create a code. On success it follows the same steps as the
                // non-empty branch of initData, including initProgress.
                RetrofitClient.create().create(InviteService.class).createInvite()
                        .compose(new DefaultTransform<>())
                        .subscribe(new BaseObserver() {
                            @Override
                            public void onContinue(BaseBean baseBean) {
                                hideLoading();
                                String code = baseBean.getData().toString();
                                b.tvCode.setText(code);
                                b.llGetCode.setVisibility(View.GONE);
                                b.sv.setVisibility(View.VISIBLE);

                                initProgress();
                            }
                            @Override
                            public void onFail(BaseBean baseBean) {
                                loadDataFail(baseBean.getMsg());
                            }
                        });
                break;
            case R.id.tv_copy:
                // Copies whatever tvCode currently shows, so it depends on a code having been
                // loaded or created first.
                JUtils.copyToClipboard(b.tvCode.getText().toString());
                JUtils.Toast("复制成功");
                break;

            case R.id.tv_invite_select:
            case R.id.iv_invite_select:
                // The popup is built once. Passing this as the view listener makes getChildView
                // run with popup_invite_select_layout, which attaches mInviteAdapter.
                if (null == invitePopupWindow) {
                    invitePopupWindow = new CommonPopupWindow.Builder(context)
                            .setView(R.layout.popup_invite_select_layout)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.AnimDown)
                            .setBackGroundLevel(0.5f)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create();
                }

                // Returning early avoids calling showAsDropDown again while the list is already
                // open.
                if (invitePopupWindow.isShowing()) return;
                invitePopupWindow.showAsDropDown(b.ivInviteSelect);

                break;
            case R.id.tv_data_select:
            case R.id.iv_data_select:
                // Built once in the same way, using popup_data_select_layout so getChildView
                // attaches mDataAdapter.
                if (null == dataPopupWindow) {
                    dataPopupWindow = new CommonPopupWindow.Builder(context)
                            .setView(R.layout.popup_data_select_layout)
                            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setAnimationStyle(R.style.AnimDown)
                            .setBackGroundLevel(0.5f)
                            .setViewOnclickListener(this)
                            .setOutsideTouchable(true)
                            .create();
                }

                // Same guard as the invite selector.
                if (dataPopupWindow.isShowing()) return;
                dataPopupWindow.showAsDropDown(b.ivDataSelect);

                break;

            case R.id.ll_invite_owner_number:            //货主邀请明细
                Bundle ownerBundle = new Bundle();
                // The detail screen receives the period currently selected in the invite panel, so
                // its list matches the numbers the user just saw.
                ownerBundle.putInt("SEARCH_INVITE_TYPE", searchInvite);
                // The identity type sets which group the detail list shows: SEARCH_IDENTITY_OWNER,
                // _CARRIER, _DRIVER, _ESCORT. This matches the order of the stat rows.
                ownerBundle.putInt("SEARCH_IDENTITY_TYPE", Constant.SEARCH_IDENTITY_OWNER);
                readyGo(InviteDetailActivity.class, ownerBundle);
                break;
            case R.id.ll_invite_carrier_number:          //承运方邀请明细
                Bundle carrierBundle = new Bundle();
                carrierBundle.putInt("SEARCH_INVITE_TYPE", searchInvite);
                carrierBundle.putInt("SEARCH_IDENTITY_TYPE", Constant.SEARCH_IDENTITY_CARRIER);
                readyGo(InviteDetailActivity.class, carrierBundle);
                break;
            case R.id.ll_invite_driver_number:           //司机邀请明细
                Bundle driverBundle = new Bundle();
                driverBundle.putInt("SEARCH_INVITE_TYPE", searchInvite);
                driverBundle.putInt("SEARCH_IDENTITY_TYPE", Constant.SEARCH_IDENTITY_DRIVER);
                readyGo(InviteDetailActivity.class, driverBundle);
                break;
            case R.id.ll_invite_escort_number:           //押运员邀请明细
                Bundle escortBundle = new Bundle();
                escortBundle.putInt("SEARCH_INVITE_TYPE", searchInvite);
                escortBundle.putInt("SEARCH_IDENTITY_TYPE", Constant.SEARCH_IDENTITY_ESCORT);
                readyGo(InviteDetailActivity.class, escortBundle);
                break;


            case R.id.tv_invite_sort:                 //邀请排行榜
                Bundle inviteRankBundle = new Bundle();
                // The invite rank screen gets the same searchInvite period as the stats panel.
                inviteRankBundle.putInt("SEARCH_INVITE_TYPE", searchInvite);
                readyGo(InviteRankActivity.class, inviteRankBundle);
                break;
            case R.id.tv_data_sort:                  //数据排行榜
                Bundle orderRankBundle = new Bundle();
                // The data rank screen gets searchData, not searchInvite.
                orderRankBundle.putInt("SEARCH_DATA_TYPE", searchData);
                readyGo(OrderRankActivity.class, orderRankBundle);
                break;
        }
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Both popup layouts hold a RecyclerView with id rv. They differ only in which adapter is
        // attached.
        switch (layoutResId) {
            case R.layout.popup_invite_select_layout:
                RecyclerView rvInvite = view.findViewById(R.id.rv);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                rvInvite.setLayoutManager(linearLayoutManager);
                rvInvite.setAdapter(mInviteAdapter);
                break;
            case R.layout.popup_data_select_layout:
                RecyclerView rvData = view.findViewById(R.id.rv);
                LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getActivity());
                rvData.setLayoutManager(dataLayoutManager);
                rvData.setAdapter(mDataAdapter);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMessage(StringValueBean bean) {
        // The event is applied only to a popup that is open. If neither is showing, the event
        // changes nothing.
        if (null != invitePopupWindow && invitePopupWindow.isShowing()) {
            invitePopupWindow.dismiss();

            // The selector label takes the chosen item's text, so the label and the stored code
            // stay in step.
            b.tvInviteSelect.setText(bean.getStr());
            // The value comes from mInviteAdapter's items (SEARCH_INVITE_*) and is the same code
            // that listInviteInfo and the detail and rank screens receive.
            searchInvite = bean.getValue();
            initInviteProgress();

        }
        if (null != dataPopupWindow && dataPopupWindow.isShowing()) {
            dataPopupWindow.dismiss();

            b.tvDataSelect.setText(bean.getStr());
            // Only the my-data panel is reloaded; the invite panel and searchInvite are left as
            // they were.
            searchData = bean.getValue();
            initDataProgress();

        }
    }

}
