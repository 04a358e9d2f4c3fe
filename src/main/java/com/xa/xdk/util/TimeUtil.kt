/*
 * Turns epoch-millisecond timestamps into Chinese relative or calendar text, into day and month
 * boundary timestamps, and into numeric date parts. Most calendar checks go through getYMD, which
 * formats a timestamp with TimeFormatter.convert and parses the pieces back to integers. Boundary
 * methods build a fresh java.util.Calendar on each call and overwrite fields to zero the time of
 * day. No mutable state is kept, but most results depend on the moment of the call because the
 * current clock is read inside. The span constants are fixed lengths used for coarse arithmetic,
 * not calendar arithmetic.
 */
package com.xa.xdk.util

import android.text.TextUtils
import com.xa.xdk.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import vector.util.Res
import vector.util.TimeFormatter

object TimeUtil {


    //  一分钟有多少豪秒
    const val minute = 60*1000L

    //  一小时有多少豪秒
    const val hour = 60 * minute

    //  一天有多少豪秒
    const val day = 24 * hour

    //  一个月(按31天)有多少豪秒
    const val month = 31 * day

    //  一年(按365天)有多少豪秒
    const val year = 365 * day


    /**
     * A non-null Long argument resolves to this overload rather than the Long? one, because Long
     * is the more specific parameter type.
     */
    fun getTimeFormatText(millisecond:Long): String? {
        return getTimeFormatText(Date(millisecond))
    }

    /**
     * Picks the largest unit whose span is strictly exceeded and floors the quotient. For example,
     * 5,400,000 ms elapsed is greater than hour, so the result is 1 plus "个小时前". Exactly 60,000 ms
     * falls through to "刚刚" because every comparison is strict, and a future date gives a negative
     * diff, which also ends at "刚刚".
     */
    fun getTimeFormatText(date: Date?): String? {
        if (date == null) return null

        val diff = Date().getTime() - date.getTime()

        var r: Long = 0

        if (diff > year) {
            r = (diff / year)
            return r.toString() + "年前"
        }
        if (diff > month) {
            r = (diff / month)
            return r.toString() + "个月前"
        }
        if (diff > day) {
            r = (diff / day)
            return r.toString() + "天前"
        }

        if (diff > hour) {
            r = (diff / hour)
            return r.toString() + "个小时前"
        }

        if (diff > minute) {
            r = (diff / minute)
            return r.toString() + "分钟前"
        }
        return "刚刚"
    }

    /**
     * Reached only with a Long? argument. Under an hour it counts minutes; under 48 hours it
     * labels by calendar day with HH:mm; beyond that it shows the date, adding the year only
     * outside the current year. For example, at 01:00 a timestamp from 22:00 the previous evening
     * is 3 hours old but not today, so the result is "昨天 22:00".
     */
    fun getTimeFormatText(timeStamp: Long?): String? {

        if (null == timeStamp) {
            return null
        }

        val time = System.currentTimeMillis();

        val diff = time - timeStamp

        if (diff <= 60 * 1000) {
            return "刚刚"
        }

        if (diff < 60 * 60 * 1000) {
            return (diff / (60 * 1000)).toString() + "分钟前"
        }

        if (diff < 24 * 60 * 60 * 1000) {
            //   今天
            return if (isToday(timeStamp)) {
                "今天 ${TimeFormatter.convert(timeStamp, "HH:mm")}"
            } else {
                "昨天 ${TimeFormatter.convert(timeStamp, "HH:mm")}"
            }
        }

        // Here the timestamp is 24–48 hours old. At 01:00, one that is 30 hours old lies two
        // calendar days back, so isYesterday fails and "前天" is used.
        if (diff < 48 * 60 * 60 * 1000) {
            return if (isYesterday(timeStamp)) {
                "昨天 ${TimeFormatter.convert(timeStamp, "HH:mm")}"
            } else {
                "前天 ${TimeFormatter.convert(timeStamp, "HH:mm")}"
            }
        }

        if (isCurrentYear(timeStamp)) {
            return TimeFormatter.convert(timeStamp, "M月d日 HH:mm")
        }

        return TimeFormatter.convert(timeStamp, "yyyy年M月d日")
    }

