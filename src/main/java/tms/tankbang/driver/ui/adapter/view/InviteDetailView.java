/*
 * Fills one row of an invite-detail list from an InviteDetailVO, with a name line, a phone line
 * and a registration-time line. The label on the name line depends on the identity the subclass
 * returns. createView looks up the three text views once, and each bind writes into them.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.model.InviteDetailVO;

import zuo.biao.library.base.BaseView;

public abstract class InviteDetailView extends BaseView<InviteDetailVO> {

    public InviteDetailView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_invite_detail_list, parent);
    }

    /**
     * Looked up in createView and reused on every bind, so createView has to run before bindView.
     */
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_time;

    @Override
    public View createView() {
        tv_name = findView(R.id.tv_name);
        tv_phone = findView(R.id.tv_phone);
        tv_time = findView(R.id.tv_time);
        return super.createView();
    }


    @Override
    public void bindView(InviteDetailVO data, int position, int length) {
        // A null row item is swapped for a newly built empty InviteDetailVO before it reaches the
        // base class.
        super.bindView(data == null ? new InviteDetailVO() : data, position, length);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(InviteDetailVO data) {
        super.bindView(data);
        // Only identities SEARCH_IDENTITY_OWNER to SEARCH_IDENTITY_ESCORT set tv_name. Any other
        // value leaves the text it held before.
        switch (getIdentity()) {
            case Constant.SEARCH_IDENTITY_OWNER:
                tv_name.setText("货主企业：" + data.getOrgName());
                break;
            case Constant.SEARCH_IDENTITY_CARRIER:
                tv_name.setText("承运商名称：" + data.getOrgName());
                break;
            case Constant.SEARCH_IDENTITY_DRIVER:
                tv_name.setText("驾驶员：" + data.getOrgName());
                break;
            case Constant.SEARCH_IDENTITY_ESCORT:
                tv_name.setText("押运员：" + data.getOrgName());
                break;
        }
        // Phone and time are written on every bind whatever the identity, and null getter results
        // appear as the text null through string concatenation.
        tv_phone.setText("手机号码：" + data.getTel());
        tv_time.setText("注册时间：" + data.getCreateDate());
    }

    /**
     * Read on every bind. Only SEARCH_IDENTITY_OWNER to SEARCH_IDENTITY_ESCORT produce a name
     * label.
     */
    public abstract int getIdentity();
}
