/*
 * Gates startScan behind the camera permission: it scans at once if the permission is held, or
 * requests it and scans when the result shows a grant.
 */
package com.welterel.xiongenclient.module.receipt.fragment;

import permissions.dispatcher.PermissionUtils;

final class ScanPermissionHelper {

    /**
     * Matched in onRequestPermissionsResult; results carrying any other request code are ignored.
     */
    private static final int REQUEST_STARTSCAN = 4;

    private static final String[] PERMISSION_STARTSCAN = new String[]{"android.permission.CAMERA"};

    private ScanPermissionHelper() {
    }

    static void onRequestPermissionsResult(ReceiptFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTSCAN:
                // If the permission is denied, nothing happens.
                if (PermissionUtils.verifyPermissions(grantResults)) target.startScan();
                break;
            default:
                break;
        }
    }

    static void startScanWithPermissionCheck(ReceiptFragment target) {
        // Checks against the host activity; the request itself is made through the fragment, so
        // the result comes back to ReceiptFragment.onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTSCAN)) target.startScan();
        else target.requestPermissions(PERMISSION_STARTSCAN, REQUEST_STARTSCAN);
    }
}