    /**
     * The result is [year, month 1–12, day]. Month is 1-based, so callers subtract 1 before
     * setting Calendar.MONTH. Any non-digit piece in the converted text makes toInt throw
     * NumberFormatException.
     */
    fun getYMD(timeStamp: Long): MutableList<Int> {
        return TimeFormatter.convert(timeStamp, "yyyy/MM/dd").split("/").map { it.toInt() }
                .toMutableList()
    }

    /**
     * Same as getYMD with the hour (00–23) appended as a fourth element.
     */
    fun getYMDH(timeStamp: Long): MutableList<Int> {
        return TimeFormatter.convert(timeStamp, "yyyy/MM/dd/HH").split("/").map { it.toInt() }
            .toMutableList()
    }

    /**
     * Same as getYMDH with the minute appended as a fifth element.
     */
    fun getYMDHM(timeStamp: Long): MutableList<Int> {
        return TimeFormatter.convert(timeStamp, "yyyy/MM/dd/HH/mm").split("/").map { it.toInt() }
            .toMutableList()
    }

    /**
     * 毫秒转时分秒
     */
    fun getHMSDesc(timeStamp: Long): String {
        // The hour count is not wrapped at 24. For example, 3,725,000 ms gives 3725 s, so hour is
        // 1, min is 62−60=2 and sec is 3725−3600−120=5, which prints "01:02:05". Values of 100
        // hours or more print three digits, because zeroFill only pads to two.
        val seconds = timeStamp / 1000
        val hour = seconds / 3600
        val min = seconds / 60 - hour * 60
        val sec = seconds - hour * 3600 - min * 60
        return "${zeroFill(hour)}:${zeroFill(min)}:${zeroFill(sec)}"
    }

    fun getHM(timeStamp: Long): MutableList<Int> {
        // Returns [hour, minute] of the timestamp's clock time.
        return TimeFormatter.convert(timeStamp, "HH:mm").split(":").map { it.toInt() }
            .toMutableList()
    }

    fun getMM(timeStamp: Long): MutableList<Int> {
        // Returns [minute, second] of the clock time, not a duration.
        return TimeFormatter.convert(timeStamp, "mm:ss").split(":").map { it.toInt() }
            .toMutableList()
    }

    /**
     * Starts from now and overwrites only the fields that are supplied, so an omitted year, month
     * or day keeps today's value. The month is 1-based. The hour defaults to 0, and minutes,
     * seconds and milliseconds are always zeroed, so calling with no arguments gives today's
     * midnight. Calendar is lenient by default, so out-of-range values such as day 32 roll into
     * the next month.
     */
    fun getDayBeginTime(year: Int? = null, month: Int? = null, day: Int? = null, hour: Int?  = null) : Long{
        val todayStart = Calendar.getInstance()
        if (year!=null) {
            todayStart.set(Calendar.YEAR, year)
        }
        if (month!=null) {
            todayStart.set(Calendar.MONTH, month - 1)
        }
        if (day!=null) {
            todayStart.set(Calendar.DAY_OF_MONTH, day)
        }
        if (hour==null)
            todayStart.set(Calendar.HOUR_OF_DAY, 0)
        else
            todayStart.set(Calendar.HOUR_OF_DAY, hour)
        todayStart.set(Calendar.MINUTE, 0)
        todayStart.set(Calendar.SECOND, 0)
        todayStart.set(Calendar.MILLISECOND, 0)
        return todayStart.time.time
    }

    fun getDayEndTime(year: Int? = null, month: Int? = null, day: Int? = null) : Long{

        // Fixed 24-hour span minus 1 ms, so a midnight start gives 23:59:59.999 of that day.
        return getDayBeginTime(year, month, day) + TimeUtil.day - 1
    }

