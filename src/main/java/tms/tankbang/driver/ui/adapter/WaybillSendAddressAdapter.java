/*
 * Lists a waybill's unloading points in a RecyclerView, one item_waybill_send_address_list row per
 * WaybillAddressVO. Each row shows a labelled name, detail address, time and planned weight. The
 * actual weight appears only when the item reports that it cannot be modified. The first row hides
 * its divider, so separators appear only between rows. Labels are written through
 * setTextRemoveNull, so a missing value leaves just the label.
 */
package tms.tankbang.driver.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.WaybillAddressVO;

import zuo.biao.library.base.BaseRecyclerAdapter;

/**
 * 运单卸货点列表
 */
public class WaybillSendAddressAdapter extends BaseRecyclerAdapter<WaybillSendAddressAdapter.ViewHolder, WaybillAddressVO> {
    private Context mContext;
    private int mWaybillStatus;

    public WaybillSendAddressAdapter(Context mContext, List<WaybillAddressVO> data) {
        super(data);
        this.mContext = mContext;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.mWaybillStatus = waybillStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_waybill_send_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(WaybillSendAddressAdapter.ViewHolder viewHolder, int position, WaybillAddressVO item) {
        if (item == null) return;
        //分割线
        viewHolder.view_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        //地址名称
        setTextRemoveNull(viewHolder.tv_send_name, "地址名称：", item.getAddressName());
        //详细地址
        setTextRemoveNull(viewHolder.tv_send_detail, "详细地址：", item.getDetail());
        //卸货时间
        setTextRemoveNull(viewHolder.tv_send_time, "卸货时间 ：", item.getFullTime());
        //计划卸货量
        setTextRemoveNull(viewHolder.tv_send_plan, "计划卸货量：", item.getWeight() + "吨");
        //实际卸货量
        viewHolder.tv_send_actual.setVisibility(!item.canModify() ? View.VISIBLE : View.GONE);
        // The weight strings always end with the ton suffix, so they are never empty and never
        // fall back to the bare label. The text is set whether or not the line is visible.
        setTextRemoveNull(viewHolder.tv_send_actual, "实际卸货量：", item.getActualWeight() + "吨");


    }

    /**
     * 去除空的文本
     *
     * @param textView    控件
     * @param defaultText 默认文本
     * @param openText    追加的文本，为空时只显示默认文本
     */
    private void setTextRemoveNull(TextView textView, String defaultText, String openText) {
        // TextUtils.isEmpty treats both null and "" as empty. For example, a null detail shows
        // only "详细地址：" rather than the label followed by "null".
        if (TextUtils.isEmpty(openText)) {
            textView.setText(defaultText);
        } else {
            textView.setText(defaultText + openText);
        }
    }

    public static class ViewHolder extends BaseRecyclerViewHolder {
        View view_divider;
        TextView tv_send_name;
        TextView tv_send_detail;
        TextView tv_send_time;
        TextView tv_send_plan; //计划卸货量
        TextView tv_send_actual;//实际卸货量

        public ViewHolder(View contentView) {
            super(contentView);
            //初始化
            view_divider = contentView.findViewById(R.id.view_divider);
            tv_send_name = contentView.findViewById(R.id.tv_send_name);
            tv_send_detail = contentView.findViewById(R.id.tv_send_detail);
            tv_send_time = contentView.findViewById(R.id.tv_send_time);
            tv_send_plan = contentView.findViewById(R.id.tv_send_plan);
            tv_send_actual = contentView.findViewById(R.id.tv_send_actual);
        }
    }
}
