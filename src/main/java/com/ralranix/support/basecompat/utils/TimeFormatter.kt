/*
 * Turns Unix timestamps in seconds into text with SimpleDateFormat. Every formatter multiplies by
 * 1000 and formats in the device's default time zone. todayZeroTime is the only member that is
 * pinned to GMT+08:00.
 */
package com.ralranix.support.basecompat.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {

    /**
     * Example: time 0 with STYLE2 in a UTC zone gives "1970/01/01".
     */
    fun formatTime(time: Long, style: TimeStyle): String {
        val format = SimpleDateFormat(style.timeStyle, Locale.CHINA)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = time * 1000
        return format.format(calendar.time)
    }

    fun formatTime(time: Long, style: String): String {
        val format = SimpleDateFormat(style, Locale.CHINA)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = time * 1000
        return format.format(calendar.time)
    }

    fun formatShortTime(time: Long): String {
        val format = SimpleDateFormat("MM/dd HH:mm", Locale.CHINA)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = time * 1000
        return format.format(calendar.time)
    }

    /**
     * A null time throws NullPointerException and non-numeric text throws NumberFormatException.
     * The parsed seconds are then formatted in the yyyy/MM/dd HH:mm style.
     */
    fun formatTime(time:String?): String {
        val l = time!!.toLong()
        return formatTime(l)
    }

    fun formatTime(time:Long): String {
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.timeInMillis = time*1000
        return format.format(calendar.time)
    }

    /**
     * This is recomputed on each read and returns the midnight that starts the current day in
     * GMT+08:00. For example, 02:00 UTC lands on that same day's 00:00 in +08:00.
     */
    val todayZeroTime: Calendar
        get() {
            val date = Date()
            val calendar = Calendar.getInstance()
            calendar.timeZone = TimeZone.getTimeZone("GMT+08:00")
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar
        }

    enum class TimeStyle(val timeStyle: String) {
        STYLE1("yyyy/MM/dd HH:mm"),
        STYLE2("yyyy/MM/dd"),
        STYLE3("yyyy-MM-dd HH:mm"),
        STYLE4("HH:mm"),
        STYLE5("yyyyMMddHHmm"),
        STYLE6("dd/MM/yyyy HH:mm"),
        STYLE7("HH:mm:ss"),
        STYLE8("mm:ss")
    }
}
