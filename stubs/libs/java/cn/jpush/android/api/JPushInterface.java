// Small stand-in for the JPush SDK (cn.jpush.android.api), written for this project: only the
// members the app calls. It connects to no push service.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push service entry point; here both calls do nothing, as there is no push service.
 */
public class JPushInterface {

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }
}
