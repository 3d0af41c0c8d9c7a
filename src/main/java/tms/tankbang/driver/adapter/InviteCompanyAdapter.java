/*
 * Builds an InviteCompanyView for each Company row; when a row's view calls update, it forwards to
 * the subclass's updateData and then sets the hosting activity's result to RESULT_OK, so the
 * screen that launched it receives RESULT_OK when it finishes.
 */
package tms.tankbang.driver.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.Company;
import tms.tankbang.driver.ui.view.InviteCompanyView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 邀请企业适配器
 */
public abstract class InviteCompanyAdapter extends BaseAdapter<Company, InviteCompanyView> {

    public InviteCompanyAdapter(Activity context) {
        super(context);
    }

    @Override
    public InviteCompanyView createView(int position, ViewGroup parent) {
        return new InviteCompanyView(context, parent) {
            @Override
            public void update() {
                InviteCompanyAdapter.this.updateData();
                context.setResult(Activity.RESULT_OK);
            }
        };
    }

    public abstract void updateData();
}
