/*
 * Gates two ShipActivity actions behind runtime permissions: scanning needs the camera, and taking
 * a photo needs the camera plus read access to external storage. Each WithPermissionCheck method
 * runs its action directly when all its permissions are held, and otherwise requests them under
 * its own code. onRequestPermissionsResult maps the returned code back to that action and runs it
 * only when verifyPermissions accepts the grant results.
 */
package com.welterel.xiongenclient.module.home.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ShipActivityPermissions {
  private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_STARTSCAN = 5;

  private static final String[] PERMISSION_TACKPHOTO = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

  /**
   * This code must differ from REQUEST_STARTSCAN, because the result handler picks the action by
   * code alone.
   */
  private static final int REQUEST_TACKPHOTO = 6;

  private ShipActivityPermissions() {
  }

  static void onRequestPermissionsResult(ShipActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSCAN:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startScan();
        }
        break;
      case REQUEST_TACKPHOTO:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.tackPhoto();
        }
        break;
      // Codes from any other request in the activity fall through here with no effect.
      default:
        break;
    }
  }

  static void startScanWithPermissionCheck(ShipActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCAN)) {
      target.startScan();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
    }
  }

  static void tackPhotoWithPermissionCheck(ShipActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TACKPHOTO)) {
      target.tackPhoto();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_TACKPHOTO, REQUEST_TACKPHOTO);
    }
  }
}
