/*
 * Builds a bottom-anchored dialog with a title and operation text views, configured through
 * chained setters that each return the same dialog. The factory applies the bottom style. The
 * private constructor then calls create(), which runs onCreate at once, so contentView is inflated
 * before any setter looks up its views. The window fills the screen width, wraps its content in
 * height and lightly dims whatever is behind it.
 */
package tms.tankbang.driver.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import tms.tankbang.driver.R;

/**
 * The constructor creates the dialog, so contentView is there for the setters before show().
 */
public class BottomSingleOperationDialog extends Dialog {
    /**
     * Stays null until onCreate runs; every setter dereferences it, which is why the constructor
     * forces creation.
     */
    private View contentView;
    /**
     * The constructor casts the context to Activity, so passing any other Context fails with a
     * ClassCastException.
     */
    public static BottomSingleOperationDialog createDialog(Context context) {
        return new BottomSingleOperationDialog(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.dialog_bottom_single, null);
        setContentView(contentView);
        //设置内容布局与尺寸
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Together with FLAG_DIM_BEHIND below, 0.1 darkens the content behind only slightly; 0
        // would leave it undimmed and 1 would make it fully black.
        params.dimAmount = 0.1f;
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private BottomSingleOperationDialog(Context context, int theme) {
        super(context, theme);
        setOwnerActivity((Activity) context);
        // The first create() call runs onCreate synchronously, so the layout is inflated and
        // installed here rather than at show().
        create();
    }

    public BottomSingleOperationDialog setCanCancel(boolean canceable) {
        setCancelable(canceable);
        return this;
    }

    public BottomSingleOperationDialog setTitle(String title) {
        TextView tv = contentView.findViewById(R.id.tv_title);
        tv.setText(title);
        return this;
    }
    
    public BottomSingleOperationDialog setOperation0(String operation_0, View.OnClickListener listener) {
        TextView tv0 = contentView.findViewById(R.id.tv_title);
        tv0.setText(operation_0);
        tv0.setOnClickListener(listener);
        return this;
    }

    public BottomSingleOperationDialog setOperation0Style(@StyleRes int styleId) {
        TextView tv0 = contentView.findViewById(R.id.tv_title);
        tv0.setTextAppearance(getContext(), styleId);
        return this;
    }

    /**
     * Tapping runs only the given listener; the dialog stays open unless that listener dismisses
     * it.
     */
    public BottomSingleOperationDialog setOperation1(String operation_1, View.OnClickListener listener) {
        TextView tv1 = contentView.findViewById(R.id.tv_operation_1);
        tv1.setText(operation_1);
        tv1.setOnClickListener(listener);
        return this;
    }

    /**
     * The Context-taking setTextAppearance applies size, colour and the other text attributes from
     * the style without changing the text.
     */
    public BottomSingleOperationDialog setOperation1Style(@StyleRes int styleId) {
        TextView tv1 = contentView.findViewById(R.id.tv_operation_1);
        tv1.setTextAppearance(getContext(), styleId);
        return this;
    }

    public BottomSingleOperationDialog setOperation2(String operation_2, View.OnClickListener listener) {
        TextView tv2 = contentView.findViewById(R.id.tv_operation_2);
        tv2.setText(operation_2);
        tv2.setOnClickListener(listener);
        return this;
    }

    public BottomSingleOperationDialog setOperation2Style(@StyleRes int styleId) {
        TextView tv2 = contentView.findViewById(R.id.tv_operation_2);
        tv2.setTextAppearance(getContext(), styleId);
        return this;
    }




    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
