/*
 * Formats dates as text for the forms; the method is an instance method, so callers create a
 * DateUtil first.
 */
package com.welterel.xiongenclient.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the forms.
 */
public class DateUtil {

    /**
     * Formats as "yyyy-MM-dd HH:mm", e.g. 2024-03-05 14:30.
     */
    public String DateToString(Date date) {
        // A new SimpleDateFormat per call, since one shared formatter is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
