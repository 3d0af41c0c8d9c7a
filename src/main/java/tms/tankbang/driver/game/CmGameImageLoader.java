/*
 * Lets the game SDK load its images through Glide, fetching each URL into the view the SDK passes
 * in.
 */
package tms.tankbang.driver.game;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cmcm.cmgame.IImageLoader;

public class CmGameImageLoader implements IImageLoader {

    /**
     * 通过Glide 加载网络图片
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions requestOptions = new RequestOptions();
        // The placeholder drawable stays in the view until the download finishes.
        requestOptions.placeholder(placeholder);

        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }
}
