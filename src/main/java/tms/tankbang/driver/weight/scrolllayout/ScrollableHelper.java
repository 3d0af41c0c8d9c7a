package tms.tankbang.driver.weight.scrolllayout;

import android.view.View;

/**
 * Knows the list inside a ScrollableLayout, to tell whether that list is at its top.
 */
public class ScrollableHelper {

    private ScrollableContainer container;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /**
     * True when no list is set or the list cannot scroll further up.
     */
    boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
