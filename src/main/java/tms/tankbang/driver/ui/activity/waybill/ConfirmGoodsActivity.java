/*
 * Lets a driver confirm pick-up (any type other than 2) or unloading (type 2) of a waybill by
 * filling one AddressProofVO and posting it to takeWaybill or receiveWaybill. The screen starts in
 * weight mode. setCurrentType switches between weight and volume, writes the unit into both the
 * take and send sub-forms and toggles which input rows are shown. Uploaded images and the unload
 * address picked in SelectSendAddressActivity arrive through onActivityResult and are stored on
 * addressProofVO, and the submit click reads them from there. A successful submit sets RESULT_OK
 * for the caller's request code 138, finishes the screen, and marks isChanged so that onPause
 * broadcasts a list change.
 */
package tms.tankbang.driver.ui.activity.waybill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import tms.tankbang.driver.R;
import tms.tankbang.driver.base.BaseTankBangActivity;
import tms.tankbang.driver.constant.Constant;
import tms.tankbang.driver.constant.EventConstant;
import tms.tankbang.driver.databinding.ActivityConfirmGoodsBinding;
import tms.tankbang.driver.iml.UploadCallBack;
import tms.tankbang.driver.manager.LocationManager;
import tms.tankbang.driver.manager.LoginManager;
import tms.tankbang.driver.model.AddressProofVO;
import tms.tankbang.driver.model.WaybillAddressVO;
import tms.tankbang.driver.model.WaybillVO;
import tms.tankbang.driver.rx.DefaultTransform;
import tms.tankbang.driver.service.BaseObserver;
import tms.tankbang.driver.service.RetrofitClient;
import tms.tankbang.driver.service.api.WaybillService;
import tms.tankbang.driver.service.bean.BaseBean;
import tms.tankbang.driver.ui.activity.address.SelectSendAddressActivity;
import tms.tankbang.driver.util.ImageUploadUtil;
import tms.tankbang.driver.util.JUtils;
import tms.tankbang.driver.weight.DecimalTextWatcher;

import zuo.biao.library.message.EventMessage;
import zuo.biao.library.util.StringUtil;

/**
 * Keeps two sub-forms inside addressProofVO: the take form for pick-up and the send form for
 * unloading. Several fields are written to both forms whatever the type.
 */
public class ConfirmGoodsActivity extends BaseTankBangActivity<ActivityConfirmGoodsBinding> {


    /**
     * The cast means mContext must be an Activity instance; the caller gets this screen's result
     * under request code 138.
     */
    public static void start(Context mContext, WaybillVO vo, int type) {
        Intent intent = new Intent(mContext, ConfirmGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WaybillVO", vo);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        ((Activity) mContext).startActivityForResult(intent, 138);
    }

    private WaybillVO mWaybillVO;
    /**
     * Defaults to 1, but getBundleExtras overwrites it. getInt returns 0 when "type" is absent,
     * and every value other than 2 is handled as pick-up.
     */
    private int mType = 1;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        mWaybillVO = (WaybillVO) bundle.getSerializable("WaybillVO");
        mType = bundle.getInt("type");
    }

    @Override
    public void initView() {
        // The receipt image row is shown only for unloading.
        b.llReceipt.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // The button label is changed only for WAYBILL_STATUS_WAIT_PICK or
        // WAYBILL_STATUS_IN_TRANSPORT.
        if (mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_PICK || mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_IN_TRANSPORT) {
            b.btv.setName(mType == 2 ? "确认卸货" : "确认提货");
        }

        // Only unloading needs an address choice; for pick-up, takeWaybill takes the address from
        // the waybill's own take address.
        b.pvSelectAddress.setVisibility(mType == 2 ? View.VISIBLE : View.GONE);
        b.pvGoods.setTitleText(mWaybillVO.getGoodName());
        // For unloading, the summary starts as a placeholder, and onActivityResult replaces it
        // with the chosen address's weight.
        b.pvGoods.setSummary(mType == 2 ? "--" : "调度" + mWaybillVO.getDispatchWeight() + "吨");
        b.pvWeight.setTitleText(mType == 2 ? "卸货量（吨）" : "提货量（吨）");
        b.pvVolume.setTitleText(mType == 2 ? "卸货体积（升）" : "提货体积（升）");

        // Both forms get the coordinates once, at screen setup, so the submitted location is where
        // the screen was opened, not where the button was pressed. getY is stored as longitude and
        // getX as dimension.
        addressProofVO.getTakeWeightWaybillAddressFormVO().setAddress(mWaybillVO.getTakeAddress());
        addressProofVO.getTakeWeightWaybillAddressFormVO().setLongitude(LocationManager.ins().getY());
        addressProofVO.getTakeWeightWaybillAddressFormVO().setDimension(LocationManager.ins().getX());

        addressProofVO.getSendWeightWaybillAddressFormVO().setLongitude(LocationManager.ins().getY());
        addressProofVO.getSendWeightWaybillAddressFormVO().setDimension(LocationManager.ins().getX());

        // Weight mode is the first selection, which also sets weightUnit 0 on both forms.
        setCurrentType(0);
    }

