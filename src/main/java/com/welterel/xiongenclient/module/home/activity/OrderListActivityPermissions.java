/*
 * Runs OrderListActivity's scan only with camera access: startScanWithPermissionCheck calls
 * startScan at once when the permission is already held, and otherwise requests it under code 3.
 * The activity must then pass its permission result to onRequestPermissionsResult, which runs the
 * scan from there.
 */
package com.welterel.xiongenclient.module.home.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class OrderListActivityPermissions {
  private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA"};

  private static final int REQUEST_STARTSCAN = 3;

  private OrderListActivityPermissions() {
  }

  static void onRequestPermissionsResult(OrderListActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSCAN:
        // A denial, or any result that verifyPermissions rejects, ends here without scanning.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startScan();
        }
        break;
      default:
        break;
    }
  }

  static void startScanWithPermissionCheck(OrderListActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTSCAN)) {
      target.startScan();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
    }
  }
}