    fun getDayBeginTime(timeStamp: Long) : Long{
        // Round-trips through getYMD to get the calendar date of the timestamp, then takes
        // midnight of that date.
        val ymd = getYMD(timeStamp)
        return getDayBeginTime(ymd[0], ymd[1], ymd[2])
    }

    fun getDayEndTime(timeStamp: Long) : Long{

        return getDayBeginTime(timeStamp) + day - 1
    }

    /**
     * A null argument means the current month. Only year and month are copied from the timestamp;
     * the day is then forced to 1, and the time is zeroed.
     */
    fun getFirstDayOfMonthTimeStamp(timeStamp: Long? = null): Long {
        val calendar = Calendar.getInstance()
        timeStamp?.let {
            getYMD(it).also {
                calendar.set(Calendar.YEAR, it[0])
                calendar.set(Calendar.MONTH, it[1] - 1)
            }
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        calendar.set(Calendar.MILLISECOND,0)
        return calendar.timeInMillis
    }

    fun getLastDayOfMonthTimeStamp(timeStamp: Long? = null): Long {
        val calendar = Calendar.getInstance()
        // The day is set to 1 before the month changes. Otherwise a current day such as 31 would
        // make the lenient calendar roll a shorter target month forward when getActualMaximum
        // computes the fields.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        timeStamp?.let {
            getYMD(it).also {
                calendar.set(Calendar.YEAR, it[0])
                calendar.set(Calendar.MONTH, it[1] - 1)
            }
        }
        // The result is midnight at the start of the last day, not its end. For February 2024 that
        // is 29 February 00:00.
        calendar.set(Calendar.DAY_OF_MONTH,  calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY,0)
        calendar.set(Calendar.MINUTE,0)
        calendar.set(Calendar.SECOND,0)
        calendar.set(Calendar.MILLISECOND,0)
        return calendar.timeInMillis
    }

    /**
     * Left-pads to two characters: 5 becomes "05", while "12" and "123" are unchanged.
     */
    private fun zeroFill(num: Any): String {
        var numString = if (num is String) num else num.toString()
        if (numString.length < 2) {
            numString = "0$numString"
        }
        return numString
    }

    /**
     * A 10-digit value is treated as seconds. For example, 1700000000 is multiplied to
     * 1700000000000 ms, while 13-digit values pass through unchanged.
     */
    fun descriptiveData(timestamp: Long, hideDescriptive: Boolean): String {
        val newTimestamp: Long = if (timestamp.toString().length == 10) {
            timestamp * 1000
        } else {
            timestamp
        }
        val currentCalendar = Calendar.getInstance()
        val time = Calendar.getInstance()
        time.timeInMillis = newTimestamp
        // The day difference is positive when the timestamp is earlier than now, so 1 means
        // yesterday and −1 means tomorrow.
        val i = getDayDiff(time.timeInMillis, currentCalendar.timeInMillis)

        val descriptiveText: String? = when (i) {
            1L -> if (hideDescriptive) null else "昨天"
            0L -> if (hideDescriptive) null else "今天"
            -1L -> if (hideDescriptive) null else "明天"
            else -> null
        }
        // TextUtils.isEmpty is true for null. When hideDescriptive is set, or the day is further
        // than one day away, the full date is used, with the year only outside the current year.
        return if (TextUtils.isEmpty(descriptiveText)) {
            TimeFormatter.convert(newTimestamp,
                if (isCurrentYear(newTimestamp)) {
                    "M月d日 HH:mm"
                } else {
                    "yyyy年M月d日 HH:mm"
                })
        } else {
            "$descriptiveText ${TimeFormatter.convert(newTimestamp, "HH:mm")}"
        }
    }

