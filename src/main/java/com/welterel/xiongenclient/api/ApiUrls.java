/*
 * Static address state shared by the whole app; HOST_URL starts empty until assigned.
 */
package com.welterel.xiongenclient.api;

/**
 * The shop server's addresses. HOST_URL is set at login and restored by the splash;
 * SERVER_ADDRESS is the host the port dialog checks, set by the "xiongen.server" system property.
 */
public class ApiUrls {
    /**
     * Read once when the class loads, so setting the property later has no effect.
     */
    public static final String SERVER_ADDRESS = System.getProperty("xiongen.server", "203.0.113.10");
    public static String HOST_URL = "";
}
