package tms.tankbang.driver.weight.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull container for one content child. When the content is at its top (or bottom) a further drag
 * pulls it down (or up) with half the finger's movement, showing the header (or footer) that
 * follows it. On release it springs back; if the pull passed the handler's limit height, the
 * listener's onRefresh (or onLoadMore) is called, unless setGive(Give.NONE).
 */
public class SpringView extends ViewGroup {

    private final int touchSlop;
    private View contentView;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private Give give = Give.BOTH;
    private OnFreshListener listener;
    private float lastY;
    private boolean dragging;
    /**
     * The pull in progress, as a scrollY: below 0 shows the header, above 0 the footer.
     */
    private float pullY;
    private ValueAnimator backAnimator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
    }

    public void setType(Type type) {
        // FOLLOW, the only type, is how this view always moves.
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        addView(headerView);
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        addView(footerView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isContent = child == contentView;
            measureChild(child, widthMeasureSpec, isContent ? heightMeasureSpec
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (isContent) {
                contentHeight = child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (contentView != null) {
            contentView.layout(0, 0, width, height);
        }
        // Type.FOLLOW: the header sits just above the content and the footer just below, and
        // both move with it.
        if (headerView != null) {
            headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        }
        if (footerView != null) {
            footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
        }
    }

    /**
     * A drag of dy pulls when it goes down past the slop with the content at its top, or up with
     * the content at its bottom, and there is a header or footer to show.
     */
    private boolean startsPull(float dy) {
        return (dy > touchSlop && header != null && atTop()) || (dy < -touchSlop && footer != null && atBottom());
    }

    private boolean atTop() {
        return contentView != null && !contentView.canScrollVertically(-1);
    }

    private boolean atBottom() {
        return contentView != null && !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (startsPull(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                    pullY = getScrollY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (!dragging && startsPull(dy)) {
                    dragging = true;
                    pullY = getScrollY();
                }
                if (dragging) {
                    lastY = ev.getY();
                    // The pull does not cross from the header to the footer in one gesture.
                    float y = pullY - dy / 2;
                    pullY = pullY < 0 ? Math.min(y, 0) : pullY > 0 ? Math.max(y, 0) : y;
                    int pulled = pull((int) pullY);
                    if (pulled != (int) pullY) {
                        pullY = pulled;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                dragging = false;
                return true;
        }
        return true;
    }

    /**
     * Scrolls to scrollY, holding the header or footer within its max height, and returns the
     * scrollY reached.
     */
    private int pull(int scrollY) {
        if (scrollY < 0 && header != null) {
            int max = header.getDragMaxHeight(headerView);
            scrollY = max > 0 ? Math.max(scrollY, -max) : scrollY;
            header.onDropAnim(headerView, -scrollY);
        } else if (scrollY > 0 && footer != null) {
            int max = footer.getDragMaxHeight(footerView);
            scrollY = max > 0 ? Math.min(scrollY, max) : scrollY;
            footer.onDropAnim(footerView, scrollY);
        } else {
            scrollY = 0;
        }
        scrollTo(0, scrollY);
        return scrollY;
    }

    private void release() {
        int scrollY = getScrollY();
        if (listener != null && give == Give.BOTH) {
            if (scrollY < 0 && -scrollY >= limit(header, headerView)) {
                listener.onRefresh();
            } else if (scrollY > 0 && scrollY >= limit(footer, footerView)) {
                listener.onLoadMore();
            }
        }
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        backAnimator = ValueAnimator.ofInt(scrollY, 0).setDuration(300);
        backAnimator.addUpdateListener(animation -> pull((int) animation.getAnimatedValue()));
        backAnimator.start();
    }

    /**
     * The handler's limit height, or its view's height when it gives none.
     */
    private static int limit(DragHander hander, View view) {
        int limit = hander.getDragLimitHeight(view);
        return limit > 0 ? limit : view.getMeasuredHeight();
    }

    /**
     * Supplies the header or footer view and reacts to the pull.
     */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /**
         * How far it must be pulled for the release to call the listener; 0 means its view's height.
         */
        int getDragLimitHeight(View rootView);

        /**
         * The furthest it can be pulled; 0 means no bound.
         */
        int getDragMaxHeight(View rootView);

        /**
         * Called while it is pulled, and while it springs back, with the distance now shown.
         */
        void onDropAnim(View rootView, int dy);
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Header and footer follow the content as it is pulled.
     */
    public enum Type {
        FOLLOW
    }

    /**
     * Which pulls call the listener: both, or none.
     */
    public enum Give {
        BOTH, NONE
    }
}
