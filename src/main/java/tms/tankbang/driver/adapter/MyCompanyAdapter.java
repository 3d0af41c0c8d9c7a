/*
 * Lists the user's Company rows through MyCompanyView; when a row's view calls update with a
 * position, the adapter removes the item at that position through the base adapter's removeItem.
 */
package tms.tankbang.driver.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.ui.view.MyCompanyView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 我的企业列表
 */
public class MyCompanyAdapter extends BaseAdapter<Company, MyCompanyView> {

    public MyCompanyAdapter(Activity context) {
        super(context);
    }

    @Override
    public MyCompanyView createView(int position, ViewGroup parent) {
        return new MyCompanyView(context, parent) {
            @Override
            public void update(int pos) {
                MyCompanyAdapter.this.removeItem(pos);
            }
        };
    }
}
