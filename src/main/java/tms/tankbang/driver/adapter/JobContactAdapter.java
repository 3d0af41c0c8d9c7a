/*
 * Binds job contacts as one text line per row, numbered from 1, with a phone icon that dials the
 * row's number.
 */
package tms.tankbang.driver.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.base.BaseRecyclerViewAdapter;
import tms.tankbang.driver.adapter.base.BaseViewHolder;
import tms.tankbang.driver.databinding.ItemJobContactBinding;
import tms.tankbang.driver.model.JobDetailBean;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.base.BaseActivity;

public class JobContactAdapter extends BaseRecyclerViewAdapter<ItemJobContactBinding, JobDetailBean.ContactListBean> {

    public JobContactAdapter(BaseActivity context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemJobContactBinding> holder, int position) {
        JobDetailBean.ContactListBean bean = data.get(position);
        StringBuilder stringBuilder = new StringBuilder();
        // Example: position 0 with contact "ABCDEFGHIJ" and tel "123" yields "联系人1：ABCDEFGH...
        // 123". A name of 8 characters or fewer is kept whole, and an empty name adds nothing
        // after the label.
        stringBuilder.append("联系人").append(position + 1).append("：");
        String contact = bean.getContact();
        if (!TextUtils.isEmpty(contact)) {
            if (contact.length() > 8) {
                stringBuilder.append(contact.substring(0, 8))
                        .append("...");
            } else {
                stringBuilder.append(contact);
            }
        }
        if (!TextUtils.isEmpty(bean.getContactTel())) {
            stringBuilder.append("  ").append(bean.getContactTel());
            // The icon is shown only when a number exists and is set to GONE otherwise, so a
            // recycled row never keeps a stale icon.
            holder.b.ivPhone.setVisibility(View.VISIBLE);
        } else {
            holder.b.ivPhone.setVisibility(View.GONE);
        }
        holder.b.tvDesc.setText(stringBuilder.toString());

        // The listener is attached in both cases, but a GONE view receives no taps, so dialing
        // only starts from a row that has a number.
        holder.b.ivPhone.setOnClickListener(v -> {
            JUtils.toDial(mActivity, bean.getContactTel());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_job_contact;
    }
}
