/*
 * Draws a bar chart. setData stores the list, records the largest trainLen and asks for a redraw.
 * onDraw splits the height into five bands and draws lines at the first four band boundaries. Each
 * entry gets an equal-width slot: a nine-patch bar standing on the fourth line, the formatted
 * length above it, and the date in the bottom band. Until setData is given a non-empty list, only
 * the lines are drawn.
 */
package tms.tankbang.driver.weight.cylinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import tms.tankbang.driver.R;
import tms.tankbang.driver.util.JUtils;

public class CylinderView extends View {

    private List<CylinderData> mData;

    /**
     * Four lines are drawn (line_num + 1), at 1, 2, 3 and 4 band heights.
     */
    private static final int line_num = 3;

    private NinePatch mNinePatch;

    private static final int lineColor = R.color.color_EE;//间隔线的色值
    private static final int textColor = R.color.color_88;//文字的色值

    private Paint linePaint;//间隔线的颜色
    private Paint textPaint;//文字的颜色

    /**
     * This is the divisor when bars are scaled; setData replaces 0 with 100 so the division never
     * divides by zero.
     */
    private int max = 0;//mData中最大的训练时长

    private int barWidth = JUtils.dip2px(16);//一个柱子的宽度

    private int minHeight = JUtils.dip2px(10);//柱子的最小高度

    public CylinderView(Context context) {
        super(context);
        init(context);
    }

    public CylinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CylinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        linePaint = new Paint();
        linePaint.setColor(ContextCompat.getColor(context, lineColor));


        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, textColor));
        textPaint.setTextSize(JUtils.dip2px(12));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The bitmap and its nine-patch chunk are decoded once here rather than on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cylinder);
        mNinePatch = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();//整个的宽度
        int height = getHeight();//整个高度
        int bandHeight = height / 5;

        //画四条横间隔线
        for (int j = 0; j < line_num + 1; j++) {
            canvas.drawLine(0, bandHeight * (j + 1), width, bandHeight * (j + 1), linePaint);
        }

        //渲染柱子数据
        if (mData != null && !mData.isEmpty()) {
            // Example: width 700, 7 bars and barWidth 48 give 100-px slots and centerWidth 52.
            // Bars then start at 26, 126, 226 and so on.
            int centerWidth = (width / mData.size()) - barWidth;//两个柱子之间空白距离的2倍,此项除以2之后才是实际真正的距离
            for (int k = 0; k < mData.size(); k++) {
                CylinderData cylinderData = mData.get(k);

                //准备当前rect的矩形
                int rectLeft = centerWidth * (k + 1) - (centerWidth / 2) + (barWidth * k);
                int rectBottom = bandHeight * 4;
                // Despite its name, rectBottom ends up as the bar's top edge. Bar heights run from
                // minHeight up to three bands. Example: bandHeight 100, minHeight 30, max 120 and
                // trainLen 60 give 60*270/120+30 = 165, so the top is at 235; when trainLen equals
                // max, the top reaches the first line.
                rectBottom -= cylinderData.getTrainLen() * (3 * bandHeight - minHeight) / max + minHeight;
                mNinePatch.draw(canvas, new RectF(rectLeft, rectBottom, rectLeft + barWidth, bandHeight * 4));
                //画文字

                String minuteStr = JUtils.getMinuteStr(cylinderData.getTrainLen());
                // The text is centred in each slot, whose width is centerWidth+barWidth (slot 100
                // puts centres at 50, 150 and so on), and sits a third of a band above the bar.
                canvas.drawText(minuteStr, (centerWidth+barWidth) / 2 + (centerWidth+barWidth)*k, rectBottom - bandHeight / 3, textPaint);
                String date = JUtils.removeYear(cylinderData.getStudyDay());
                // The date is drawn in the bottom band, a third of a band above the view's bottom
                // edge.
                canvas.drawText(date, (centerWidth+barWidth) / 2 + (centerWidth+barWidth)*k, height - bandHeight / 3, textPaint);
            }
        }

    }

    /**
     * data must not be null, because its size is read at once; the list is kept by reference, not
     * copied.
     */
    public void setData(List<CylinderData> data) {
        this.mData = data;
        // max is reset so that a new data set is scaled on its own largest value, not an earlier
        // one.
        max = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTrainLen() > max) {
                max = data.get(i).getTrainLen();
            }
        }
        if (max == 0) {
            max = 100;
        }
        invalidate();
    }
}
