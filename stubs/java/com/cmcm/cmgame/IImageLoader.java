// Stand-in for the CmGame SDK (not served by any registry; no game server here): the app's loader for game images.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    /** placeholder is a drawable resource shown until url has loaded. */
    void loadImage(Context context, String url, ImageView imageView, int placeholder);
}
