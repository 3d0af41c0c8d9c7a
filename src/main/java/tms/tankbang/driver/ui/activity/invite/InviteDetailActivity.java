/*
 * Shows a paged list of the people the user invited, filtered by the identity and search type
 * taken from the extras. getListAsync fetches one page at a time. It turns the response data into
 * a JSON array string with Gson and hands it to onHttpResponse, and parseArray turns such strings
 * into InviteDetailVO lists. setList builds an adapter that reports the identity being shown. It
 * swaps in an empty view when the list has no items.
 */
package tms.tankbang.driver.ui.activity.invite;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityInviteDetailBinding;
import tms.tankbang.driver.model.InviteDetailVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.InviteService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.InviteDetailAdapter;
import tms.tankbang.driver.ui.adapter.view.InviteDetailView;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

/**
 * 邀请明细
 *
 */
public class InviteDetailActivity extends BaseHttpTankBangActivity<ActivityInviteDetailBinding, InviteDetailVO, InviteDetailView, InviteDetailAdapter> {

    /**
     * Set in getBundleExtras. It picks the title, is sent with each page request, and is returned
     * by the adapter's getIdentityType.
     */
    private int mIdentity;
    /**
     * Sent as the first argument of listInviteInfoDetail. It is not used anywhere else in this
     * screen.
     */
    private int mSearchType;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // The base class gets the bundle first; the two keys are read afterwards.
        super.getBundleExtras(bundle);
        // Bundle.getInt returns 0 for a missing key, so an absent extra becomes identity 0.
        mIdentity = bundle.getInt("SEARCH_IDENTITY_TYPE");
        mSearchType = bundle.getInt("SEARCH_INVITE_TYPE");
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_detail;
    }

    @Override
    public void initData() {
        super.initData();
        // Identity values SEARCH_IDENTITY_* each pick a title. Any other value leaves the layout's
        // own title in place.
        switch (mIdentity) {
            case Constant.SEARCH_IDENTITY_OWNER:
                b.btv.setName("我邀请的货主企业");
                break;
            case Constant.SEARCH_IDENTITY_CARRIER:
                b.btv.setName("我邀请的承运商");
                break;
            case Constant.SEARCH_IDENTITY_DRIVER:
                b.btv.setName("我邀请的驾驶员");
                break;
            case Constant.SEARCH_IDENTITY_ESCORT:
                b.btv.setName("我邀请的押运员");
                break;
        }
    }

    @Override
    public void setList(List<InviteDetailVO> list) {
        // The anonymous adapter overrides getIdentityType to return mIdentity, so the adapter can
        // tell which identity this list shows.
        setList(new AdapterCallBack<InviteDetailAdapter>() {

            @Override
            public InviteDetailAdapter createAdapter() {
                return new InviteDetailAdapter(context) {
                    @Override
                    public int getIdentityType() {
                        return mIdentity;
                    }
                };
            }

            @Override
            public void refreshAdapter() {
                // Refreshes with the list passed to the outer setList. This is the list the base
                // class parsed for the current page.
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void setList(final AdapterCallBack<InviteDetailAdapter> callBack) {
        super.setList(callBack);
        // Checked after super.setList has run the callback, so the count reflects the new data.
        // Zero items puts the empty layout over the refresh layout. Any other case, including a
        // null adapter, restores the normal content.
        if (adapter != null && adapter.getItemCount() == 0) {
            showEmpty(b.srlBaseHttpRecycler, R.layout.view_info_empty);
        } else {
            restore();
        }
    }

    @Override
    public void getListAsync(final int page) {
        // The page size is fixed at PAGE_SIZE. Search type and identity go to the server exactly as
        // received in the extras.
        RetrofitClient.create().create(InviteService.class).listInviteInfoDetail(mSearchType, mIdentity, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            Gson gson = new Gson();
                            // Re-serializing bean.getData() and parsing it as a JSONArray only
                            // succeeds for array data. For example, null data serializes to
                            // "null", which throws here and is reported like a failure.
                            JSONArray json = new JSONArray(gson.toJson(bean.getData()));
                            // The page is passed negated as the request code. The success path and
                            // both failure paths use the same value for that page.
                            onHttpResponse(-page, json.toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A data shape that is not an array still gets a response for this
                            // page, with a null body.
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        loadDataFail(bean.getMsg());
                        // After the error message, a null response for the page is still reported,
                        // matching the parse-failure path.
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    @Override
    public List<InviteDetailVO> parseArray(String json) {
        // Uses the library JSON helper to map each array element to an InviteDetailVO.
        return JSON.parseArray(json, InviteDetailVO.class);
    }
}
