/*
 * Collects a log entry for the waybill passed in the launch Intent and submits it with the
 * device's current coordinates. The theme field drives an inline suggestion list. Gaining focus
 * and every text change refilter a fixed set of preset themes by substring, and tapping a
 * suggestion writes it back into the field. A picked picture is uploaded first, and only its
 * returned URL is kept in urlFile1, which the later submit call sends along.
 */
package tms.tankbang.driver.ui.activity.waybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityAddWayPointBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LocationManager;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.adapter.AddThemeAdapter;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;

import zuo.biao.library.interfaces.OnItemViewClickListener;
import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.StringUtil;

/**
 * Screen for adding a log entry to one waybill. A theme is required and can be typed or picked
 * from the preset list. The detail text and photo are optional. On success the screen closes and
 * posts EventMessage(WAYBILL_RECORD_ADD).
 */
public class AddWaybillPointActivity extends BaseTankBangActivity<ActivityAddWayPointBinding> implements OnItemViewClickListener<String> {

    /**
     * Packs the waybill as a Serializable extra under the key "WaybillVO", which getBundleExtras
     * reads back, so the two keys must stay in step. The screen is opened with startActivity, so
     * no result goes back to the caller.
     */
    public static void start(Context context, WaybillVO vo) {
        Intent intent = new Intent(context, AddWaybillPointActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WaybillVO", vo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private WaybillVO mWaybillVO;
    /**
     * Starts empty and is handed to the adapter; suggestions reach the adapter later through
     * updateData.
     */
    private List<String> themeList = new ArrayList<>();

    private AddThemeAdapter mAddThemeAdapter;

    private RecyclerView rv_themes;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Cast back from the key written by start; addWaybillLog later reads the waybill id and
        // status from this object.
        mWaybillVO = (WaybillVO) bundle.getSerializable("WaybillVO");
    }

    @Override
    public void initView() {

        // b is the view binding; the RecyclerView is cached because initData attaches the adapter
        // to this field, so it must be assigned before initData runs.
        rv_themes = b.rvThemes;
        rv_themes.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.light_divider));
        rv_themes.addItemDecoration(divider);

    }

    @Override
    public void initData() {
        // The adapter begins with the empty themeList, so no suggestions show until the theme
        // field gains focus or changes; item clicks go to onItemViewClick.
        mAddThemeAdapter = new AddThemeAdapter(getActivity(), themeList);
        mAddThemeAdapter.setOnItemViewClickListener(this);
        rv_themes.setAdapter(mAddThemeAdapter);
    }

    @Override
    public void initEvent() {
        b.ivPic.setOnClickListener(this);
        b.rlContent.setOnClickListener(this);
        b.tvCommit.setOnClickListener(this);
        // Focus loss hides the suggestions by passing an empty list, and focus gain refills them
        // from the current text; with an empty field all six presets match, because contains of an
        // empty string is true.
        b.etTheme.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mAddThemeAdapter.updateData(new ArrayList<>());
            } else {
                mAddThemeAdapter.updateData(getThemes(b.etTheme.getText().toString()));
            }
        });
        b.etTheme.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on every edit, including the one made by setText in onItemViewClick,
                // so picking a preset leaves a list holding just that entry.
                mAddThemeAdapter.updateData(getThemes(b.etTheme.getText().toString()));
            }
        });

        b.etDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters typed against 100, e.g. 42 characters gives "42/100"; this
                // only counts and does not limit the input.
                b.tvCount.setText(s.length() + "/100");
            }
        });
    }


    /**
     * Preset themes offered as suggestions; getThemes returns matches in this array order.
     */
    private String[] themes = new String[]{"库区无计划", "库区排队较久", "交警拦查", "道路限行", "车辆故障", "堵车"};


    /**
     * Keeps the presets that contain keyword as a case-sensitive substring. An empty keyword
     * returns all six, and a keyword found in none returns an empty list, which hides the
     * suggestions.
     */
    public List<String> getThemes(String keyword) {
        List<String> list = new ArrayList<>();
        for (String temp : themes) {
            if (temp.contains(keyword))
                list.add(temp);
        }
        return list;
    }

    @Override
    protected void unfastClick(View v) {
        // Dispatches the clicks registered in initEvent by view id.
        switch (v.getId()) {
            case R.id.iv_pic:
                // Request code REQUEST_TO_SELECT_PICTURE_1 must match the case handled in
                // onActivityResult.
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.rl_content:
                // Clearing focus fires the focus listener, which empties the suggestion list.
                b.etTheme.clearFocus();
                break;
            case R.id.tv_commit:
                addWaybillLog();
                break;
        }
    }

    private void addWaybillLog() {
        // Submission stops here with a toast when the theme is empty; the detail may be empty and
        // is sent as it is.
        String theme = b.etTheme.getText().toString();
        if (StringUtil.isEmpty(theme)) {
            JUtils.Toast("记录主题不能为空");
            return;
        }
        String detail = b.etDetail.getText().toString();
        showLoading(false);
        // Sends the waybill id and status, theme, detail, the uploaded photo URL (still null if no
        // upload succeeded) and the location. getY goes in the slot before getX, matching
        // ConfirmGoodsActivity, where getY is stored as longitude.
        RetrofitClient.create().create(WaybillService.class).addWaybillLog(mWaybillVO.getWaybillId(), mWaybillVO.getWaybillStatus(), theme, detail, urlFile1, LocationManager.ins().getY(), LocationManager.ins().getX()).compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
            @Override
            public void onContinue(BaseBean baseBean) {
                hideLoading();
                JUtils.Toast("记录添加成功");
                // Listeners of WAYBILL_RECORD_ADD get the event after this screen has been asked
                // to finish.
                finish();
                EventBus.getDefault().post(new EventMessage(EventConstant.WAYBILL_RECORD_ADD));
            }

            @Override
            public void onFail(BaseBean baseBean) {
                // On failure the screen stays open with its input intact, so the driver can submit
                // again; loadDataFail gets the server message.
                loadDataFail(baseBean.getMsg());
            }
        });
    }

    /**
     * URL of the last successful upload. A new upload replaces it, and a failed one leaves the
     * earlier value.
     */
    private String urlFile1;

    @Override
    protected void onActivityResult(int requestCode, int responseCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constant.REQUEST_TO_SELECT_PICTURE_1:
                    // Path of the picture returned by the picker that selectPicture started.
                    final String path = data.getStringExtra("RESULT_PICTURE_PATH");
                    showLoading(false);
                    // The upload name prefix joins the driver id with a point marker; the position
                    // argument of the callbacks is not used here.
                    ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_point_", new File(path), new UploadCallBack() {
                        @Override
                        public void success(int position, String url) {
                            hideLoading();
                            urlFile1 = url;
                            // The preview loads from the uploaded URL rather than the local file,
                            // so it shows what will be submitted.
                            Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(b.ivPic);
                        }

                        @Override
                        public void fail(int position) {
                            // A failed upload only hides the loading indicator; urlFile1 and the
                            // preview keep their earlier state.
                            hideLoading();
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void onItemViewClick(String item, @NonNull View v, int position) {
        // Setting the text fires afterTextChanged, which narrows the suggestions to the picked
        // theme.
        b.etTheme.setText(item);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_add_way_point;
    }
}
