package tms.tankbang.driver.weight.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Vertical layout whose last child holds a list and whose other children form a header. Scrolling
 * up first slides the header away, then scrolls the list; scrolling down scrolls the list back to
 * its top (see ScrollableHelper) before the header returns. The list (a RecyclerView) drives this
 * through nested scrolling; drags that start on the header move the header directly. The last
 * child should be match_parent (or weight 1): it gets the layout's full height.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    private OnScrollListener onScrollListener;
    private int maxY;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is everything above the last child; the layout grows by its height so the
        // last child still fills the visible height once the header has slid away.
        maxY = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                maxY += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        y = Math.max(0, Math.min(y, maxY));
        super.scrollTo(0, y);
        if (onScrollListener != null) {
            onScrollListener.onScroll(y, maxY);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxY;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int scrollY = getScrollY();
        if ((dy > 0 && scrollY < maxY) || (dy < 0 && scrollY > 0 && helper.isTop())) {
            scrollTo(0, scrollY + dy);
            consumed[1] = getScrollY() - scrollY;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The list reached its top while scrolling down: the rest brings the header back.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Only drags that start on the visible header are taken here.
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() + getScrollY() < maxY && Math.abs(ev.getY() - lastY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The fraction of a pixel not scrolled yet is kept for the next move.
                    lastY -= dy;
                    if (dy > 0 || helper.isTop()) {
                        scrollBy(0, dy);
                    }
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    public interface OnScrollListener {
        /**
         * currentY is how far the header has slid away, from 0 to maxY (the header's height).
         */
        void onScroll(int currentY, int maxY);
    }
}
