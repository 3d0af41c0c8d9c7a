/*
 * A horizontal bar made of two TextViews from an inflated layout. setPercent sets tv_1's width to
 * that share of the view's current width, then places the description. The text goes in tv_2, in
 * the unfilled part, if it fits there; otherwise it goes on the filled tv_1. Both methods read
 * getWidth(), so calls made before layout see a width of 0.
 */
package tms.tankbang.driver.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import tms.tankbang.driver.R;

public class TankBangProgressBar extends LinearLayout {

    /**
     * This is the extra room the text needs, on top of its measured width, before it counts as
     * fitting in the remaining space.
     */
    public static final int PADDING_WIDTH = 20; //文字左右padding宽度之和

    private TextView mTextView1;

    private TextView mTextView2;

    private double percent;

    private String desc;


    public TankBangProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public TankBangProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TankBangProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TankBangProgressBar);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tankbang_progress, this, true);
        mTextView1 = view.findViewById(R.id.tv_1);
        mTextView2 = view.findViewById(R.id.tv_2);

        // Without the attribute, tv_2 keeps its layout color.
        if (typedArray.hasValue(R.styleable.TankBangProgressBar_text_color)) {
            mTextView2.setTextColor(typedArray.getInt(R.styleable.TankBangProgressBar_text_color, 0));
        }

        // -1 marks the bg_1 attribute as absent, which leaves tv_1's layout background in place.
        int bg1 = typedArray.getResourceId(R.styleable.TankBangProgressBar_bg_1, -1);
        if (bg1 != -1) {
            mTextView1.setBackgroundResource(bg1);
        }
        typedArray.recycle();
    }


    public void setDesc(String desc) {
        // A null or empty desc is ignored and the previous text stays; this is also what happens
        // when setPercent runs before any description was set.
        if (!TextUtils.isEmpty(desc)) {
            this.desc = desc;
            // Example: width 400 and percent 60 give remainWidth 160. The text, measured at a raw
            // 25 px size, fits in tv_2 only if its width plus 20 is under 160.
            int remainWidth = (int) (getWidth() * (100 - percent) / 100);
            Paint paint = new Paint();
            paint.setTextSize(25);

            if (remainWidth > paint.measureText(desc) + PADDING_WIDTH) {
                mTextView1.setText("");
                mTextView2.setText(desc);
            } else {
                mTextView1.setText(desc);
                mTextView2.setText("");
            }
        }
    }

    public void setPercent(double percent) {
        this.percent = percent;
        // The percent is not clamped, so it should already be in the range 0–100.
        mTextView1.setWidth((int) (getWidth() * percent / 100));
        setDesc(desc);
    }
}
