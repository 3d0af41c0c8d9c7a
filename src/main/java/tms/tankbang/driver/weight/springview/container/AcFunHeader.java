/*
 * Supplies SpringView with its header strip: getView builds a 60dp FrameLayout holding a 30dp
 * image centred in it, and onDropAnim turns that image as the pull changes. The release counts as
 * complete once the whole strip shows, and SpringView stops the pull at 120dp.
 */
package tms.tankbang.driver.weight.springview.container;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import tms.tankbang.driver.weight.springview.widget.SpringView;

/**
 * A 60dp strip with an image centred in it that turns as the strip is pulled. The image is
 * rotationSrc, a drawable resource; 0 leaves the strip empty. Pulled at most 120dp.
 */
public class AcFunHeader implements SpringView.DragHander {

    private final Context context;
    private final int rotationSrc;

    public AcFunHeader(Context context, int rotationSrc) {
        this.context = context;
        this.rotationSrc = rotationSrc;
    }

    /**
     * Converts dp to pixels with the screen density and truncates the result: at density 2.75,
     * dp(30) is 82.5, so it gives 82 px.
     */
    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        FrameLayout strip = new FrameLayout(context);
        strip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));
        ImageView image = new ImageView(context);
        if (rotationSrc != 0) {
            image.setImageResource(rotationSrc);
        }
        // onDropAnim turns child 0 of the strip, so this image must remain the first child added.
        strip.addView(image, new FrameLayout.LayoutParams(dp(30), dp(30), Gravity.CENTER));
        return strip;
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        // Uses the strip's measured height, so a release calls the listener only once the full
        // 60dp strip has been shown.
        return rootView.getMeasuredHeight();
    }

    @Override
    public int getDragMaxHeight(View rootView) {
        return dp(120);
    }

    /**
     * dy is in pixels, so 45 px of pull turns the image 90 degrees. During the spring back dy
     * falls to 0, and the image returns to its starting angle.
     */
    @Override
    public void onDropAnim(View rootView, int dy) {
        ((ViewGroup) rootView).getChildAt(0).setRotation(dy * 2f);
    }
}
