// Small stand-in for the BGASwipeBackLayout library (cn.bingoogolapple.swipebacklayout), written
// for this project: only the members the app calls. There is no swipe gesture; going back
// (swipeBackward) closes the activity.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Per-activity swipe-back helper: holds whether swipe-back is on and closes the activity on
 * swipeBackward.
 */
public class BGASwipeBackHelper {

    /** What the activity says about swipe-back and hears about its progress. */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private static Application application;
    private static List<Class<? extends View>> problemViewClassList;

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;

    /** Called once from Application.onCreate; the list names view classes a swipe must not start on. */
    public static void init(Application app, List<Class<? extends View>> problemViewClasses) {
        application = app;
        problemViewClassList = problemViewClasses;
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /**
     * Only the flag is stored and no swipe gesture reads it, while the library switches its swipe
     * layout on or off.
     */
    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    /** Hides the soft keyboard and closes the activity. */
    public void swipeBackward() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // The activity finishes with no slide-out transition, unlike the library, which also plays
        // its backward animation.
        activity.finish();
    }
}
