/*
 * Shows the user's companies as a paged list and a label with the number of applications or
 * invitations the server reports. getListAsync requests one page and passes the "records" array
 * back through onHttpResponse, and parseArray and setList are the overrides that turn that JSON
 * into adapter items. The invite count is loaded in initData and again whenever the invite or
 * add-company screen returns RESULT_OK. After each fill, setList switches between an empty-state
 * layout and the list.
 */
package tms.tankbang.driver.ui.activity.company;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.MyCompanyAdapter;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityMyCompanyBinding;
import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CompanyService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.view.MyCompanyView;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class MyCompanyActivity extends BaseHttpTankBangActivity<ActivityMyCompanyBinding, Company,
        MyCompanyView, MyCompanyAdapter> {

    @Override
    public void initData() {
        super.initData();
        // The invite label is loaded by its own request, separately from the company list.
        updateInvite();
    }

    /**
     * 更新有多少邀请
     */
    private void updateInvite() {
        // Both callbacks hide the loading indicator, so the request ends it whether it succeeds or
        // fails.
        showLoading(true);
        RetrofitClient.create().create(CompanyService.class)
                .getInviteNumber()
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            // The response data is re-serialised with Gson so that org.json can
                            // read the "count" field, and optInt gives 0 when the field is absent.
                            // For example, a count of 3 sets the label to 申请/邀请(3).
                            JSONObject object = new JSONObject(new Gson().toJson(bean.getData()));
                            int count = object.optInt("count");
                            // A zero or missing count shows the label without a number.
                            if (count > 0) {
                                String str = "申请/邀请(" + count + ")";
                                b.tvInvite.setText(str);
                            } else {
                                b.tvInvite.setText("申请/邀请");
                            }
                        } catch (JSONException e) {
                            // A parse failure only logs the stack trace and leaves the label as it
                            // was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        hideLoading();
                    }
                });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Both views send their clicks to this activity, and unfastClick picks the target screen
        // by view id.
        b.tvInvite.setOnClickListener(this);
        b.tvAddCompany.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite:
                // The request codes REQUEST_EDIT_COMPANY and REQUEST_ADD_COMPANY must match the
                // cases in onActivityResult.
                readyGoForResult(InviteCompanyActivity.class, Constant.REQUEST_EDIT_COMPANY);
                break;
            case R.id.tv_add_company:
                readyGoForResult(AddCompanyActivity.class, Constant.REQUEST_ADD_COMPANY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unsuccessful return from either screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Returning from the invite screen reloads both the company list and the invite count.
            case Constant.REQUEST_EDIT_COMPANY:
                srlBaseHttpRecycler.autoRefresh();
                updateInvite();
                break;
            // Returning from adding a company reloads only the invite count and leaves the list as
            // it is.
            case Constant.REQUEST_ADD_COMPANY:
                updateInvite();
                break;
        }
    }

    @Override
    public List<Company> parseArray(String json) {
        // Turns the JSON array string handed to onHttpResponse into Company objects.
        return JSON.parseArray(json, Company.class);
    }

    @Override
    public void setList(List<Company> list) {
        // The callback says how to create the adapter and how to fill it with this list, and the
        // overriding setList below then checks whether anything was shown.
        setList(new AdapterCallBack<MyCompanyAdapter>() {
            @Override
            public MyCompanyAdapter createAdapter() {
                return new MyCompanyAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void getListAsync(int page) {
        // Requests one page of companies of kind COMPANY_MY with PAGE_SIZE rows. The page number
        // goes to onHttpResponse negated as its first argument.
        RetrofitClient.create().create(CompanyService.class)
                .getCompanyList(Constant.COMPANY_MY, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            JSONObject object = new JSONObject(new Gson().toJson(bean.getData()));
                            // Only the "records" array is passed on, as a string that parseArray
                            // reads.
                            onHttpResponse(-page, object.optJSONArray("records").toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse failure or a failed request reports null data for the same
                            // negated page.
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        hideLoading();
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    @Override
    public void setList(AdapterCallBack<MyCompanyAdapter> callback) {
        super.setList(callback);
        // Once the base class has filled the adapter, an empty list puts the view_info_empty
        // layout over srlBaseHttpRecycler, and any other count restores the normal content. When
        // no adapter exists yet, the else branch also restores the content.
        if (adapter != null && adapter.getItemCount() == 0) {
            showEmpty(b.srlBaseHttpRecycler, R.layout.view_info_empty);
        } else {
            restore();
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_my_company;
    }
}
