/*
 * Shrinks an image for upload. compressImage first reads only the image's bounds and picks a
 * power-of-two sample size from them. It then decodes again at that size and writes the bitmap as
 * JPEG to a new cache file. The shared instance holds no state, so calls are independent.
 */
package com.welterel.xiongenclient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a smaller JPEG copy of an image (at most MAX_SIDE pixels a side, quality 80) into the
 * app's cache folder, for upload.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 800;
    private static final int QUALITY = 80;

    private static class SingletonHolder {
        public static final ImageCompressor INSTANCE = new ImageCompressor();
    }

    public static ImageCompressor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Reads the image at uri (file or content), scales it down by a power of two until both sides
     * fit MAX_SIDE, and returns the written JPEG file.
     */
    public File compressImage(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the stream
        // is spent, so it is opened again for the real decode.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // For example, 3000x2000: at 2 the width is 1500, too wide; at 4 it is 750x500, so
        // sampleSize is 4. Sides can end as low as just over half of MAX_SIDE.
        while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // A uri that cannot be read as an image decodes to null and is reported as an IOException.
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + uri);
        }
        // The time stamp gives a new file per call; the files stay in the cache folder after
        // return.
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            // Recycled even when writing fails, freeing the pixels at once; the bitmap is not used
            // after this.
            bitmap.recycle();
        }
        return out;
    }
}
