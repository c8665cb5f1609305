/*
 * Starts the Matisse picker for images only. The picked paths return to the given activity's
 * onActivityResult under the request code passed in.
 */
package com.welterel.xiongenclient.utils;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * Opens the Matisse image picker; the picked paths come back to the activity's onActivityResult
 * (read them with Matisse.obtainPathResult).
 */
public class MatisseHelper {

    /**
     * Up to six images, as many as the shipping photo grid holds; GIFs under 320x320 or over 5 MB
     * are refused.
     *
     * @param authority the FileProvider authority the caller names for in-picker capture; this
     *                  picker offers no capture, so it is not used
     */
    public static void getMatisse(Activity activity, String authority, int requestCode) {
        // The filter's arguments are 320, 320 and 5 * 1024 * 1024 bytes; the limit of six stays in
        // step with the photo grid.
        Matisse.from(activity)
                .choose(MimeType.ofImage())
                .maxSelectable(6)
                .addFilter(new MinSizeGifFilter(320, 320, 5 * 1024 * 1024))
                .forResult(requestCode);
    }
}