    /**
     * Seconds are dropped. For example, 3,900,000 ms gives hour 1 and minute 5, so the result is
     * "1小时05分". Exactly 2 hours gives "2小时", and 59 s gives "0分钟".
     */
    fun formatDuration(millisecond: Long): String {
        val sb = StringBuilder()
        val hour = millisecond / 1000 / 3600
        val minute = millisecond / 1000 % 3600 / 60
        if (hour > 0) {
            sb.append(hour)
            sb.append("小时")
            if (minute != 0L) {
                if (minute < 10) {
                    sb.append("0")
                }
                sb.append(minute)
                sb.append("分")
            }
        } else {
            sb.append(minute)
            sb.append("分钟")
        }
        return sb.toString()
    }

    /**
     * Parses a yyyy-MM-dd string and compares year and day-of-year with now. A ParseException from
     * malformed input propagates to the caller.
     */
    fun isToday(date: String): Boolean {
        val pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate
        val cal = Calendar.getInstance()
        val date1: Date? = SimpleDateFormat("yyyy-MM-dd").parse(date)
        cal.time = date1
        if (cal[Calendar.YEAR] == pre[Calendar.YEAR]) {
            val diffDay = cal[Calendar.DAY_OF_YEAR] - pre[Calendar.DAY_OF_YEAR]
            if (diffDay == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Gets local midnight by formatting now as a date and parsing it back, then tests the range
     * [midnight, midnight + 24 h). Any exception yields false.
     */
    fun isToday(millisecond: Long): Boolean {
        var isToday = false
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.parse(sdf.format(Date()))
            if (millisecond >= date.time && millisecond < date.time + 24 * 3600 * 1000) {
                isToday = true
            }
        } catch (ignore: Throwable) {
        }
        return isToday
    }

    /**
     * Tests the 24 hours before today's midnight, [midnight − 24 h, midnight), using the same
     * midnight derivation as isToday.
     */
    fun isYesterday(millisecond: Long): Boolean {
        var isYesterday = false
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date = sdf.parse(sdf.format(Date()))
            if (millisecond < date.getTime() && millisecond >= date.getTime() - 24 * 3600 * 1000) {
                isYesterday = true
            }
        } catch (ignore: Throwable) {
        }
        return isYesterday
    }

    fun isCurrentYear(millisecond: Long): Boolean {
        // Compares only the year element of getYMD for the timestamp and for the current clock.
        val year1 = getYMD(millisecond)[0]
        val year2 = getYMD(System.currentTimeMillis())[0]

        return year1 == year2
    }

    /**
     * Builds "start — end". A start today is written "今天 HH:mm", and the end is then written as
     * HH:mm alone if it is also today. Otherwise each side carries M月d日, plus the year when
     * outside the current year. For example, a start today at 09:00 and an end on 3 June this year
     * give "今天 09:00 — 6月3日 10:00".
     */
    fun formatTimeSlot(startTime: Long, endTime: Long): String {
        val sb = StringBuilder()
        val isToday1 = isToday(startTime)
        val isToday2 = isToday(endTime)
        if (isToday1) {
            sb.append("今天 ")
            sb.append(TimeFormatter.convert(startTime, "HH:mm"))
            sb.append(" — ")
            when {
                isToday2 -> {
                    sb.append(
                        TimeFormatter.convert(
                            endTime,
                            "HH:mm"
                        )
                    )
                }
                isCurrentYear(endTime) -> sb.append(
                    TimeFormatter.convert(
                        endTime,
                        "M月d日 HH:mm"
                    )
                )
                else -> sb.append(
                    TimeFormatter.convert(
                        endTime,
                        "yyyy年M月d日 HH:mm"
                    )
                )
            }
        } else {
            if (isCurrentYear(startTime)) {
                sb.append(TimeFormatter.convert(startTime, "M月d日 HH:mm"))
                sb.append(" — ")
            } else {
                sb.append(TimeFormatter.convert(startTime, "yyyy年M月d日 HH:mm"))
                sb.append(" — ")
            }
            if (isToday2) {
                sb.append("今天 ")
                sb.append(TimeFormatter.convert(endTime, "HH:mm"))
            } else {
                if (isCurrentYear(endTime)) {
                    sb.append(
                        TimeFormatter.convert(
                            endTime,
                            "M月d日 HH:mm"
                        )
                    )
                } else {
                    sb.append(
                        TimeFormatter.convert(
                            endTime,
                            "yyyy年M月d日 HH:mm"
                        )
                    )
                }
            }
        }
        return sb.toString()
    }

    /**
     * Zeroes both timestamps to midnight, then divides the gap by 86,400,000 ms, giving the
     * calendar days from timestamp1 to timestamp2. For example, Monday 23:00 to Tuesday 01:00
     * gives 1, and the reverse order gives −1.
     */
    fun getDayDiff(timestamp1: Long, timestamp2: Long): Long {
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp1
        timeToZero(calendar1)
        val l1 = calendar1.time.time
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp2
        timeToZero(calendar2)
        val l2 = calendar2.time.time
        return (l2 - l1) / 1000 / 3600 / 24

    }

    fun getSpanDay(timestamp1: Long, timestamp2: Long): Int {
        // Ceiling of the absolute gap in 24-hour units: exactly 48 h gives 2, 48 h + 1 ms gives 3,
        // and 0 gives 0.
        return if (abs(timestamp1 - timestamp2) % day > 0) {
            (abs(timestamp1 - timestamp2) / day + 1).toInt()
        } else {
            (abs(timestamp1 - timestamp2) / day).toInt()
        }
    }

    private fun timeToZero(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    /**
     * Shows a single M月d日 when both ends print the same month and day; otherwise it joins the two
     * with " - ".
     */
    fun getDateDesc(startTime: Long, endTime: Long): String{
        val sb = StringBuilder()
        val dateStart = TimeFormatter.convert(startTime, "M月d日")
        val dateEnd = TimeFormatter.convert(endTime, "M月d日")
        sb.append(dateStart)
        if (dateStart != dateEnd) {
            sb.append(" - ")
            sb.append(dateEnd)
        }

        return sb.toString()
    }

    /**
     * Describes the part of the event [startTime, endTime] that falls on dateTime's day. dateStart
     * and dateEnd are the days from each end to that day. For example, an event running Monday to
     * Friday viewed on Wednesday has dateStart 2 and dateEnd −2, giving "全天 (第3天)". An event that
     * starts and ends on the viewed day gets no suffix.
     */
    fun getTimeDesc(startTime: Long, endTime: Long, dateTime: Long): String {
        val sb = StringBuilder()
        val dateStart = getDayDiff(startTime, dateTime)
        val dateEnd = getDayDiff(endTime, dateTime)
        if (dateStart == 0L) {
            sb.append(TimeFormatter.convert(startTime, "HH:mm"))
            if (dateEnd == 0L) {
                sb.append(" - ")
                sb.append(TimeFormatter.convert(endTime, "HH:mm"))
            }
        } else {
            if (dateEnd == 0L) {
                sb.append(TimeFormatter.convert(endTime, "HH:mm"))
                sb.append("结束")
            } else {
                sb.append("全天")
            }
        }
        if ((dateStart >= 0L && dateEnd != 0L) || (dateStart != 0L && dateEnd >= 0L)) {
            sb.append(" (第${dateStart + 1}天)")
        }
        return sb.toString()
    }

    fun isThisYear(time: Long): Boolean {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // Compares the result of TimeFormatter.year, converted to Int, with the Calendar year of
        // now.
        return TimeFormatter.year(time.toString()).toInt() == currentYear
    }

    /**
     * Rounds now up to the next multiple of 5 minutes without clearing seconds, then sets the end
     * 7,200,000 ms (2 h) later. For example, 10:13:40 has 13 % 5 = 3, so 2 minutes are added,
     * giving "10:15" to "12:15". An end past midnight switches to the date form.
     */
    fun getFarmWorkTimeDesc(): String {
        val calendar = Calendar.getInstance()
        var startTimestamp = calendar.timeInMillis
        val minute = getHM(startTimestamp)[1] % 5
        if (minute != 0) {
            startTimestamp += (5 - minute) * 60 * 1000
        }
        var endTimestamp = startTimestamp + 7200000
        val timeDescBlock = { timestamp: Long ->
            if (isToday(timestamp)) {
                "${Res.getString(R.string.desc_today)} ${TimeFormatter.convert(timestamp, "HH:mm")}"
            } else {
                if (isThisYear(timestamp)) {
                    TimeFormatter.convert(timestamp, "M月d日 HH:mm")
                } else {
                    TimeFormatter.convert(timestamp, "yyyy-MM-dd HH:mm")
                }
            }
        }
        return "${timeDescBlock(startTimestamp)} - ${timeDescBlock(endTimestamp)}"
    }

    //  获取时分秒毫秒时间戳
    fun getHMSMTimeStamp(): Long {

        // Milliseconds elapsed since local midnight. For example, 01:00:00.500 gives 3,600,500.
        return System.currentTimeMillis() - getDayBeginTime()
    }

    /**
     * 是否是当前年份，是就不显示年份否则带上年份
     */
    fun checkYearTime(timeStamp : Long, showHour : Boolean = false): String {
        // showHour adds HH:mm to either pattern.
        return if (isCurrentYear(timeStamp)){
            TimeFormatter.convert(timeStamp, if (showHour) "M月d日 HH:mm" else "M月d日")
        }else{
            TimeFormatter.convert(timeStamp,if (showHour) "yyyy年M月d日 HH:mm" else "yyyy年M月d日")
        }
    }

    /**
     * 获取精确时间
     */
    fun getYearTime(timeStamp: Long) : String{
       // Same result as checkYearTime with showHour set to true.
       return if (isCurrentYear(timeStamp)){
            TimeFormatter.convert(timeStamp, "M月d日 HH:mm")
        }else{
            TimeFormatter.convert(timeStamp,"yyyy年M月d日 HH:mm")
        }
    }

    /**
     * A custom format is applied only to today's timestamps. For other days, passing any non-empty
     * format merely turns on HH:mm in checkYearTime.
     */
    fun checkDayTime(timeStamp : Long,format : String? = null) : String{
        return if (isToday(timeStamp)){
            TimeFormatter.convert(timeStamp,if (format.isNullOrEmpty()) "HH:mm" else format)
        }else{
            checkYearTime(timeStamp,format.isNullOrEmpty().not())
        }
    }

    /**
     * Today and yesterday get a bare label with no time; older dates show the month and day, plus
     * the year outside the current year.
     */
    fun getFormatDate(timeStamp: Long) : String{
        return if (isToday(timeStamp)){
            "今天"
        }else if(isYesterday(timeStamp)){
            "昨天"
        }else if (isCurrentYear(timeStamp)){
            TimeFormatter.convert(timeStamp,"M月d日")
        }else{
            TimeFormatter.convert(timeStamp,"yyyy年M月d日")
        }
    }

    /**
     * Like getFormatDate, but dates older than yesterday also carry HH:mm.
     */
    fun getFormatTime(timeStamp: Long) : String {
        return if (isToday(timeStamp)){
            "今天"
        }else if(isYesterday(timeStamp)){
            "昨天"
        }else if (isCurrentYear(timeStamp)){
            TimeFormatter.convert(timeStamp,"M月d日 HH:mm")
        }else{
            TimeFormatter.convert(timeStamp,"yyyy年M月d日 HH:mm")
        }
    }

    fun getMaxDayCount(year: Int,month: Int) : Int{
        val c = Calendar.getInstance()
        // The day is set to 1 first so that the month change cannot roll over. For example, (2023,
        // 2) gives 28.
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.YEAR] = year
        c[Calendar.MONTH] = month - 1
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Covers `day` calendar days ending today. With day = 7, the start is midnight six days ago
     * and the end is today at 23:59:59.999.
     */
    fun initStartEndTime(day : Int) : Pair<Long,Long>{
        val time = System.currentTimeMillis()
        val startYmd = TimeUtil.getYMD(time - (day - 1) * TimeUtil.day)
        val endYmd = TimeUtil.getYMD(time)
        val startTime = TimeUtil.getDayBeginTime(startYmd[0],startYmd[1],startYmd[2])
        val endTime = TimeUtil.getDayEndTime(endYmd[0],endYmd[1],endYmd[2])
        return Pair(startTime,endTime)
    }

    fun initDayStartEndTime(time : Long) : Pair<Long,Long>{
        val interval = getDayDiff(time,System.currentTimeMillis())
        // When time is at least 3 days back, the window runs from 3 days before it to 3 days after
        // it. Otherwise the window is 7 days ending today. For example, with interval 1 the end is
        // time + 1 day (today) and the start is time − 5 days.
        val endYmd = if (interval >= 3) TimeUtil.getYMD(time + TimeUtil.day * 3) else TimeUtil.getYMD(interval * TimeUtil.day + time)
        val startYmd = if (interval >= 3) TimeUtil.getYMD(time - TimeUtil.day * 3) else TimeUtil.getYMD(time - (6 - interval) * TimeUtil.day)
        val endTime = TimeUtil.getDayEndTime(endYmd[0],endYmd[1],endYmd[2])
        val startTime = TimeUtil.getDayBeginTime(startYmd[0],startYmd[1],startYmd[2])
        return Pair(startTime,endTime)
    }

    /**
     * Returns −1 unless the range ends today. Otherwise it returns 0 when the range starts 6 days
     * back (as from initStartEndTime(7)), 1 when it starts 14 days back, and 2 for any other
     * start.
     */
    fun checkStartEndTime(startTime: Long,endTime: Long) : Int{
        val time = System.currentTimeMillis()
        val day1 = getDayDiff(startTime,time)
        val day2 = getDayDiff(endTime,time)
        return if (day2 == 0L){
            if (day1 == 6L) 0 else if (day1 == 14L) 1 else 2
        }else{
            -1
        }
    }

    /**
     * Equal year and month elements from getYMD count as the same month; the day is ignored.
     */
    fun isSameMonth(timestamp1: Long,timestamp2: Long) : Boolean{
        val ymd1 = getYMD(timestamp1)
        val ymd2 = getYMD(timestamp2)
        if (ymd1[0] == ymd2[0] && ymd1[1] == ymd2[1]) return true
        return false
    }

    /**
     * Requires all three getYMD elements to match.
     */
    fun isSameDay(timestamp1: Long,timestamp2: Long) : Boolean{
        val ymd1 = getYMD(timestamp1)
        val ymd2 = getYMD(timestamp2)
        if (ymd1[0] == ymd2[0] && ymd1[1] == ymd2[1] && ymd1[2] == ymd2[2] ) return true
        return false
    }

    /**
     * On a parse failure, the stack trace is printed and the current time is returned.
     */
    fun dateStrToLong(dateStr: String,pattern : String) : Long{
        val dateFormat = SimpleDateFormat(pattern)
        var date = Date()
        try {
            date = dateFormat.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date.time
    }

    /**
     * The input is in seconds. Below 60 only the second_desc piece is used. Otherwise each hour,
     * minute or second piece is appended only when non-zero; for example, 3605 gives only the
     * hour_desc and second_desc pieces, wrapped in cost_time_desc.
     */
    fun costTimeDest(second: Long): String {
        if (second < 60) {
            return Res.getString(R.string.cost_time_desc, Res.getString(R.string.second_desc, second))
        }
        val hour = second / 3600
        val minute = (second - hour * 3600) / 60
        val sec = second - hour * 3600 - minute * 60
        val timeBuilder = StringBuilder()
        if (hour > 0) {
            timeBuilder.append(Res.getString(R.string.hour_desc, hour))
        }
        if (minute > 0) {
            timeBuilder.append(Res.getString(R.string.minute_desc, minute))
        }
        if (sec > 0) {
            timeBuilder.append(Res.getString(R.string.second_desc, sec))
        }
        return Res.getString(R.string.cost_time_desc, timeBuilder.toString())
    }

}
