/*
 * Converts the dp spacing to pixels for each item and applies half of it on all four sides, so two
 * neighbours together get the full gap.
 */
package tms.tankbang.driver.weight;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space dp between neighbouring items (half of it on every side of each item).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The dp value is rounded down before halving; space 10 at density 2.75 gives 27 px, then
        // 13 px per side.
        int half = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space,
                view.getResources().getDisplayMetrics()) / 2;
        outRect.set(half, half, half, half);
    }
}
