// Small stand-in for the JPush SDK (cn.jpush.android.api), written for this project: only the
// members the app calls. It connects to no push service; it only records what the app set.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service entry point; here it keeps the debug flag and whether init was called.
 */
public class JPushInterface {

    private static boolean debugMode;
    private static Context context;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static boolean isInited() {
        return context != null;
    }
}
