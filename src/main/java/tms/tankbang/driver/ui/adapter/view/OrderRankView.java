/*
 * Fills one row of a driver ranking list from a WaybillStatisticsDTO, reusing the invite-rank row
 * layout. The subclass picks through getListType whether rows rank by order count or by total
 * weight. bindView reads that type on each bind, passes the matching value to setImg for the medal
 * or NO.n text, and writes the count with its unit. The divider, avatar and driver name are filled
 * the same way for both types.
 */
package tms.tankbang.driver.ui.adapter.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.model.WaybillStatisticsDTO;

import zuo.biao.library.base.BaseView;

public abstract class OrderRankView extends BaseView<WaybillStatisticsDTO> {

    public OrderRankView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_invite_rank_list, parent);
    }

    private ImageView iv_rank;
    private ImageView iv_icon;

    private TextView tv_rank;
    private TextView tv_name;
    private TextView tv_count;

    /**
     * Divider; hidden on the row at position 0 and shown on every other row.
     */
    private View line;

    @Override
    public View createView() {
        iv_rank = findView(R.id.iv_rank);
        iv_icon = findView(R.id.iv_icon);
        tv_rank = findView(R.id.tv_rank);
        tv_name = findView(R.id.tv_name);
        tv_count = findView(R.id.tv_count);
        line = findView(R.id.line);
        return super.createView();
    }

    @Override
    public void bindView(WaybillStatisticsDTO data, int position, int length) {
        // A null item is replaced by a newly built empty WaybillStatisticsDTO before it reaches
        // the base class.
        super.bindView(data == null ? new WaybillStatisticsDTO() : data, position, length);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(WaybillStatisticsDTO data) {
        super.bindView(data);
        if (position == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        Glide.with(context).load(data.getIcon())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12))
                        .placeholder(R.drawable.common_bg_gray)).into(iv_icon);
        tv_name.setText(data.getDriverName());

        // Type RANK_TYPE_COMPLETE ranks by order count and type RANK_TYPE_TAKE by total weight. Any
        // other type leaves the rank views untouched and blanks the count.
        switch (getListType()) {
            case Constant.RANK_TYPE_COMPLETE://单量榜单
                // Rank is position plus one, and the order count is also the value setImg tests
                // for zero.
                setImg(position + 1, data.getCountId());
                tv_count.setText(data.getCountId() + "单");
                break;
            case Constant.RANK_TYPE_TAKE://货量榜单
                setImg(position + 1, data.getSumWeight());
                // A new NumberFormat for the default locale with grouping turned off, so in an
                // English locale a weight of 12345.5 prints as 12345.5吨 rather than 12,345.5. The
                // default format keeps at most three fraction digits, so 1.23456 prints as 1.235.
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setGroupingUsed(false);
                tv_count.setText(numberFormat.format(data.getSumWeight()) + "吨");
                break;
            default:
                tv_count.setText("");
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    private void setImg(int rank, double count) {
        // A zero count or weight always falls back to NO.n text on the common background, even for
        // the top three, so rank 1 with weight 0 shows NO.1 and no medal.
        if (count == 0) {
            tv_count.setBackgroundResource(R.drawable.bg_invite_common);
            iv_rank.setVisibility(View.GONE);
            tv_rank.setVisibility(View.VISIBLE);
            tv_rank.setText("NO." + rank);
            return;
        }
        iv_rank.setVisibility(View.VISIBLE);
        tv_rank.setVisibility(View.GONE);
        switch (rank) {
            case 1:
                iv_rank.setImageResource(R.mipmap.icon_number_one_scholar);
                tv_count.setBackgroundResource(R.drawable.bg_invite_first);
                break;
            case 2:
                iv_rank.setImageResource(R.mipmap.icon_number_second_scholar);
                tv_count.setBackgroundResource(R.drawable.bg_invite_second);
                break;
            case 3:
                iv_rank.setImageResource(R.mipmap.icon_number_three_scholar);
                tv_count.setBackgroundResource(R.drawable.bg_invite_third);
                break;
            // Rank 4 and beyond hide the medal and show text, so position 5 shows NO.6 on the
            // common background.
            default:
                iv_rank.setVisibility(View.GONE);
                tv_rank.setVisibility(View.VISIBLE);
                tv_count.setBackgroundResource(R.drawable.bg_invite_common);
                tv_rank.setText("NO." + rank);
                break;
        }
    }

    /**
     * Called on every bind. Only RANK_TYPE_COMPLETE and RANK_TYPE_TAKE set a rank and a count.
     */
    public abstract int getListType();
}
