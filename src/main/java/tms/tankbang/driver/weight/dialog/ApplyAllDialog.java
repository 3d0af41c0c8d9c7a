/*
 * Shows a centred, full-width dialog where the user picks at most one of two source options for
 * the driver and at most one for the escort, then confirms with either of two buttons. The four
 * option images act as paired radio buttons. A tap toggles the image, clears its partner and
 * stores the matching constant as a string in mDriverType or mEscortType. Deselecting leaves that
 * field null. The registered left or right listener receives both values and the dialog itself, so
 * closing after a choice is left to the caller.
 */
package tms.tankbang.driver.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import tms.tankbang.driver.R;
import tms.tankbang.driver.constant.Constant;

/**
 * 应用全部运单的配置
 */

public class ApplyAllDialog extends Dialog implements View.OnClickListener {

    /**
     * Null means no driver option is selected; otherwise it holds the string form of the chosen
     * driver source constant, and only onClick changes it.
     */
    private String mDriverType = null;
    /**
     * Follows the same rule as mDriverType for the escort pair, which reuses the driver source
     * constants.
     */
    private String mEscortType = null;
    private Context context;
    private ImageView iv_driver_in;
    private ImageView iv_driver_out;
    private ImageView iv_escort_in;
    private ImageView iv_escort_out;

    /**
     * Both listeners are optional; a button whose listener was never set does nothing when tapped.
     */
    private DialogClickListener leftListener;
    private DialogClickListener rightListener;


    public ApplyAllDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(true);//点击外部可以取消
        //获取Dialog布局的参数
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        //宽度撑满屏幕，高度自适应
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A zero y offset keeps the dialog exactly at the vertical centre once the gravity below
        // is applied.
        p.y = 0;
        getWindow().setGravity(Gravity.CENTER_VERTICAL); //垂直居中
        getWindow().setAttributes(p);
        // setOwnerActivity needs an Activity, so a plain Context is only kept in the field and no
        // owner is set.
        if (context instanceof Activity) setOwnerActivity((Activity) context);
        this.context = context;

        // The content view must be set before the findViewById calls below, or those lookups
        // return nothing.
        setContentView(R.layout.dialog_apply_all);
        findViewById(R.id.iv_close).setOnClickListener(this);

        iv_driver_in = findViewById(R.id.iv_driver_in);
        iv_driver_in.setOnClickListener(this);
        iv_driver_out = findViewById(R.id.iv_driver_out);
        iv_driver_out.setOnClickListener(this);

        iv_escort_in = findViewById(R.id.iv_escort_in);
        iv_escort_in.setOnClickListener(this);
        iv_escort_out = findViewById(R.id.iv_escort_out);
        iv_escort_out.setOnClickListener(this);

        findViewById(R.id.tv_left).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
    }

    public void setOnLeftClickListener(DialogClickListener leftListener) {
        this.leftListener = leftListener;
    }

    public void setOnRightClickListener(DialogClickListener rightListener) {
        this.rightListener = rightListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_driver_in:
                // Example: with nothing selected, tapping the inner driver image selects it, shows
                // the selected icon, clears the outer image and sets mDriverType to the inner
                // source value; tapping it again deselects it, and because the outer image is not
                // selected, mDriverType goes back to null.
                iv_driver_in.setSelected(!iv_driver_in.isSelected());
                if (iv_driver_in.isSelected()) {
                    iv_driver_in.setImageResource(R.mipmap.ic_item_selected);
                    iv_driver_out.setSelected(false);
                    iv_driver_out.setImageResource(R.mipmap.ic_item_unselected);
                    mDriverType = String.valueOf(Constant.DRIVER_SOURCE_IN);
                } else {
                    iv_driver_in.setImageResource(R.mipmap.ic_item_unselected);
                    // The partner check keeps a value set by the other image, so the field is
                    // cleared only when neither image of the pair is selected.
                    if (!iv_driver_out.isSelected()) {
                        mDriverType = null;
                    }
                }
                break;
            case R.id.iv_driver_out:
                iv_driver_out.setSelected(!iv_driver_out.isSelected());
                if (iv_driver_out.isSelected()) {
                    iv_driver_out.setImageResource(R.mipmap.ic_item_selected);
                    iv_driver_in.setSelected(false);
                    iv_driver_in.setImageResource(R.mipmap.ic_item_unselected);
                    mDriverType = String.valueOf(Constant.DRIVER_SOURCE_OUT);
                } else {
                    iv_driver_out.setImageResource(R.mipmap.ic_item_unselected);
                    if (!iv_driver_in.isSelected()) {
                        mDriverType = null;
                    }
                }
                break;
            // The escort pair uses exactly the same exclusive toggle as the driver pair, writing
            // to mEscortType instead.
            case R.id.iv_escort_in:
                iv_escort_in.setSelected(!iv_escort_in.isSelected());
                if (iv_escort_in.isSelected()) {
                    iv_escort_in.setImageResource(R.mipmap.ic_item_selected);
                    iv_escort_out.setSelected(false);
                    iv_escort_out.setImageResource(R.mipmap.ic_item_unselected);
                    mEscortType = String.valueOf(Constant.DRIVER_SOURCE_IN);
                } else {
                    iv_escort_in.setImageResource(R.mipmap.ic_item_unselected);
                    if (!iv_escort_out.isSelected()) {
                        mEscortType = null;
                    }
                }
                break;
            case R.id.iv_escort_out:
                iv_escort_out.setSelected(!iv_escort_out.isSelected());
                if (iv_escort_out.isSelected()) {
                    iv_escort_out.setImageResource(R.mipmap.ic_item_selected);
                    iv_escort_in.setSelected(false);
                    iv_escort_in.setImageResource(R.mipmap.ic_item_unselected);
                    mEscortType = String.valueOf(Constant.DRIVER_SOURCE_OUT);
                } else {
                    iv_escort_out.setImageResource(R.mipmap.ic_item_unselected);
                    if (!iv_escort_in.isSelected()) {
                        mEscortType = null;
                    }
                }
                break;
            case R.id.tv_left:
                if (leftListener != null) {
                    // The dialog stays open after the callback; the listener receives this
                    // instance so it can dismiss it.
                    leftListener.onClick(mDriverType, mEscortType, this);
                }
                break;
            case R.id.tv_right:
                if (rightListener != null) {
                    rightListener.onClick(mDriverType, mEscortType, this);
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Either string may be null when the user chose no option for that role.
     */
    public interface DialogClickListener {
        void onClick(String driverType, String escortType, ApplyAllDialog dialog);
    }
}
