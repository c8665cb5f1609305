/*
 * Gates UserInfoActivity's image-choosing dialog behind the camera and external-storage write
 * permissions. initDialogChooseImageWithPermissionCheck opens the dialog at once when both are
 * held and otherwise requests them under request code 7. onRequestPermissionsResult, when handed
 * the activity's permission result, opens the dialog once that request is granted.
 */
package com.welterel.xiongenclient.module.main.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class UserInfoActivityPermissions {
    private static final int REQUEST_INITDIALOGCHOOSEIMAGE = 7;

    private static final String[] PERMISSION_INITDIALOGCHOOSEIMAGE = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private UserInfoActivityPermissions() {
    }

    static void initDialogChooseImageWithPermissionCheck(UserInfoActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INITDIALOGCHOOSEIMAGE)) {
            target.initDialogChooseImage();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_INITDIALOGCHOOSEIMAGE, REQUEST_INITDIALOGCHOOSEIMAGE);
        }
    }

    static void onRequestPermissionsResult(UserInfoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITDIALOGCHOOSEIMAGE:
                // A cancelled request gives an empty grantResults array, which fails this check,
                // so the dialog stays closed, just as it does on a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initDialogChooseImage();
                }
                break;
            // Results for any other request code are ignored here.
            default:
                break;
        }
    }
}
