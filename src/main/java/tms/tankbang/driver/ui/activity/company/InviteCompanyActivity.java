/*
 * Lists the companies the driver has been invited to, a page at a time, and opens
 * AddCompanyActivity to search for and apply to a new one. The list is fetched with the
 * COMPANY_INVITE code and shows an empty view when there are no items. When the adapter asks for
 * new data, or AddCompanyActivity returns RESULT_OK, the list reloads through the refresh layout,
 * and RESULT_OK is passed on to this screen's own caller.
 */
package tms.tankbang.driver.ui.activity.company;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.InviteCompanyAdapter;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityInviteCompanyBinding;
import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CompanyService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.view.InviteCompanyView;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class InviteCompanyActivity extends BaseHttpTankBangActivity<ActivityInviteCompanyBinding
        , Company, InviteCompanyView, InviteCompanyAdapter> {

    @Override
    public void initEvent() {
        super.initEvent();
        // The click goes through the base class, which sends it on to unfastClick.
        b.tvAddCompany.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.tv_add_company:
                // Started for a result so that a successful application in AddCompanyActivity can
                // trigger a reload here.
                readyGoForResult(AddCompanyActivity.class, Constant.REQUEST_ADD_COMPANY);
                break;
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_invite_company;
    }

    @Override
    public void setList(List<Company> list) {
        setList(new AdapterCallBack<InviteCompanyAdapter>() {

            @Override
            public InviteCompanyAdapter createAdapter() {
                // The anonymous adapter sends its updateData requests to a pull-to-refresh reload
                // of the whole list.
                return new InviteCompanyAdapter(context) {

                    @Override
                    public void updateData() {
                        srlBaseHttpRecycler.autoRefresh();
                    }
                };
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void getListAsync(int page) {
        // The first argument, COMPANY_INVITE, is passed as is. Page size is PAGE_SIZE.
        RetrofitClient.create().create(CompanyService.class).getCompanyList(Constant.COMPANY_INVITE, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            // The data is re-serialized with Gson and must be a JSON object. Its
                            // "records" array is the page's list, and a malformed payload sends
                            // null to onHttpResponse.
                            String listStr = new Gson().toJson(bean.getData());
                            JSONObject jsonObject = new JSONObject(listStr);
                            JSONArray jsonArray = jsonObject.optJSONArray("records");
                            onHttpResponse(-page, jsonArray.toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The page is passed negated, the same convention as on the other list
                            // screens.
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
    public List<Company> parseArray(String json) {
        return JSON.parseArray(json, Company.class);
    }

    @Override
    public void setList(AdapterCallBack<InviteCompanyAdapter> callback) {
        super.setList(callback);
        // The empty layout appears only when an adapter exists and holds no items. Otherwise the
        // normal view is restored.
        if(adapter != null && adapter.getItemCount() == 0) {
            showEmpty(b.srlBaseHttpRecycler, R.layout.view_info_empty);
        } else {
            restore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddCompanyActivity sets RESULT_OK after a successful application but stays open, so this
        // runs only once the user leaves it. The list then reloads, and RESULT_OK is set here too.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_ADD_COMPANY) {
            srlBaseHttpRecycler.autoRefresh();
            setResult(RESULT_OK);
        }
    }
}
