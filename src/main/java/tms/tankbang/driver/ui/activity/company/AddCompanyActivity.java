/*
 * Lets a driver or escort search companies by name and apply to join one. initView reads the
 * logged-in person from LoginManager, and initData works out from the person type and audit
 * statuses whether they can apply as a driver, an escort or both. Tapping a company opens the
 * dialog matching those flags, and its buttons call applyCompany with driver and escort source
 * codes. After a successful application the screen sets RESULT_OK so the caller can reload.
 */
package tms.tankbang.driver.ui.activity.company;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.AddCompanyAdapter;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivityAddCompanyBinding;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.model.DictionaryItem;
import tms.tankbang.driver.model.Driver;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CompanyService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.view.AddCompanyView;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.dialog.ApplyAllDialog;
import tms.tankbang.driver.weight.dialog.ApplyDriverDialog;
import tms.tankbang.driver.weight.dialog.ApplyEscortDialog;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class AddCompanyActivity extends BaseHttpTankBangActivity<ActivityAddCompanyBinding
        , Company, AddCompanyView, AddCompanyAdapter>
        implements TextView.OnEditorActionListener {

    /**
     * The three dialogs are created lazily on the first tap that needs them and reused afterwards.
     */
    private ApplyDriverDialog mApplyDriverDialog;
    private ApplyEscortDialog mApplyEscortDialog;
    private ApplyAllDialog mApplyAllDialog;
    /**
     * Filled in initData with the internal and external source codes and their labels.
     */
    private List<DictionaryItem> mDictionaryItemList;
    /**
     * Parsed in initView from the stored login info. initData dereferences it, so it must already
     * be set when initData runs.
     */
    private Driver mDriver;
    /**
     * Set on every company tap. The dialog listeners read this field when a button is clicked, so
     * they always apply to the last company tapped.
     */
    private String companyId;
    /**
     * isDriver and isEscort are set only in initData and decide which dialog a tap opens.
     */
    private boolean isDriver;
    private boolean isEscort;

    @Override
    public void initView() {
        super.initView();
        //填充个人信息
        mDriver = new Gson().fromJson(LoginManager.getInstance().getInfoStr(), Driver.class);
    }

    /**
     * Either type may be null: driver-only applications pass a null escortType, and escort-only
     * ones a null driverType. On success it shows the server message and sets RESULT_OK but does
     * not finish, so the user stays on the search screen.
     */
    @SuppressLint("CheckResult")
    private void applyCompany(String companyId, String driverType, String escortType) {
        showLoading(true);
        RetrofitClient.create().create(CompanyService.class).applyCompany(companyId, driverType, escortType)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        JUtils.Toast(bean.getMsg());
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        // On failure loadDataFail gets the server message, and the result code is
                        // left unchanged.
                        loadDataFail(bean.getMsg());
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();
        // A new list on every initData call, so entries never pile up.
        mDictionaryItemList = new ArrayList<>();
        mDictionaryItemList.add(new DictionaryItem(Constant.DRIVER_SOURCE_IN, "内部司机"));
        mDictionaryItemList.add(new DictionaryItem(Constant.DRIVER_SOURCE_OUT, "外部司机"));
        // Per the comments, person type PERSION_TYPE_DRIVER is driver, PERSION_TYPE_ESCORT is
        // escort and PERSION_TYPE_ALL is both. A role counts only when its audit status is
        // DRIVER_STATUS_PASS. Any other type leaves both flags false, and tapping a company then
        // opens no dialog.
        int persionType = LoginManager.getInstance().getPersionType();
        // Both flags are reset before they are worked out, so a repeated initData cannot keep a
        // stale role.
        isDriver = false;
        isEscort = false;
        if (persionType == Constant.PERSION_TYPE_DRIVER) {
            //司机
            if (mDriver.getAuditStatus() == Constant.DRIVER_STATUS_PASS) {
                //认证已通过
                isDriver = true;
            }
        } else if (persionType == Constant.PERSION_TYPE_ESCORT) {
            //押运员
            if (mDriver.getEsAuditStatus() == Constant.DRIVER_STATUS_PASS) {
                isEscort = true;
            }
        } else if (persionType == Constant.PERSION_TYPE_ALL) {
            //司机 & 押运员
            if (mDriver.getAuditStatus() == Constant.DRIVER_STATUS_PASS) {
                isDriver = true;
            }
            if (mDriver.getEsAuditStatus() == Constant.DRIVER_STATUS_PASS) {
                isEscort = true;
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        b.etSearch.setOnEditorActionListener(this);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_company;
    }

    @Override
    public void setList(List<Company> list) {
        setList(new AdapterCallBack<AddCompanyAdapter>() {

            @Override
            public AddCompanyAdapter createAdapter() {
                return new AddCompanyAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getListAsync(int page) {
        // Read on each page load, so paging goes on with whatever text the box holds at that
        // moment.
        String companyName = b.etSearch.getText().toString();
        // Page size is PAGE_SIZE. The name comes straight from the search box and may be empty.
        RetrofitClient.create().create(CompanyService.class).getCompanyListByName(Constant.PAGE_SIZE, page, companyName)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            // The data is re-serialized with Gson and must be a JSON object. Only
                            // its "records" array is used as the page's list.
                            String listStr = new Gson().toJson(bean.getData());
                            JSONObject jsonObject = new JSONObject(listStr);
                            JSONArray jsonArray = jsonObject.optJSONArray("records");
                            onHttpResponse(-page, jsonArray.toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A non-object payload or a request failure both hand null to
                            // onHttpResponse.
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
    public void onItemViewClick(Company company, @NonNull View v, int position) {
        super.onItemViewClick(company, v, position);
        // companyId is taken from the company's organizationId.
        companyId = company.getOrganizationId();
        // A person who passed both audits gets the combined dialog, which returns both source
        // types at once. The driver-only and escort-only dialogs each offer internal and external
        // choices as their two buttons.
        if (isDriver && isEscort) {
            //司机 & 押运员
            if (mApplyAllDialog == null) {
                mApplyAllDialog = new ApplyAllDialog(getActivity());
            }
            // Listeners are set again on every tap, replacing the earlier ones on the reused
            // dialog.
            mApplyAllDialog.setOnLeftClickListener((driverType, escortType, dialog) -> {
                if (!FastClickUtil.isFastClick()) {
                    mApplyAllDialog.dismiss();
                    applyCompany(companyId, driverType, escortType);
                }
            });
            // The right button only closes the dialog and sends no request.
            mApplyAllDialog.setOnRightClickListener((driverType, escortType, dialog) -> {
                if (!FastClickUtil.isFastClick()) {
                    mApplyAllDialog.dismiss();
                }
            });
            mApplyAllDialog.show();
        } else if (isDriver) {
            //司机
            if (mApplyDriverDialog == null) {
                mApplyDriverDialog = new ApplyDriverDialog(getActivity());
            }
            //内部司机 外部司机
            mApplyDriverDialog.setOnLeftClickListener((itemView, dialog) -> {
                if (!FastClickUtil.isFastClick()) {
                    mApplyDriverDialog.dismiss();
                    applyCompany(companyId, String.valueOf(Constant.DRIVER_SOURCE_IN), null);
                }
            });
            mApplyDriverDialog.setOnRightClickListener((itemView, dialog) -> {
                if (!FastClickUtil.isFastClick()) {
                    mApplyDriverDialog.dismiss();
                    applyCompany(companyId, String.valueOf(Constant.DRIVER_SOURCE_OUT), null);
                }
            });
            mApplyDriverDialog.show();
        } else if (isEscort) {
            //押运员
            if (mApplyEscortDialog == null) {
                mApplyEscortDialog = new ApplyEscortDialog(getActivity());
            }
            //内部押运员 外部押运员
            mApplyEscortDialog.setOnLeftClickListener((itemView, dialog) -> {
                if (!FastClickUtil.isFastClick()) {
                    mApplyEscortDialog.dismiss();
                    applyCompany(companyId, null, String.valueOf(Constant.DRIVER_SOURCE_IN));
                }
            });
            mApplyEscortDialog.setOnRightClickListener((itemView, dialog) -> {
                if (!FastClickUtil.isFastClick()) {
                    mApplyEscortDialog.dismiss();
                    applyCompany(companyId, null, String.valueOf(Constant.DRIVER_SOURCE_OUT));
                }
            });
            mApplyEscortDialog.show();
        }
    }

    @Override
    public List<Company> parseArray(String json) {
        return JSON.parseArray(json, Company.class);
    }

    @Override
    public void setList(AdapterCallBack<AddCompanyAdapter> callback) {
        super.setList(callback);
        // An existing adapter with no items shows the empty layout over the refresh view. Any
        // other case restores the normal view.
        if (adapter != null && adapter.getItemCount() == 0) {
            showEmpty(b.srlBaseHttpRecycler, R.layout.view_info_empty);
        } else {
            restore();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action comes from the keyboard's search key, and the event may then be null.
        // The Enter check covers hardware keys, for which an event is present.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            search();
            return true;
        }
        return false;
    }

    /**
     * Clears any empty view, reloads the list through the refresh layout with the current search
     * text, and hides the keyboard. Returning true from onEditorAction marks the key as handled.
     */
    private void search() {
        restore();
        srlBaseHttpRecycler.autoRefresh();
        JUtils.closeInputMethod(this);
    }
}
