/*
 * Starts the camera or the album for a picture and turns a returned uri into a file path. The
 * camera writes into a MediaStore entry created beforehand, and its uri is kept in a static field
 * because the camera result does not carry it. The album answer carries the uri itself. Both use
 * fixed request codes that the activity checks in onActivityResult.
 */
package com.welterel.xiongenclient.utils.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera or the album for a photo, and resolves a picked image's file path.
 */
public class ImageUtils {

    /** Request code of the camera shot (handled in UserInfoActivity.onActivityResult). */
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    /** Request code of the album pick. */
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * Where the last camera shot is written; the camera result carries no data, so the caller
     * reads the picture from here.
     */
    public static Uri imageUriFromCamera;
    /**
     * The cropped image for request 5003; nothing in this class starts that crop, so it stays null
     * unless a caller sets it.
     */
    public static Uri cropImageUri;

    /**
     * Opens the camera, which writes the shot to a new MediaStore entry kept in imageUriFromCamera.
     */
    public static void openCameraImage(Activity activity) {
        // An empty ContentValues creates a new blank image row, which the camera then fills.
        imageUriFromCamera = activity.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera saves the full picture to this uri instead of returning a
        // thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        activity.startActivityForResult(intent, GET_IMAGE_BY_CAMERA);
    }

    /**
     * Opens the album; the picked image's uri comes back as the result's data.
     */
    public static void openLocalImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_IMAGE_FROM_PHONE);
    }

    /**
     * The file path of a file: uri, or of a MediaStore content: uri (its DATA column); null when
     * it cannot be found.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file: uri already holds the path.
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor on every path, the early return included; a
            // null cursor or an empty result falls through to null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            }
        }
        return null;
    }
}
