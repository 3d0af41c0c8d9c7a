/*
 * Banner image loader that draws each path with Glide.
 */
package tms.tankbang.driver.manager;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BaseImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A thumbnail at a tenth of the target size appears first, e.g. about 40 px for a 400 px
        // view.
        Glide.with(context)
                .load(path)
                .thumbnail(0.1f)
                .into(imageView);
    }
}
