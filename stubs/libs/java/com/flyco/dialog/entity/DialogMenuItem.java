// Small stand-in for the FlycoDialog library (com.flyco.dialog), written for this project: only
// the members the app calls.
package com.flyco.dialog.entity;

/**
 * One entry of a list dialog: its text and an icon resource id (0 for none).
 */
public class DialogMenuItem {
    public String mOperName;
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        mOperName = operName;
        mResId = resId;
    }
}
