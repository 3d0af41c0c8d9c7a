/*
 * Shows a waybill's tracking history as a timeline in a RecyclerView, one item_waybill_track_list
 * row per WaybillTrackVO. Binding marks the first row with the selected status icon and hides the
 * connecting line under the last row. It fills in date, time, node name, content and operator, and
 * uses Glide to load up to two images from the node's comma-separated image list. Tapping either
 * image opens ShowImageActivity for that image, and FastClickUtil filters out rapid repeat taps.
 */
package tms.tankbang.driver.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.WaybillTrackVO;
import tms.tankbang.driver.ui.activity.main.ShowImageActivity;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.base.BaseRecyclerAdapter;
import zuo.biao.library.util.StringUtil;

/**
 * 运单追溯列表
 */
public class WaybillTrackAdapter extends BaseRecyclerAdapter<WaybillTrackAdapter.ViewHolder, WaybillTrackVO> {
    private Context mContext;

    public WaybillTrackAdapter(Context mContext, List<WaybillTrackVO> data) {
        super(data);
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_waybill_track_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position, WaybillTrackVO item) {
        if (item == null) return;
        viewHolder.tv_date.setText(item.getCreateDate());//日期
        viewHolder.tv_time.setText(item.getCreateTime());
        // Position 0 gets the selected icon and every later row the unselected one, so the top row
        // is the one highlighted.
        viewHolder.iv_status.setImageResource(position == 0 ? R.drawable.ic_track_status_selected : R.drawable.ic_track_status_unselected);
        //节点名称
        viewHolder.tv_nodeName.setText(item.getNodeName());
        //节点创造者
        viewHolder.tv_nodeCreater.setVisibility(item.getShowFlg() == 1 ? View.VISIBLE : View.GONE);
        //分割线
        viewHolder.view_line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // 操作人
        String creater = "操作人：" + item.getCreateName();
        viewHolder.tv_nodeCreater.setText(creater);
        //节点内容
        viewHolder.tv_nodeContent.setText(item.getNodeContent());
        //节点图片
        if (StringUtil.isEmpty(item.getNodeImg())) {
            viewHolder.ll_images.setVisibility(View.GONE);
        } else {
            viewHolder.ll_images.setVisibility(View.VISIBLE);
            // For example, "a.jpg,b.jpg,c.jpg" splits into three entries: the first two fill the
            // two image views and the third is not displayed.
            String[] images = item.getNodeImg().split(",");
            Glide.with(mContext)
                    .load(images[0])
                    .into(viewHolder.tv_nodeImage);
            // The second image view is hidden when the list holds a single entry; otherwise it is
            // loaded from the second entry.
            viewHolder.tv_nodeImage1.setVisibility(images.length > 1 ? View.VISIBLE : View.GONE);
            if (images.length > 1) {
                Glide.with(mContext)
                        .load(images[1])
                        .into(viewHolder.tv_nodeImage1);
            }
        }
        // Listeners are set on every bind because holders are recycled. Each lambda captures the
        // row's current item and splits its image list again at tap time to pick the matching
        // entry.
        viewHolder.tv_nodeImage.setOnClickListener(view -> {
            if (!FastClickUtil.isFastClick()) {
                ShowImageActivity.startImagePagerActivity(mContext, item.getNodeImg().split(",")[0]);
            }
        });
        viewHolder.tv_nodeImage1.setOnClickListener(view -> {
            if (!FastClickUtil.isFastClick()) {
                ShowImageActivity.startImagePagerActivity(mContext, item.getNodeImg().split(",")[1]);
            }
        });
    }

    public static class ViewHolder extends BaseRecyclerViewHolder {
        private TextView tv_date; // 日期
        private TextView tv_time; // 时间
        private ImageView iv_status;// 状态
        private View view_line;
        private TextView tv_nodeName; // 节点名称
        private TextView tv_nodeCreater;
        private TextView tv_nodeContent;
        private LinearLayout ll_images;
        private ImageView tv_nodeImage;
        private ImageView tv_nodeImage1;

        public ViewHolder(View contentView) {
            super(contentView);
            //初始化
            tv_date = contentView.findViewById(R.id.tv_date);
            tv_time = contentView.findViewById(R.id.tv_time);
            iv_status = contentView.findViewById(R.id.iv_status);
            view_line = contentView.findViewById(R.id.view_line);
            tv_nodeName = contentView.findViewById(R.id.tv_nodeName);
            tv_nodeCreater = contentView.findViewById(R.id.tv_nodeCreater);
            tv_nodeContent = contentView.findViewById(R.id.tv_nodeContent);
            ll_images = contentView.findViewById(R.id.ll_images);
            tv_nodeImage = contentView.findViewById(R.id.tv_nodeImage);
            tv_nodeImage1 = contentView.findViewById(R.id.tv_nodeImage1);
        }
    }
}
