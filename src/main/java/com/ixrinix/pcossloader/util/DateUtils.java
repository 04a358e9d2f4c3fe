/*
 * Converts a server date-time string in the yyyy-MM-dd HH:mm:ss pattern into epoch milliseconds,
 * reading it as UTC.
 */
package com.ixrinix.pcossloader.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间相关的
 */
public class DateUtils {

    /**
     * Created on first use and then reused by every later call.
     */
    private static SimpleDateFormat dateFormat;

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 根据日期字符串获得毫秒时间
     */
    public static long getDateFromString(String strDateTime) {
        // Null or empty input gives 0, the same value a failed parse gives.
        if (TextUtils.isEmpty(strDateTime)) {
            return 0;
        }

        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        long dateTime = 0;
        try {
            // A 'T' between the date and the time becomes a space, so ISO-style strings fit the
            // pattern.
            Date date = dateFormat.parse(strDateTime.replace('T', ' '));
            if (date == null) {
                return 0;
            }

            dateTime = date.getTime();
        } catch (ParseException e) {
            // After a parse failure, dateTime stays 0.
            e.printStackTrace();
        }

        // The server gives the expiry in UTC.
        return dateTime;
    }
}
