/*
 * Renders a company the driver is already bound to, with its name, a source-and-role label and
 * address, and offers calling the company or removing the binding. createView registers this view
 * as listener for the phone and remove controls. onClick confirms removal in a dialog and calls
 * CompanyService.removeBind with the bound companyDriverId. On success it hands the row position
 * to the subclass's update.
 */
package tms.tankbang.driver.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class MyCompanyView extends BaseView<Company> implements View.OnClickListener {
    private TextView mCompanyView;
    private TextView mSourceView;
    private TextView mAddressView;

    protected MyCompanyView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_my_company, parent);
    }

    @Override
    public View createView() {
        mCompanyView = findViewById(R.id.tv_company);
        mSourceView = findViewById(R.id.tv_source);
        mAddressView = findViewById(R.id.tv_address);
        findViewById(R.id.iv_phone, this);
        findViewById(R.id.tv_remove_bind, this);
        return super.createView();
    }

    @Override
    public void bindView(Company item) {
        super.bindView(item != null ? item : new Company());
        mCompanyView.setText(item.getOrganizationName());
        // Any invitePersonType other than PERSION_TYPE_DRIVER reads as escort. For example,
        // driverSource 0 with type 0 gives "内部司机", and driverSource 2 with type 1 gives "外部押运员".
        String str = item.getInvitePersonType() == Constant.PERSION_TYPE_DRIVER ? "司机" : "押运员";
        mSourceView.setText((item.getDriverSource() == Constant.DRIVER_SOURCE_IN ? "内部" : "外部") + str);
        // Address follows the same rule as the invitation row: both province and city non-empty,
        // joined with no separator, else the previous text stays.
        if (!TextUtils.isEmpty(item.getProvince()) && !TextUtils.isEmpty(item.getCity())) {
            String address = item.getProvince() + item.getCity();
            mAddressView.setText(address);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_phone) {
            // An empty or null phone shows a toast instead of dialing.
            String phone = data.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                JUtils.toDial(context, phone);
            } else {
                JUtils.Toast("该公司联系方式为空");
            }
        } else if (id == R.id.tv_remove_bind) {
            // The request is sent only when the dialog reports which as true.
            new AlertDialog(context, "提示", "是否确认解除绑定？", "确定", "取消", -1, (dialog, which) -> {
                if (which) {
                    // Removal is keyed by companyDriverId, the binding record, not by the
                    // organizationId that invitation decisions use.
                    RetrofitClient.create().create(CompanyService.class)
                            .removeBind(data.getCompanyDriverId())
                            .compose(new DefaultTransform<>())
                            .subscribe(new BaseObserver() {
                                @Override
                                public void onContinue(BaseBean bean) {
                                    JUtils.Toast(bean.getMsg());
                                    // position is read when the success response arrives and
                                    // passed on so the subclass can refresh that row.
                                    update(position);
                                }

                                @Override
                                public void onFail(BaseBean bean) {
                                    JUtils.Toast(bean.getMsg());
                                }
                            });
                }
            }).show();
        }
    }

    /**
     * Receives the position of the row whose binding was removed; called only on success.
     */
    public abstract void update(int position);
}
