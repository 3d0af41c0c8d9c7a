/*
 * Shows the delivery addresses of one waybill and returns the one the user picks to the caller.
 * The waybill arrives in the "WAYBILL" extra. getListAsync fetches its address list from
 * waybillSendConfirm and passes it back through onHttpResponse. Tapping an address that is
 * selectable puts it in the "ADDRESS" result extra and finishes with RESULT_OK.
 */
package tms.tankbang.driver.ui.activity.address;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseHttpTankBangActivity;
import tms.tankbang.driver.databinding.ActivitySelectSendAddressBinding;
import tms.tankbang.driver.model.WaybillAddressVO;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.SelectSendAddressAdapter;
import tms.tankbang.driver.ui.adapter.view.SelectSendAddressView;
import tms.tankbang.driver.util.FastClickUtil;

import zuo.biao.library.interfaces.AdapterCallBack;
import zuo.biao.library.util.JSON;

public class SelectSendAddressActivity extends BaseHttpTankBangActivity<ActivitySelectSendAddressBinding
        , WaybillAddressVO, SelectSendAddressView, SelectSendAddressAdapter> {

    /**
     * Set only in getBundleExtras. getListAsync dereferences it, so this screen must be started
     * with a "WAYBILL" extra.
     */
    private WaybillVO mWaybillVO;

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    protected void getBundleExtras(@NonNull Bundle extras) {
        super.getBundleExtras(extras);
        mWaybillVO = (WaybillVO) extras.getSerializable("WAYBILL");
    }

    @Override
    public void setList(List<WaybillAddressVO> list) {
        // Creates the adapter once through the callback and refreshes it with each new list.
        setList(new AdapterCallBack<SelectSendAddressAdapter>() {

            @Override
            public SelectSendAddressAdapter createAdapter() {
                return new SelectSendAddressAdapter(context);
            }

            @Override
            public void refreshAdapter() {
                adapter.refresh(list);
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void getListAsync(int page) {
        // The page argument is not sent, because the whole address list comes back in one
        // response. The data is turned back into JSON with Gson and must be a JSON array. Anything
        // else throws JSONException and is reported as a null result. The page is passed negated,
        // so page 2 goes in as -2.
        RetrofitClient.create().create(WaybillService.class).waybillSendConfirm(mWaybillVO.getWaybillId())
                .compose(new DefaultTransform<>())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onContinue(BaseBean bean) {
                        hideLoading();
                        try {
                            String listStr = new Gson().toJson(bean.getData());
                            JSONArray jsonArray = new JSONArray(listStr);
                            onHttpResponse(-page, jsonArray.toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            onHttpResponse(-page, null, null);
                        }
                    }

                    @Override
                    public void onFail(BaseBean bean) {
                        hideLoading();
                        onHttpResponse(-page, null, null);
                    }
                });
    }

    @Override
    public void setList(AdapterCallBack<SelectSendAddressAdapter> callback) {
        super.setList(callback);
        // Unlike the company screens, an empty list shows no empty view here. restore runs only
        // when there is no adapter or it has items.
        if (adapter == null || adapter.getItemCount() != 0) {
            restore();
        }
    }

    @Override
    public void onItemViewClick(WaybillAddressVO waybillAddressVO, @NonNull View v, int position) {
        super.onItemViewClick(waybillAddressVO, v, position);
        // A second tap in quick succession is ignored.
        if (!FastClickUtil.isFastClick()) {
            // Addresses whose actualStatus is 1 cannot be picked. Tapping one does nothing.
            if(waybillAddressVO.getActualStatus() != 1) {
                intent = new Intent();
                intent.putExtra("ADDRESS", waybillAddressVO);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_select_send_address;
    }

    @Override
    public List<WaybillAddressVO> parseArray(String json) {
        // Turns the JSON array string passed to onHttpResponse into address models.
        return JSON.parseArray(json, WaybillAddressVO.class);
    }
}
