// Small stand-in for the Matisse library (com.zhihu.matisse), written for this project: only the
// members the app calls.
package com.zhihu.matisse.internal.utils;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image size helpers.
 */
public final class PhotoMetadataUtils {

    private PhotoMetadataUtils() {
    }

    /** Width and height of the image at uri, read without decoding it; (0, 0) if unreadable. */
    public static Point getBitmapBound(ContentResolver resolver, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream is = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
            return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
        } catch (IOException | RuntimeException e) {
            return new Point(0, 0);
        }
    }

    /** Bytes to megabytes, rounded to one decimal. */
    public static float getSizeInMB(long sizeInBytes) {
        return Math.round(sizeInBytes / 1024f / 1024f * 10) / 10f;
    }
}
