/*
 * Shows a paged, searchable market list of published goods on top of BaseHttpTankBangActivity.
 * Through overrides, this class supplies the adapter (setList), the page request (getListAsync)
 * and the JSON parsing (parseArray). Each page request sends the current search-box text and
 * passes the response's records array to onHttpResponse. Pressing the search key, or clearing the
 * box, triggers srlBaseHttpRecycler.autoRefresh so the list reloads. Tapping a row opens
 * SourceDetailActivity for that row's id.
 */
package tms.tankbang.driver.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.databinding.ActivitySourceMarketListBinding;
import tms.tankbang.driver.model.PublishGoodsListVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.PublishGoodsService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.SourceMarketAdapter;
import tms.tankbang.driver.ui.adapter.view.SourceMarketView;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;
import zuo.biao.library.util.StringUtil;

/**
 * 货源超市
 */
public class SourceMarketActivity extends BaseHttpTankBangActivity<ActivitySourceMarketListBinding, PublishGoodsListVO, SourceMarketView, SourceMarketAdapter> implements TextView.OnEditorActionListener {


    public static void start(Context context) {
        context.startActivity(new Intent(context, SourceMarketActivity.class));
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_source_market_list;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        b.tvTransManage.setOnClickListener(this);
        // The editor action listener runs the search; the text watcher below handles only the case
        // of an emptied box.
        b.etSearch.setOnEditorActionListener(this);
        //搜索框监听
        b.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edit = b.etSearch.getText().toString();
                // Only an emptied box reloads, which brings back the unfiltered list; typing alone
                // does not search.
                if (StringUtil.isEmpty(edit)) {
                    srlBaseHttpRecycler.autoRefresh();
                }
            }
        });
    }

    @Override
    public void setList(List<PublishGoodsListVO> list) {
        // createAdapter builds a SourceMarketAdapter from the context, and refreshAdapter passes
        // the new list to adapter.refresh.
        setList(new AdapterCallBack<SourceMarketAdapter>() {

            @Override
            public SourceMarketAdapter createAdapter() {
                return new SourceMarketAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @Override
    public void getListAsync(int page) {
        // The box text is read each time a page is requested, so every page uses the current key.
        // Pages hold PAGE_SIZE items.
        String searchKey = b.etSearch.getText().toString();
        RetrofitClient.create().create(PublishGoodsService.class)
                .getSourceList(searchKey, Constant.PAGE_SIZE, page)
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean baseBean) {
                        hideLoading();
                        try {
                            // The untyped data is serialized with Gson so its records array can be
                            // read with org.json.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(baseBean.getData()));
                            // The page is passed negated as the first argument, the same way in
                            // the success, parse-error and failure paths.
                            onHttpResponse(-page, jsonObject.optJSONArray("records").toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A parse error still reports a null result for this page, so a
                            // response is sent for every request.
                            onHttpResponse(-page, null, null);
                        }

                    }

                    @Override
                    public void onFail(BaseBean baseBean) {
                        loadDataFail(baseBean.getMsg());
                        // On failure the message is shown and a null result is reported for the
                        // same negated page.
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    @Override
    public List<PublishGoodsListVO> parseArray(String json) {
        // Turns the records JSON array string into PublishGoodsListVO objects using the library
        // JSON helper.
        return JSON.parseArray(json, PublishGoodsListVO.class);
    }

    @Override
    public void onItemViewClick(PublishGoodsListVO model, @NonNull View v, int position) {
        super.onItemViewClick(model, v, position);
        // The tap is ignored when FastClickUtil reports a rapid repeat click, so a quick second
        // tap does not open a second detail screen.
        if (!FastClickUtil.isFastClick())
            SourceDetailActivity.start(getActivity(), model.getPublishGoodsId());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A search is accepted from either the keyboard's search action or a hardware Enter key.
        // The event can be null for editor actions, hence the null check before reading its key
        // code.
        boolean isEnter = (actionId == EditorInfo.IME_ACTION_SEARCH);
        if (!isEnter && event != null) {
            isEnter = (event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        }
        if (isEnter) {
            srlBaseHttpRecycler.autoRefresh();
            // Returning true consumes the action; returning false below leaves any other action to
            // default handling.
            return true;
        }
        return false;
    }
}
