/*
 * Binds a Company to a list row showing its organization name, city and vehicle count. createView
 * caches the three text views, and bindView later fills them, so createView has to run first.
 */
package tms.tankbang.driver.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.Company;

import zuo.biao.library.base.BaseView;

public class AddCompanyView extends BaseView<Company> {
    private TextView mNameView;
    private TextView mAddressView;
    private TextView mVehcileNoView;

    public AddCompanyView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_add_company, parent);
    }

    @Override
    public View createView() {
        mNameView = findView(R.id.tv_name);
        mAddressView = findView(R.id.tv_address);
        mVehcileNoView = findView(R.id.tv_vehicle_no);
        return super.createView();
    }

    @Override
    public void bindView(Company item) {
        super.bindView(item != null ? item : new Company());

        mNameView.setText(item.getOrganizationName());
        // TextUtils.isEmpty treats null and "" alike, so a missing city shows the fixed no-city
        // text instead of a blank after the label.
        if (TextUtils.isEmpty(item.getCity())) {
            mAddressView.setText("所在城市:无");
        } else {
            String address = "所在城市:" + item.getCity();
            mAddressView.setText(address);
        }
        // The count is concatenated between label and unit; for example, vehicleNum 3 gives
        // "车辆数量:3辆".
        String vehicle = "车辆数量:" + item.getVehicleNum() + "辆";
        mVehcileNoView.setText(vehicle);
    }
}
