/*
 * Fills one row of an invite ranking list from a WaybillStatisticsVO. Each row has a divider above
 * it except the first, a medal image or NO.n text, a rounded avatar loaded with Glide, the inviter
 * name and the invite count. createView caches the views. bindView turns the inherited position
 * into a rank, and setImg picks the medal and the count background from that rank and the count.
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

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.WaybillStatisticsVO;

import zuo.biao.library.base.BaseView;

public class InviteRankView extends BaseView<WaybillStatisticsVO> {

    private ImageView iv_rank;
    private ImageView iv_icon;

    private TextView tv_rank;
    private TextView tv_name;
    private TextView tv_count;

    /**
     * Divider; hidden on the row at position 0 so the list shows no line above its first entry and
     * shown on all others.
     */
    private View line;

    public InviteRankView(Activity context, ViewGroup parent) {
        super(context, R.layout.item_invite_rank_list, parent);
    }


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
    public void bindView(WaybillStatisticsVO data, int position, int length) {
        // A null item is replaced by a newly built empty WaybillStatisticsVO before it reaches the
        // base class.
        super.bindView(data == null ? new WaybillStatisticsVO() : data, position, length);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(WaybillStatisticsVO data) {
        super.bindView(data);
        if (position == 0) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // Rank is position plus one, so position 0 becomes rank 1 and gets the first medal when
        // its count is nonzero.
        setImg(position + 1, data.getNumber());

        // Glide shows the gray placeholder until the icon loads and clips the image to corners
        // with a radius of 12 pixels.
        Glide.with(context).load(data.getIcon())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12))
                        .placeholder(R.drawable.common_bg_gray)).into(iv_icon);

        tv_name.setText(data.getInviteName());
        tv_count.setText(data.getNumber() + "个");
    }

    @SuppressLint("SetTextI18n")
    private void setImg(int rank, double count) {
        // A zero count always falls back to plain text and the common background, even in the top
        // three, so rank 2 with count 0 shows NO.2 and no medal.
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
            // Rank 4 and beyond hide the medal image again and show text instead, so position 4
            // shows NO.5 on the common background.
            default:
                iv_rank.setVisibility(View.GONE);
                tv_rank.setVisibility(View.VISIBLE);
                tv_count.setBackgroundResource(R.drawable.bg_invite_common);
                tv_rank.setText("NO." + rank);
                break;
        }
    }
}
