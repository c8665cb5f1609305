/*
 * Image loader for the banner widget: resource ids are set directly and every other path goes
 * through Glide.
 */
package com.welterel.xiongenclient.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Image loader for the banners: an Integer path is a drawable resource id, anything else (a URL)
 * is loaded with Glide.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A boxed Integer is taken as a drawable id, so local pictures skip Glide.
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
