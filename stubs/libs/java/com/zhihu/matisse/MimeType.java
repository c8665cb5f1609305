// Small stand-in for the Matisse library (com.zhihu.matisse), written for this project: only the
// members the app calls.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Image types the picker knows, each with its MIME name and file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mimeTypeName;
    private final List<String> extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = Arrays.asList(extensions);
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** Whether the content at uri is of this type, by its MIME type or else its file extension. */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) return false;
        if (mimeTypeName.equals(resolver.getType(uri))) return true;
        String name = uri.getLastPathSegment();
        if (name == null) return false;
        name = name.toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (name.endsWith("." + extension)) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
