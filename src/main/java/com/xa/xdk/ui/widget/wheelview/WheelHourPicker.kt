/*
 * Shows the 24 hours as labelled wheel items and selects the current hour on creation. A parallel
 * Int list gives each position its hour value, so position and hour are equal. In history mode,
 * setting a date rebuilds the items. Days after today offer no hours, and today offers only the
 * hours up to now.
 */
package com.xa.xdk.ui.widget.wheelview

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.R
import com.xa.xdk.util.TimeUtil
import java.util.Calendar
import vector.util.Res
import vector.util.TimeFormatter

class WheelHourPicker(context: Context, attrs: AttributeSet) : WheelPicker(context, attrs) {

    private val hourDescList = arrayListOf<String>()
    private val hourList = arrayListOf<Int>()

    private val calendar = Calendar.getInstance()

    private var canSelectFutureDay = true
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    init {
        for (i in 0..23) {
            hourList.add(i)
            if (i < 10) {
                hourDescList.add("0${i}时")
            } else {
                hourDescList.add("${i}时")
            }
        }
        setData(hourDescList)
        year = calendar.get(Calendar.YEAR)
        // Calendar months are 0-based, so adding 1 stores the month 1-based.
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        update(System.currentTimeMillis())
    }

    fun getSelectHourDesc(): String = hourList[currentItemPosition].let {
        (if (it < 10) "0$it" else it.toString()) + Res.getString(R.string.title_wheel_hour)
    }

    fun getSelectHourValue(): Int = hourList[currentItemPosition]

    fun update(timestamp: Long) {
        // Takes the first two characters of the HH:mm text as the hour, e.g. 09:41 gives position
        // 9.
        val hour = TimeFormatter.convert(timestamp, "HH:mm").substring(0, 2).toInt()
        setSelectedItemPosition(hour, false)
    }

    fun setHour(hour: Int) {
        setSelectedItemPosition(hour, false)
    }

    fun enableHistoryMode() {
        // Nothing sets this back to true, so history mode stays on for the life of the view.
        canSelectFutureDay = false
        updateHourData()
    }

    fun setYearAndMonthAndDay(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
        updateHourData()
    }

    private fun updateHourData() {
        // Outside history mode a new date is only stored and the items are left as they are.
        if (!canSelectFutureDay) {
            val nowYMD = TimeUtil.getYMD(System.currentTimeMillis())
            val realMonth = this.month
            when {
                this.year < nowYMD[0] -> setData(hourDescList)
                this.year == nowYMD[0] && realMonth < nowYMD[1] -> setData(hourDescList)
                this.year == nowYMD[0] && realMonth == nowYMD[1] && this.day < nowYMD[2] -> setData(hourDescList)
                this.year == nowYMD[0] && realMonth == nowYMD[1] && this.day == nowYMD[2] -> {
                    val hm = TimeUtil.getHM(System.currentTimeMillis())
                    // Keeps hours 0 through the current hour, e.g. at 14:30 subList(0, 15) leaves
                    // 00时 to 14时.
                    setData(hourDescList.subList(0, hm[0] + 1))
                }
                else -> setData(listOf<String>())
            }
        }
    }
}
