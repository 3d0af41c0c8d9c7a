/*
 * Renders one pending company invitation and lets the driver call the company, agree, or refuse
 * after confirming. createView caches the labels and registers this view as click listener for the
 * phone, agree and refuse controls. bindView picks the role label, the address and whether the
 * buttons or the waiting text show, all from the Company's fields. onClick reads the bound Company
 * and sends the decision through CompanyService, and subclasses supply update() for after the
 * server accepts it.
 */
package tms.tankbang.driver.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.CompanyService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.ui.AlertDialog;

public abstract class InviteCompanyView extends BaseView<Company> implements View.OnClickListener {
    private TextView mCompanyView;
    private TextView mDriverSourceView;
    private TextView mEscortSourceView;
    private TextView mAddressView;
    private LinearLayout mInviteLayout;
    private TextView mWaitView;

    protected InviteCompanyView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_invite_company, parent);
    }

    @Override
    public View createView() {
        mCompanyView = findViewById(R.id.tv_company);
        mDriverSourceView = findViewById(R.id.tv_driver_source);
        mEscortSourceView = findViewById(R.id.tv_escort_source);
        mAddressView = findViewById(R.id.tv_address);
        // The agree, refuse and phone views are not kept in fields; passing this as the listener
        // lets onClick tell them apart by id.
        findViewById(R.id.tv_agree, this);
        findViewById(R.id.tv_refuse, this);
        mInviteLayout = findViewById(R.id.ll_invite);
        mWaitView = findViewById(R.id.tv_wait);
        findViewById(R.id.iv_phone, this);
        return super.createView();
    }

    @Override
    public void bindView(Company item) {
        super.bindView(item != null ? item : new Company());
        mCompanyView.setText(item.getOrganizationName());

        // invitePersonType PERSION_TYPE_DRIVER shows only the driver label and PERSION_TYPE_ESCORT
        // shows only the escort label; any other value hides both. Both labels read driverSource:
        // DRIVER_SOURCE_IN means internal, any other value means external.
        mDriverSourceView.setVisibility(item.getInvitePersonType() == Constant.PERSION_TYPE_DRIVER ? View.VISIBLE : View.GONE);
        mDriverSourceView.setText(item.getDriverSource() == Constant.DRIVER_SOURCE_IN ? "内部司机" : "外部司机");
        mEscortSourceView.setVisibility(item.getInvitePersonType() == Constant.PERSION_TYPE_ESCORT ? View.VISIBLE : View.GONE);
        mEscortSourceView.setText(item.getDriverSource() == Constant.DRIVER_SOURCE_IN ? "内部押运员" : "外部押运员");

        // Address is set only when both province and city are non-empty, joined with no separator.
        // Otherwise the text view keeps what it showed before, which carries over if this view is
        // bound again.
        if (!TextUtils.isEmpty(item.getProvince()) && !TextUtils.isEmpty(item.getCity())) {
            String address = item.getProvince() + item.getCity();
            mAddressView.setText(address);
        }
        // inviteStatus DRIVER_INVITE_WAIT_COMPANY shows the waiting text and
        // DRIVER_INVITE_WAIT_DRIVER shows the agree/refuse buttons. Other values leave both
        // visibilities as they were.
        int inviteStatus = item.getInviteStatus();
        if (inviteStatus == Constant.DRIVER_INVITE_WAIT_COMPANY) {
            mInviteLayout.setVisibility(View.GONE);
            mWaitView.setVisibility(View.VISIBLE);
        } else if (Constant.DRIVER_INVITE_WAIT_DRIVER == inviteStatus) {
            mInviteLayout.setVisibility(View.VISIBLE);
            mWaitView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_phone) {
            // Reads the Company currently held in data, so the action follows the latest bind.
            String phone = data.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                JUtils.toDial(context, phone);
            } else {
                // An empty or null phone shows a toast and never starts the dialer.
                JUtils.Toast("该公司联系方式为空");
            }
        } else if (id == R.id.tv_refuse) {
            // Refusal needs confirmation; only a true which sends it, so cancelling sends nothing.
            // Agreeing, below, goes straight to the request.
            new AlertDialog(context, "提示", "是否确认拒绝？", "确定", "取消", -1, (dialog, which) -> {
                if (which) {
                    // 公司id 0：拒绝，1：同意 0 :司机 1.押运员
                    setDecision(data.getOrganizationId(), Constant.AGREEST_REFUSE, data.getInvitePersonType());
                }
            }).show();
        } else if (id == R.id.tv_agree) {
            // 公司id 0：拒绝，1：同意
            setDecision(data.getOrganizationId(), Constant.AGREEST_AGREE, data.getInvitePersonType());
        }
    }

    /**
     * decision is AGREEST_REFUSE to refuse and AGREEST_AGREE to agree. persionType is passed
     * through from invitePersonType. update() runs only on success; on failure only the server
     * message is shown.
     */
    private void setDecision(String companyId, int decision, int persionType) {
        // A new CompanyService proxy is built for each decision, and the single response reaches
        // either onContinue or onFail of this observer.
        RetrofitClient.create().create(CompanyService.class)
                .setDecision(companyId, decision, persionType)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                        // Runs after the toast, on the main flow of the success callback, so the
                        // subclass can refresh the list once the server has recorded the decision.
                        update();
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        JUtils.Toast(bean.getMsg());
                    }
                });
    }

    /**
     * Subclass hook with no arguments; it must find the affected row itself.
     */
    public abstract void update();
}
