package tms.tankbang.driver.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import tms.tankbang.driver.R;

/**
 * Title bar: a back arrow that finishes the activity and a centred name. The name comes from
 * android:text in the layout or from setName. The bar draws under the status bar (see Eyes) and
 * pads its top by the bar's height, so give it layout_height wrap_content.
 */
public class BaseTitleView extends RelativeLayout {

    private TextView tvName;

    public BaseTitleView(Context context) {
        this(context, null);
    }

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        setFitsSystemWindows(true);
        int barHeight = dp(48);

        TextView tvBack = new TextView(context);
        tvBack.setText("‹");
        tvBack.setTextColor(Color.WHITE);
        tvBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(tvBack, new LayoutParams(barHeight, barHeight));

        tvName = new TextView(context);
        tvName.setTextColor(Color.WHITE);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvName.setSingleLine();
        tvName.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        lp.leftMargin = lp.rightMargin = barHeight;
        addView(tvName, lp);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        tvName.setText(a.getText(0));
        a.recycle();
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setName(@StringRes int name) {
        tvName.setText(name);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A bar added later (a fragment's page) still gets the status bar inset.
        requestApplyInsets();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed height in the layout is the bar's own height; the status bar padding comes on top.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + getPaddingTop(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
