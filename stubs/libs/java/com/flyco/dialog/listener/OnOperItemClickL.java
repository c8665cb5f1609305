// Small stand-in for the FlycoDialog library (com.flyco.dialog), written for this project: only
// the members the app calls.
package com.flyco.dialog.listener;

import android.widget.AdapterView;
import android.view.View;

/**
 * Click on one entry of a list dialog.
 */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
