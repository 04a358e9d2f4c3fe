/*
 * Gives the current Unix time in seconds and formats seconds as local date-time text.
 */
package com.ralranix.support.basecompat.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object UnixTimeUtil {
    fun getNowTimestamp(): Long {
        // The time zone only changes field values; timeInMillis is the same epoch value in any
        // zone.
        val cal = GregorianCalendar(TimeZone.getTimeZone("GMT"))
        return cal.timeInMillis / 1000
    }

    fun toLongDateString(unixTime: Long): String {
        // The default locale and default time zone are used.
        val longDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return longDateFormat.format(Date(unixTime * 1000))
    }
}
