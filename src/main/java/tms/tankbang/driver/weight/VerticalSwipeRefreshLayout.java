/*
 * A SwipeRefreshLayout whose "can still scroll up" check can use a chosen view's own scroll
 * offset.
 */
package tms.tankbang.driver.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    private View mScrollUpChild;

    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollUpChild(View view) {
        mScrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mScrollUpChild != null) {
            // Any nonzero scrollY, in either direction, blocks pull-to-refresh; without a chosen
            // view, the default check applies.
            return mScrollUpChild.getScrollY() != 0;
        }

        return super.canChildScrollUp();
    }
}
