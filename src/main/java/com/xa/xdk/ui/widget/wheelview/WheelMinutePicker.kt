/*
 * Shows the minutes of an hour as wheel items spaced by a step, five by default, and selects the
 * item at or just below the current minute. setStep rebuilds a value list and a label list
 * together, so a position maps to a minute value by index. In history mode, setting a date and
 * hour trims the items so that no minute later than now can be chosen.
 */
package com.xa.xdk.ui.widget.wheelview

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.util.TimeUtil
import java.util.Calendar
import vector.util.TimeFormatter

class WheelMinutePicker(context: Context, attrs: AttributeSet) : WheelPicker(context, attrs) {

    private var interval = 5
    private val minuteDescList = arrayListOf<String>()
    private val minuteList = arrayListOf<Int>()

    private val calendar = Calendar.getInstance()

    private var canSelectFutureDay = true
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var hour: Int = 0

    init {
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DATE)
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        setStep(interval)
    }

    fun setInterval(step: Int) {
        this.interval = step
        // interval is assigned first because setStep ends with update, which divides by interval
        // to find the position of the current minute.
        setStep(step)
    }

    fun getSelectMinuteDesc(): String = minuteList[currentItemPosition].let {
        (if (it < 10) "0$it" else it.toString()) + "分"
    }

    fun getSelectMinuteValue(): Int = minuteList[currentItemPosition]

    fun update(timestamp: Long) {
        // Rounds down to the step: at 23 minutes with step 5, 23 / 5 gives position 4, which is
        // 20分.
        val minute = TimeFormatter.convert(timestamp, "mm:ss").substring(0, 2).toInt() / interval
        setSelectedItemPosition(minute, false)
    }

    fun enableHistoryMode() {
        canSelectFutureDay = false;
        updateMinuteData()
    }

    fun setYearAndMonthAndDayAndHour(year: Int, month: Int, day: Int, hour: Int) {
        this.year = year
        this.month = month
        this.day = day
        this.hour = hour
        updateMinuteData()
    }

    /**
     * Takes a position, not a minute value; the two match only when the step is 1.
     */
    fun setMinute(minute: Int) {
        setSelectedItemPosition(minute, false)
    }

    private fun updateMinuteData() {
        if (!canSelectFutureDay) {
            val nowYMD = TimeUtil.getYMD(System.currentTimeMillis())
            val realMonth = this.month
            when {
                this.year < nowYMD[0] -> setData(minuteDescList)
                this.year == nowYMD[0] && realMonth < nowYMD[1] -> setData(minuteDescList)
                this.year == nowYMD[0] && realMonth == nowYMD[1] && this.day < nowYMD[2] -> setData(minuteDescList)
                this.year == nowYMD[0] && realMonth == nowYMD[1] && this.day == nowYMD[2] -> {
                    val hm = TimeUtil.getHM(System.currentTimeMillis())
                    // On today's date, minutes are cut only when the stored hour is the current
                    // hour; earlier hours get the whole list.
                    if (hm[0] == hour) {
                        // At 14:37 with step 5, 37 / 5 + 1 gives 8 items, 00分 through 35分.
                        setData(minuteDescList.subList(0, hm[1] / interval + 1))
                    } else if (hour < hm[0]) {
                        setData(minuteDescList)
                    }
                }
                else -> setData(listOf<String>())
            }
        }
    }

    private fun setStep(step: Int) {
        minuteList.clear()
        minuteDescList.clear()
        require(step > 0) { "Step must be positive, was: $step." }
        // A step of 5 yields 0, 5, ... 55 (12 items); a step of 7 yields 0 through 56 (9 items).
        var minute = 0
        while (minute < 60) {
            minuteList.add(minute)
            if (minute < 10) {
                minuteDescList.add("0${minute}分")
            } else {
                minuteDescList.add("${minute}分")
            }
            minute += step
        }
        setData(minuteDescList)
        update(System.currentTimeMillis())
    }
}
