/*
 * Lists every day from January 1 five years back to December 31 five years ahead as month-day
 * labels in date order, and selects today. Each position is also mapped to that day's timestamp,
 * which getYMD formats back into year, month and day. update goes the other way, counting days
 * from the first listed day.
 */
package com.xa.xdk.ui.widget.wheelview

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.util.TimeUtil
import java.util.Calendar
import vector.util.TimeFormatter

class WheelMonthDayPicker(context: Context, attrs: AttributeSet) : WheelPicker(context, attrs) {

    private var positionToTimestampMap = hashMapOf<Int, Long>()

    init {
        val monthDayDataList = arrayListOf<String>()
        val calendar = Calendar.getInstance()
        // Read before addEachYearData moves this calendar to other dates.
        val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        var currentYear = calendar.get(Calendar.YEAR)
        // 添加之前的月-日数据
        for (i in YEAR_LIMIT downTo 1) {
            val handleYear = currentYear - i
            addEachYearData(calendar, handleYear, monthDayDataList)
        }
        // 添加当年月-日数据
        val currentYearStartPosition = monthDayDataList.size
        addEachYearData(calendar, currentYear, monthDayDataList)
        val targetDay = currentYearStartPosition + currentDayOfYear
        // 添加之后的月-日数据
        for (i in 1..YEAR_LIMIT) {
            val handleYear = currentYear + i
            addEachYearData(calendar, handleYear, monthDayDataList)
        }
        setData(monthDayDataList)
        // Day of year starts at 1, so January 1 sits exactly at currentYearStartPosition.
        setSelectedItemPosition(targetDay - 1, false)
    }

    fun getYMD(): Triple<Int, Int, Int> =
        TimeFormatter.convert((positionToTimestampMap[currentItemPosition] ?: 0L), "yyyy-MM-dd").split("-")
            .let { Triple(it[0].toInt(), it[1].toInt(), it[2].toInt()) }

    fun update(timestamp: Long) {
        val calendar = Calendar.getInstance()
        // January 1 of the first listed year is position 0, so the day difference is used directly
        // as the position.
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] - YEAR_LIMIT
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DATE] = 1
        val dayDiff = TimeUtil.getDayDiff(calendar.timeInMillis, timestamp).toInt()
        setSelectedItemPosition(dayDiff, false)
    }

    private fun addEachYearData(calendar: Calendar, currentYear: Int, monthDayDataList: ArrayList<String>) {
        calendar[Calendar.YEAR] = currentYear
        for (j in 0..11) {
            calendar[Calendar.MONTH] = j
            val dayCount = getDayCount(currentYear, j + 1)
            for (k in 1..dayCount) {
                calendar[Calendar.DATE] = k
                monthDayDataList.add("${j + 1}月${k}日")
                // Keyed by the index of the label just added, which keeps map and list aligned.
                // Only year, month and date are set, so the time of day is the one from the
                // calendar's creation.
                positionToTimestampMap[monthDayDataList.size - 1] = calendar.timeInMillis
            }
        }
    }

    private fun getDayCount(year: Int, month: Int): Int = when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        // e.g. 2000 gets 29, 1900 gets 28, 2024 gets 29.
        2 -> if (year % 400 == 0 || (year % 4 == 0 && year % 100 != 0)) 29 else 28
        else -> 0
    }

    companion object {
        private const val YEAR_LIMIT = 5
    }
}
