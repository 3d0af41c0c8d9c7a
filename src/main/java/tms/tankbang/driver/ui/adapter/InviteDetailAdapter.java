/*
 * List adapter for invite detail records whose concrete subclass chooses an identity type; every
 * row is built as an InviteDetailView that asks this adapter for that value.
 */
package tms.tankbang.driver.ui.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.InviteDetailVO;
import tms.tankbang.driver.ui.adapter.view.InviteDetailView;

import zuo.biao.library.base.BaseAdapter;

public abstract class InviteDetailAdapter extends BaseAdapter<InviteDetailVO, InviteDetailView> {
    public InviteDetailAdapter(Activity context) {
        super(context);
    }

    @Override
    public InviteDetailView createView(int position, ViewGroup parent) {
        return new InviteDetailView(context, parent) {
            @Override
            public int getIdentity() {
                // Delegates on every call, so the row always sees what the subclass currently
                // returns.
                return InviteDetailAdapter.this.getIdentityType();
            }
        };
    }

    public abstract int getIdentityType();

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
