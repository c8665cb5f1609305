/*
 * Styles a BottomNavigationView through two Material setters.
 */
package com.welterel.xiongenclient.widget;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Bottom navigation helper: every item keeps its label and items do not shift when selected.
 */
public class NavigationViewUtils {

    public static void disableShiftMode(BottomNavigationView view) {
        // LABELED shows every item's label, not only the selected one.
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Stops items from sliding sideways when one is selected.
        view.setItemHorizontalTranslationEnabled(false);
    }
}