    /**
     * Created once per screen and changed by every later step. The submit click reuses it, so a
     * retry after a failed request resends the same object with the current weight text copied in
     * again.
     */
    private AddressProofVO addressProofVO = new AddressProofVO();
    //TYPE 0、重量 1、体积
    private void setCurrentType(int type) {
        // The unit goes on both forms, although only one of them is completed for a given type.
        addressProofVO.getSendWeightWaybillAddressFormVO().setWeightUnit(type);
        addressProofVO.getTakeWeightWaybillAddressFormVO().setWeightUnit(type);
        if (type == 0) {
            b.ivTypeWeight.setImageResource(R.mipmap.ic_item_selected);
            b.tvTypeWeight.setTextColor(getResources().getColor(R.color.colorAccent));
            b.ivTypeVolume.setImageResource(R.mipmap.ic_item_unselected);
            b.tvTypeVolume.setTextColor(getResources().getColor(R.color.textColorLight));
        } else {
            b.ivTypeWeight.setImageResource(R.mipmap.ic_item_unselected);
            b.tvTypeWeight.setTextColor(getResources().getColor(R.color.textColorLight));
            b.ivTypeVolume.setImageResource(R.mipmap.ic_item_selected);
            b.tvTypeVolume.setTextColor(getResources().getColor(R.color.colorAccent));
        }
        // Weight mode shows only the weight row. Volume mode shows the volume and count rows,
        // whose values takeWaybill and receiveWaybill send as volume and density.
        b.pvWeight.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        b.pvVolume.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        b.pvCount.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent() {
        b.ivWeight.setOnClickListener(this);
        b.ivReceipt.setOnClickListener(this);
        b.tvCommit.setOnClickListener(this);
        b.ivTypeWeight.setOnClickListener(this);
        b.ivTypeVolume.setOnClickListener(this);
        b.pvSelectAddress.setOnClickListener(this);
        // Each watcher gets a digit setting: 3 for weight and volume, and 5 for the count row that
        // is submitted as density.
        b.pvWeight.getEdit().addTextChangedListener(new DecimalTextWatcher(b.pvWeight.getEdit()).setDigits(3));
        b.pvVolume.getEdit().addTextChangedListener(new DecimalTextWatcher(b.pvVolume.getEdit()).setDigits(3));
        b.pvCount.getEdit().addTextChangedListener(new DecimalTextWatcher(b.pvCount.getEdit()).setDigits(5));
    }

    private boolean isChanged = false;

    /**
     * isChanged is set just before finish(), so WAYBILL_LIST_CHANGED is posted only once a submit
     * has succeeded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isChanged)
            EventBus.getDefault().post(new EventMessage(EventConstant.WAYBILL_LIST_CHANGED));
    }

    @Override
    protected void unfastClick(View v) {
        switch (v.getId()) {
            case R.id.iv_type_weight:
                setCurrentType(0);
                break;
            case R.id.iv_type_volume:
                setCurrentType(1);
                break;
            case R.id.iv_weight:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_1);
                break;
            case R.id.iv_receipt:
                selectPicture(Constant.REQUEST_TO_SELECT_PICTURE_2);
                break;
            case R.id.tv_commit:
                addressProofVO.setWaybillId(mWaybillVO.getWaybillId());
                addressProofVO.setWaybillStatus(mWaybillVO.getWaybillStatus());
                // The weight text is copied into both forms even in volume mode, where the weight
                // row is hidden and its text may be empty.
                addressProofVO.getTakeWeightWaybillAddressFormVO().setActualWeight(b.pvWeight.getEditText());
                addressProofVO.getSendWeightWaybillAddressFormVO().setActualWeight(b.pvWeight.getEditText());
                // Blocks the submit only when neither form has a weight image. Uploads set both
                // forms together, so in practice this requires one successful weight-image upload.
                if (TextUtils.isEmpty(addressProofVO.getTakeWeightWaybillAddressFormVO().getWeightImg()) && TextUtils.isEmpty(addressProofVO.getSendWeightWaybillAddressFormVO().getWeightImg())) {
                    JUtils.Toast("请上传磅单");
                    return;
                }
                if (mType == 2) {
                    // Only the address picker result sets the unload address id, so unloading
                    // cannot be submitted before an address is chosen.
                    if (StringUtil.isEmpty(addressProofVO.getSendWeightWaybillAddressFormVO().getWaybillAddressId())) {
                        JUtils.Toast("请选择卸货地址");
                        return;
                    }
                    // Submits only when the status matches the action: WAYBILL_STATUS_IN_TRANSPORT
                    // for unloading, WAYBILL_STATUS_WAIT_PICK for pick-up. Any other status does
                    // nothing after validation.
                    if (mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_IN_TRANSPORT)
                        receiveWaybill();
                } else {
                    // Pick-up needs no address choice; takeWaybill fills the address id from the
                    // waybill's take address.
                    if (mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_PICK)
                        takeWaybill();
                }
                break;
            case R.id.pv_select_address:
                // The picker expects the key "WAYBILL", not the "WaybillVO" key this screen uses
                // for its own extras.
                Bundle bundle = new Bundle();
                bundle.putSerializable("WAYBILL", mWaybillVO);
                // The address picker opens only for WAYBILL_STATUS_WAIT_PICK or
                // WAYBILL_STATUS_IN_TRANSPORT. Its result comes back under
                // REQUEST_SELECT_SHIPPING_ADDRESS.
                if (mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_WAIT_PICK || mWaybillVO.getWaybillStatus() == Constant.WAYBILL_STATUS_IN_TRANSPORT)
                    readyGoForResult(SelectSendAddressActivity.class, Constant.REQUEST_SELECT_SHIPPING_ADDRESS, bundle);
                break;
        }
    }


    public void takeWaybill() {
        // The count and volume rows are read even in weight mode, when both rows are hidden.
        String density = b.pvCount.getSummary();
        String volume = b.pvVolume.getSummary();
        addressProofVO.getTakeWeightWaybillAddressFormVO().setDensity(density);
        addressProofVO.getTakeWeightWaybillAddressFormVO().setWaybillAddressId(mWaybillVO.getTakeAddress().getWaybillAddressId());
        addressProofVO.getTakeWeightWaybillAddressFormVO().setVolume(volume);
        showLoading(false);
        // Only the take form is completed here, but the whole addressProofVO, send form included,
        // is posted.
        RetrofitClient.create().create(WaybillService.class).takeWaybill(addressProofVO).compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
            @Override
            public void onContinue(BaseBean baseBean) {
                hideLoading();
                // isChanged must be set before finish so that the onPause that follows posts
                // WAYBILL_LIST_CHANGED; calling setResult before finish returns RESULT_OK to the
                // caller.
                isChanged = true;
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(BaseBean baseBean) {
                // Nothing is reset on failure, so the driver can retry with the same form.
                loadDataFail(baseBean.getMsg());
            }
        });

    }


    public void receiveWaybill() {
        // Unlike takeWaybill, the address id is not set here. The address picker result already
        // placed it on the send form, and the click handler checked it.
        String density = b.pvCount.getSummary();
        String volume = b.pvVolume.getSummary();
        addressProofVO.getSendWeightWaybillAddressFormVO().setDensity(density);
        addressProofVO.getSendWeightWaybillAddressFormVO().setVolume(volume);
        showLoading(false);
        RetrofitClient.create().create(WaybillService.class).receiveWaybill(addressProofVO).compose(new DefaultTransform<>()).subscribe(new BaseObserver() {
            @Override
            public void onContinue(BaseBean baseBean) {
                hideLoading();
                // Same completion order as takeWaybill: set the flag, set the result, then finish.
                isChanged = true;
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(BaseBean baseBean) {
                loadDataFail(baseBean.getMsg());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (responseCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case Constant.REQUEST_TO_SELECT_PICTURE_1:
                    final String path = data.getStringExtra("RESULT_PICTURE_PATH");
                    showLoading(false);
                    // The name prefix tells unloading ("send") and pick-up ("take") uploads apart
                    // for this driver.
                    ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_" + (mType == 2 ? "send" : "take") + "_", new File(path), new UploadCallBack() {
                        @Override
                        public void success(int position, String url) {
                            hideLoading();
                            // The single weight image is written to both forms, so the submit
                            // check passes whichever form it looks at.
                            addressProofVO.getTakeWeightWaybillAddressFormVO().setWeightImg(url);
                            addressProofVO.getSendWeightWaybillAddressFormVO().setWeightImg(url);
                            Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(b.ivWeight);
                        }

                        @Override
                        public void fail(int position) {
                            // A failed upload keeps any earlier image URL, so an earlier success
                            // still passes the submit check.
                            hideLoading();
                        }
                    });
                    break;
                case Constant.REQUEST_TO_SELECT_PICTURE_2:
                    final String receiptPath = data.getStringExtra("RESULT_PICTURE_PATH");
                    showLoading(false);
                    ImageUploadUtil.uploadImageFile(LoginManager.getInstance().getDriverId() + "_receipt_", new File(receiptPath), new UploadCallBack() {
                        @Override
                        public void success(int position, String url) {
                            hideLoading();
                            // The receipt goes only on the send form and is not checked before
                            // submit, so it is optional.
                            addressProofVO.getSendWeightWaybillAddressFormVO().setBackImg(url);
                            Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()).into(b.ivReceipt);
                        }

                        @Override
                        public void fail(int position) {
                            hideLoading();
                        }
                    });
                    break;
                case Constant.REQUEST_SELECT_SHIPPING_ADDRESS:
                    // The picker returns the chosen address under the "ADDRESS" extra.
                    WaybillAddressVO vo = (WaybillAddressVO) data.getSerializableExtra("ADDRESS");
                    addressProofVO.getSendWeightWaybillAddressFormVO().setWaybillAddressId(vo.getWaybillAddressId());
                    b.pvSelectAddress.setSummary(vo.getAddressName());
                    // Replaces the placeholder summary set in initData with the chosen address's
                    // weight.
                    b.pvGoods.setSummary("调度" + vo.getWeight() + "吨");
                    break;
            }

        }
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_confirm_goods;
    }


}
