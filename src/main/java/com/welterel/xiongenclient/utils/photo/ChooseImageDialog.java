/*
 * Two-choice dialog for a picture's source. Item 0 starts the camera and item 1 the album, both
 * through ImageUtils, and either result comes back to the same activity's onActivityResult.
 */
package com.welterel.xiongenclient.utils.photo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks whether the picture comes from the camera or from the album, then starts that one; the
 * result returns to the activity with request 5001 (camera) or 5002 (album).
 */
public class ChooseImageDialog {

    public enum DialogStyle {
        /** With the title "选择图片" above the choices. */
        TITLE
    }

    private AlertDialog dialog;

    /**
     * The dialog is built once here; show can be called again, and each pick starts a new request.
     */
    public ChooseImageDialog(final Activity activity, DialogStyle style) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // which is the tapped item's index in the array above, so the order of the
                        // two strings must match these branches.
                        if (which == 0) {
                            ImageUtils.openCameraImage(activity);
                        } else {
                            ImageUtils.openLocalImage(activity);
                        }
                    }
                })
                .setNegativeButton("取消", null);
        // Without TITLE the list is shown with no title.
        if (style == DialogStyle.TITLE) {
            builder.setTitle("选择图片");
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
