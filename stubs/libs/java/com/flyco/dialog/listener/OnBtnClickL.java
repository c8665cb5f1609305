// Small stand-in for the FlycoDialog library (com.flyco.dialog), written for this project: only
// the members the app calls.
package com.flyco.dialog.listener;

/**
 * Click on one of a dialog's buttons.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
