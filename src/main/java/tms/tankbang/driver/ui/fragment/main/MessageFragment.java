/*
 * Shows the user's messages as a paged list and keeps their read state in step with the server.
 * getListAsync asks MessageService for one page and hands the records array, as JSON text, to
 * onHttpResponse. parseArray and setList then turn that text into Message rows in a
 * MessageAdapter. The read-all button and opening an unread row both report the read to the
 * server. Every page load and each successful read posts MESSAGE_CHANGE on EventBus for any
 * subscriber.
 */
package tms.tankbang.driver.ui.fragment.main;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.stetho.common.LogUtil;
import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.adapter.MessageAdapter;
import tms.tankbang.driver.base.BaseHttpTankBangFragment;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.FragmentMessageBinding;
import tms.tankbang.driver.model.Message;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.MessageService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.view.MessageView;
import tms.tankbang.driver.util.FastClickUtil;
import tms.tankbang.driver.util.JumpUtils;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.JSON;

public class MessageFragment extends BaseHttpTankBangFragment<FragmentMessageBinding, Message, MessageView, MessageAdapter> {

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        super.initView();
        // Disables the list content while a load is in progress and sets view_info_empty as the
        // layout for an empty list.
        srlBaseHttpRecycler.setDisableContentWhenLoading(true);
        setEmptyView(R.layout.view_info_empty);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        b.rlRead.setOnClickListener(this);
    }

    @Override
    protected void unfastClick(View v) {
        if (v.getId() == R.id.rl_read){
            // The loading indicator stays up until readAll answers. On success the whole list is
            // reloaded from the server rather than each row being marked read locally, and
            // MESSAGE_CHANGE is posted.
            showLoading(true);
            RetrofitClient.create().create(MessageService.class).readAll().compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
                @Override
                public void onContinue(BaseBean data) {
                    hideLoading();
                    srlBaseHttpRecycler.autoRefresh();
                    EventBus.getDefault().post(new EventMessage(EventConstant.MESSAGE_CHANGE));
                }

                @Override
                public void onFail(BaseBean responseBody) {
                    // On failure the server's message goes to loadDataFail and the rows stay as
                    // they were.
                    loadDataFail(responseBody.getMsg());
                }
            });
        }
    }

    @Override
    public void setList(List<Message> list) {
        // The callback lets the base list build a MessageAdapter when it needs one, and
        // refreshAdapter pushes this list into the current adapter.
        setList(new AdapterCallBack<MessageAdapter>() {

            @Override
            public MessageAdapter createAdapter() {
                return new MessageAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }

        });
    }

    @Override
    public void getListAsync(int page) {
        // Event MESSAGE_CHANGE is posted on every page load, after read-all succeeds and after an
        // unread message is opened, that is, whenever the list or its read state may change.
        EventBus.getDefault().post(new EventMessage(EventConstant.MESSAGE_CHANGE));
        RetrofitClient.create().create(MessageService.class).getMessageList(Constant.PAGE_SIZE,page).compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
            @Override
            public void onContinue(BaseBean data) {
                LogUtil.e("getOrderList success ---->  " + data.toString());
                try {
                    // The payload is turned back into JSON text so it can be read as a JSONObject
                    // whatever type Gson produced for it. Only the records array is passed on,
                    // with a fixed page size of PAGE_SIZE.
                    JSONObject object = new JSONObject(new Gson().toJson(data.getData()));
                    // The page number is passed negated as the request code, so page 2 answers as
                    // -2. The last argument is null in all three responses here.
                    onHttpResponse(-page, object.optJSONArray("records").toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A payload that can't be read as a JSONObject is reported with a null
                    // response, the same as a failed request.
                    onHttpResponse(-page, null, null);
                }
            }

            @Override
            public void onFail(BaseBean responseBody) {
                LogUtil.e("getOrderList failed ---->  " + responseBody.toString());
                onHttpResponse(-page, null, null);
            }
        });
    }

    @Override
    public void onItemViewClick(Message data, @NonNull final View view, int position) {
        super.onItemViewClick(data, view, position);
        // Status 0 marks an unread message, and fetching its detail records the read on the
        // server. Only on success is the row set to status 1, its iv_status dot hidden in the
        // tapped view, and MESSAGE_CHANGE posted. On failure nothing changes, so the row stays
        // unread and a later tap tries again.
        if (data.getStatus() == 0) {
            RetrofitClient.create().create(MessageService.class).getMessageDetail(data.getTidingsId()).compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
                @Override
                public void onContinue(BaseBean bean) {
                    data.setStatus(1);
                    view.findViewById(R.id.iv_status).setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventMessage(EventConstant.MESSAGE_CHANGE));
                }

                @Override
                public void onFail(BaseBean responseBody) {

                }
            });
        }
        // Navigation doesn't wait for the detail call. A message with an appUrl opens at once,
        // read or unread, unless FastClickUtil reports a repeated tap.
        if (!TextUtils.isEmpty(data.getAppUrl()) && !FastClickUtil.isFastClick()){
            JumpUtils.jump(context,data.getAppUrl());
        }
    }

    @Override
    public List<Message> parseArray(String response) {
        // Turns the records JSON text built in getListAsync into Message objects.
        return JSON.parseArray(response, Message.class);
    }
}
