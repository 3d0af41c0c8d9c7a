/*
 * Lists chat messages through MessageView rows, using each message's id as the row id and deciding
 * per row whether to show a timestamp.
 */
package tms.tankbang.driver.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import tms.tankbang.driver.model.Message;
import tms.tankbang.driver.ui.view.MessageView;

import zuo.biao.library.base.BaseAdapter;

/**
 * 聊天消息Adapter
 */
public class MessageAdapter extends BaseAdapter<Message, MessageView> {


    public MessageAdapter(Activity context) {
        super(context);
    }

    @Override
    public MessageView createView(int position, ViewGroup parent) {
        return new MessageView(context, parent) {
            /* 与上一条消息相隔超过5分钟时显示时间 */
            @Override
            public boolean showTime(int position) {
                // The first message always shows its time. With millisecond times, 5 * 60 * 1000
                // is 300000, so a gap of 301000 from the previous message shows the time and a gap
                // of 299000 hides it.
                if (position == 0) {
                    return true;
                }

                Message preData = MessageAdapter.this.getList().get(position - 1);
                return Math.abs(getData().getCreateTimeLong() - preData.getCreateTimeLong()) > 5 * 60 * 1000;
            }
        };
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }
}
