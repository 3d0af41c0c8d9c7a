/*
 * Binds a Message to a list row showing creation time, an unread dot, title, content and a jump
 * arrow. The positional bindView overload flags the first item's showTime, while the time's
 * visibility is asked of the subclass through showTime with the adapter position.
 */
package tms.tankbang.driver.ui.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.model.Message;

import zuo.biao.library.base.BaseView;

public abstract class MessageView extends BaseView<Message> {
    public TextView mTimeView;
    public ImageView iv_status;
    public TextView tv_title, tv_content;
    private View mJumpView;

    public MessageView(Activity activity, ViewGroup parent) {
        super(activity, R.layout.item_message_list, parent);
    }

    @Override
    public View createView() {
        mTimeView = findViewById(R.id.tv_time);
        iv_status = findViewById(R.id.iv_status);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        mJumpView = findViewById(R.id.iv_right);
        return super.createView();
    }

    @Override
    public void bindView(Message item, int position, int viewType) {
        super.bindView(item, position, viewType);
        // Only position 0 is flagged, after the super call; other positions keep whatever flag the
        // Message already has.
        if (position == 0)
            item.setShowTime(true);
    }


    @Override
    public void bindView(Message item) {
        super.bindView(item != null ? item : new Message());
        // 路由状态 0,不跳转(默认) 1,跳转外部URL

        if (item.getUrlJump() == 1){
            mJumpView.setVisibility(View.VISIBLE);
        }else{
            mJumpView.setVisibility(View.GONE);
        }
        // The decision uses getAdapterPosition rather than a position argument, because this
        // overload receives none.
        mTimeView.setVisibility(showTime(getAdapterPosition()) ? View.VISIBLE : View.GONE);
        // 0未读 1已读
        iv_status.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        // 时间
        mTimeView.setText(item.getCreateTime());
        // 标题
        tv_title.setText(item.getTidingsTitle());
        // 内容
        tv_content.setText(item.getTidingsContent());
    }

    /**
     * pos is the adapter position of the row being bound; return true to show its time.
     */
    public abstract boolean showTime(int pos);

}
