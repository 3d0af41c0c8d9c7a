// Stand-in for youth Banner 1.x (not served by any registry): loads one banner image into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * @param path one of the items given to Banner.setImages
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
