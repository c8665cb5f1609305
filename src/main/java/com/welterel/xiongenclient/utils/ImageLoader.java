/*
 * Loads an image from a URL string or a resource id into an ImageView through Glide, either scaled
 * to fill and cropped or with Glide's default fitting.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {
    /**
     * Center crop scales the image until it covers both sides of the view, then trims whatever
     * overflows.
     */
    public static void loadImageCenterCrop(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .into(iv);
    }

    public static void loadImageNormal(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .into(iv);
    }

    public static void loadImageCenterCrop(Context context, int resId, ImageView iv) {
        Glide.with(context)
                .load(resId)
                .centerCrop()
                .into(iv);
    }

    public static void loadImageNormal(Context context, int resId, ImageView iv) {
        Glide.with(context)
                .load(resId)
                .into(iv);
    }
}
