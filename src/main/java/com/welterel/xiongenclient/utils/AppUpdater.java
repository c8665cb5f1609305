/*
 * Holds the model of the version check answer; callers test errcode before using apk_url.
 */
package com.welterel.xiongenclient.utils;

/**
 * The app's version check: holds the server's answer to app/checkCliVersion.do.
 */
public class AppUpdater {

    /**
     * Answer of the version check: errcode 0 names a newer APK in apk_url.
     */
    public static class UpdateInfo {
        private int errcode;
        private String apk_url;

        public int getErrcode() { return errcode; }
        public String getApk_url() { return apk_url; }
    }
}
