/*
 * Pages through a list of image URLs in a ViewPager, loading each one into its own inflated
 * item_pager_image view with Glide; tapping an image finishes the host activity. instantiateItem
 * adds the page to the container and returns the view itself as the page key, isViewFromObject
 * matches that key by equality, and destroyItem removes the view again. No paging state is saved
 * or restored.
 */
package tms.tankbang.driver.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import tms.tankbang.driver.R;

public class ImageAdapter extends PagerAdapter {
    /**
     * Starts empty, so getCount is 0 until setImgUrls is called.
     */
    private List<String> mImgUrls = new ArrayList<>();
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;

    public ImageAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is ignored and the previous one is kept; a non-null list is stored by reference,
     * so the adapter reads the caller's list directly.
     */
    public void setImgUrls(List<String> imgUrls) {
        if (imgUrls != null) {
            this.mImgUrls = imgUrls;
        }
    }

    @Override
    public int getCount() {
        return mImgUrls == null ? 0 : mImgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = inflater.inflate(R.layout.item_pager_image, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        String url = mImgUrls.get(position);
        Glide.with(context).load(url).into(imageView);
        imageView.setOnClickListener(v -> activity.finish());

        // Index 0 inserts the page as the container's first child.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
