/*
 * Runs HomeFragment.startScan only when the camera permission is held. The check method either
 * scans at once or asks for the permission, and the fragment must pass its permission result back
 * to onRequestPermissionsResult, which starts the scan after a full grant.
 */
package com.welterel.xiongenclient.module.home.fragment;

import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionHelper {
  /**
   * Code 1 marks this helper's request; results with any other code are ignored below.
   */
  private static final int REQUEST_STARTSCAN = 1;

  private static final String[] PERMISSION_STARTSCAN = new String[] {"android.permission.CAMERA"};

  private HomeFragmentPermissionHelper() {
  }

  static void startScanWithPermissionCheck(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) {
      target.startScan();
    } else {
      target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
    }
  }

  static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTSCAN:
        // A denial leaves the scan unstarted, and no rationale or retry follows.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startScan();
        }
        break;
      default:
        break;
    }
  }
}
