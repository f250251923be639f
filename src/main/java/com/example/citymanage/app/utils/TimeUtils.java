/*
 * Formats epoch milliseconds with the given pattern, using Locale.CHINA and the default time zone.
 */
package com.example.citymanage.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String timeStamp2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
