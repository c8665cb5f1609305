// Small stand-in for the youth Banner 1.x library (com.youth.banner), written for this project:
// only the members the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Makes the ImageView of one banner page and shows one image (path, url, resource id...) in it.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
