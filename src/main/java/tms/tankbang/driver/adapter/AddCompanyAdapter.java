/*
 * Shows Company items in a list: the base adapter asks createView for each row, which returns a
 * new AddCompanyView that does that row's own binding.
 */
package tms.tankbang.driver.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.ui.view.AddCompanyView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 添加企业适配器
 */
public class AddCompanyAdapter extends BaseAdapter<Company, AddCompanyView> {

    public AddCompanyAdapter(Activity context) {
        super(context);
    }

    @Override
    public AddCompanyView createView(int position, ViewGroup parent) {
        return new AddCompanyView(context, parent);
    }
}
