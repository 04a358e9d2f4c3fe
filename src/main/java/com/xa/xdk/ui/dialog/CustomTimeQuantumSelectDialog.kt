/*
 * Shows a bottom-anchored dialog where the user picks a start and an end timestamp with one shared
 * wheel date picker. Tapping the start or end label picks which timestamp the wheel edits: the
 * wheel jumps to that stored value, and every wheel selection is written back into it and into its
 * label. Confirm checks that the end is not before the start and that the span lies within the min
 * and max steps, then hands both values to the confirm callback and dismisses. The title, hour
 * mode, history mode, defaults and steps are read in initViews, so they must be set before show().
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.xa.xdk.R
import com.xa.xdk.ui.dialog.base.BaseDialog
import com.xa.xdk.ui.widget.wheelview.WheelDatePicker
import com.xa.xdk.util.TimeUtil

import vector.ext.bind.bindView
import vector.ext.toast
import vector.ext.view.onSingleClick
import vector.util.Res
import vector.util.TimeFormatter

/**
 * 自定义范围选择时间 Dialog
 */
class CustomTimeQuantumSelectDialog(context: Context) : BaseDialog(context) {
    private val tvTitle by bindView<TextView>(R.id.tv_title)
    private val tvStartTime by bindView<TextView>(R.id.tv_start_time)
    private val tvEndTime by bindView<TextView>(R.id.tv_end_time)
    private val datePicker by bindView<WheelDatePicker>(R.id.wheel_date_picker)
    private val btnCancel by bindView<AppCompatButton>(R.id.btn_cancel)
    private val btnConfirm by bindView<AppCompatButton>(R.id.btn_confirm)

    private var title = ""
    /**
     * Label whose timestamp the wheel listener currently writes to; it starts as the start label.
     */
    private var currentSelectTimeTextView: TextView? = null

    /**
     * Zero means no default was given, and setTimeZone then fills in a computed value.
     */
    private var currentStartTimeStamp: Long = 0
    private var currentEndTimeStamp: Long = 0
    private var currentPickerTimeStamp: Long = 0

    // 是否显示小时
    private var showHour = false

    // 是否允许选择未来时间的限制
    private var enableHistoryMode = false

    // 时间跨度的最大值和最小值
    private var mMaxTimeStep = MAX_TIME
    /**
     * Steps are in milliseconds and are compared with end minus start on confirm.
     */
    private var mMinTimeStep = MIN_TIME

    init {
        setCanceledOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
    }

    override val layoutId: Int
        get() = R.layout.dialog_custom_time_quantum_select

    override fun initViews() {
        super.initViews()
        tvTitle.text = title
        // Start of today, or of the current hour of today when hour mode is on.
        val currentTimeStamp = TimeUtil.getDayBeginTime(
            hour = if (showHour) TimeUtil.getHM(System.currentTimeMillis())[0] else null
        )
        if (enableHistoryMode) {
            datePicker.enableHistoryMode()
        }
        // Both arguments are the same, so an unset end becomes the start plus one day; for
        // example, start today 00:00 and end tomorrow 00:00.
        setTimeZone(currentTimeStamp, currentTimeStamp)
        currentSelectTimeTextView = tvStartTime
        tvStartTime.let {
            setStartEndTextView(it)
        }
        setupWheel()

        // Switching labels moves the wheel to that label's stored timestamp, so later scrolling
        // edits only that value.
        tvStartTime.onSingleClick {
            currentSelectTimeTextView = tvStartTime
            setStartEndTextView(it as TextView)
            setPickerRollItem(currentStartTimeStamp)
        }
        tvEndTime.onSingleClick {
            currentSelectTimeTextView = tvEndTime
            setPickerRollItem(currentEndTimeStamp)
            setStartEndTextView(it as TextView)
        }
        btnCancel.onSingleClick {
            dismiss()
        }
        btnConfirm.onSingleClick {
            // Checks run in order (order, then minimum span, then maximum span), and the first
            // failure shows a toast and keeps the dialog open.
            if (currentEndTimeStamp < currentStartTimeStamp) {
                toast(R.string.toast_end_time_less_than_start_time)
                return@onSingleClick
            }
            // A span exactly equal to mMinTimeStep passes, so the default one-day span is
            // accepted.
            if (currentEndTimeStamp - currentStartTimeStamp < mMinTimeStep) {
                // Integer division by one day; a min step of 172,800,000 ms gives count 2.
                val count = mMinTimeStep / MIN_TIME
                toast(Res.getString(R.string.toast_less_than_count_day, count))
                return@onSingleClick
            }
            if (currentEndTimeStamp - currentStartTimeStamp > mMaxTimeStep) {
                val count = mMaxTimeStep / MIN_TIME
                toast(Res.getString(R.string.toast_more_than_count_days, count))
                return@onSingleClick
            }
            // Called only after all three checks pass, with start and end in milliseconds.
            confirmBlock?.invoke(currentStartTimeStamp, currentEndTimeStamp)
            dismiss()
        }
    }

    /**
     * Highlights the selected one of the start and end TextViews (bold text and darker color).
     */
    private fun setStartEndTextView(textView: TextView) {
        // The selected label gets bold text and the darker color, and the other label is dimmed.
        tvStartTime.paint.isFakeBoldText = textView == tvStartTime
        tvEndTime.paint.isFakeBoldText = textView == tvEndTime
        tvStartTime.setTextColor(if (textView == tvStartTime) Res.getColor(R.color.c_333333) else Res.getColor(R.color.c_999999))
        tvEndTime.setTextColor(if (textView == tvEndTime) Res.getColor(R.color.c_333333) else Res.getColor(R.color.c_999999))
    }

    fun setTitle(title: String) {
        this.title = title
        tvTitle?.text = title
    }

    /**
     * 日历控件可选时间范围
     */
    fun setDateRange(startTime: Long, endTime: Long) {
        datePicker.setDateRange(startTime, endTime)
    }

    /**
     * 默认开始时间
     *
     * 需要在show()之前
     */
    fun setDefaultStartTime(startTime: Long) {
        currentStartTimeStamp = startTime
    }

    /**
     * 默认结束时间
     *
     * 需要在show()之前
     */
    fun setDefaultEndTime(endTime: Long) {
        currentEndTimeStamp = endTime
    }

    /**
     * 日历控件默认停留的日期中的一天
     *
     * 需要在show()之前
     */
    fun setDefaultPickerTime(pickerTime: Long) {
        currentPickerTimeStamp = pickerTime
    }

    private var confirmBlock: ((Long, Long) -> Unit)? = null

    fun onConfirm(confirmBlock: (Long, Long) -> Unit) {
        this.confirmBlock = confirmBlock
    }

    fun showHour() {
        showHour = true
    }

    fun enableHistoryMode() {
        enableHistoryMode = true
    }

    /**
     * 自定义时间跨度的最小值最大值
     */
    fun setTimeStep(minStep: Long = MIN_TIME, maxStep: Long = MAX_TIME) {
        // Both values are milliseconds, and the confirm toasts show them as whole days.
        mMinTimeStep = minStep
        mMaxTimeStep = maxStep
    }

    /**
     * 设置开始时间和结束时间 默认值 开始时间是当天零点 结束的时间往后推一天 我只是在改变滚动滚轮的时候才更新全局的开始时间和结束的时间的
     */
    private fun setTimeZone(beginTimeStamp: Long, endTimeStamp: Long) {
        // Only fills unset values, so defaults given before show() are kept; a default of exactly
        // 0 counts as unset.
        if (currentStartTimeStamp == 0L) {
            currentStartTimeStamp = beginTimeStamp
        }

        if (currentEndTimeStamp == 0L) {
            currentEndTimeStamp = endTimeStamp + MIN_TIME
        }
        // Hour mode adds the hour to the format, matching the format the wheel listener uses.
        val formatStyle = if (showHour) "yyyy/MM/dd HH时" else "yyyy/MM/dd"
        tvStartTime.text = TimeFormatter.convert(currentStartTimeStamp, formatStyle)

        tvEndTime.text = TimeFormatter.convert(currentEndTimeStamp, formatStyle)
    }

    private fun setupWheel() {
        if (showHour) {
            datePicker.showHour()
        }
        datePicker.isCurved = false
        // Sets the wheel's look: five visible, non-curved, cyclic rows with distinct normal and
        // selected text colors.
        datePicker.setVisibleItemCount(5)
        datePicker.itemTextSize = Res.dp2px(18f)
        datePicker.setItemTextColor(Res.getColor(R.color.c_666666))
        datePicker.setSelectedItemTextColor(Res.getColor(R.color.c_333333))
        datePicker.isCyclic = true
        datePicker.isAtmospheric = true
        datePicker.indicatorSize = 2
        datePicker.setIndicatorColor(Res.getColor(R.color.divider))

        // Sample text used to size the year, month and day columns.
        datePicker.wheelYearPicker.setMaximumWidthText("201888")
        datePicker.wheelMonthPicker.setMaximumWidthText("2018")
        datePicker.wheelDayPicker.setMaximumWidthText("2018")

        // With no default picker time, the wheel starts at the value of
        // TimeUtil.getFirstDayOfMonthTimeStamp() rather than at the start timestamp.
        setPickerRollItem(
            if (currentPickerTimeStamp == 0L) {
                TimeUtil.getFirstDayOfMonthTimeStamp()
            } else currentPickerTimeStamp
        )

        // Each wheel selection overwrites only the timestamp of the active label and refreshes
        // that label's text.
        datePicker.setOnDateSelectedListener { _, date ->
            if (currentSelectTimeTextView == tvStartTime) {
                currentStartTimeStamp = date.time
            } else if (currentSelectTimeTextView == tvEndTime) {
                currentEndTimeStamp = date.time
            }
            currentSelectTimeTextView?.text = TimeFormatter.convert(date.time, if (showHour) "yyyy/MM/dd HH时" else "yyyy/MM/dd")
        }
    }

    private fun setYMD(ymd: List<Int>) {
        // Expects year, month and day at indices 0 to 2.
        datePicker.setYearAndMonthAndDay(ymd[0], ymd[1], ymd[2])
        datePicker.setYearAndMonthAndDay(ymd[0], ymd[1], ymd[2])
    }

    private fun setYMDH(ymd: List<Int>) {
        // Expects year, month, day and hour at indices 0 to 3.
        datePicker.setYearAndMonthAndDayHour(ymd[0], ymd[1], ymd[2], ymd[3])
        datePicker.setYearAndMonthAndDayHour(ymd[0], ymd[1], ymd[2], ymd[3])
    }

    private fun setPickerRollItem(timeStamp: Long) {
        // Hour mode scrolls all four columns; otherwise only year, month and day are set.
        if (showHour) {
            setYMDH(TimeUtil.getYMDH(timeStamp))
        } else {
            setYMD(TimeUtil.getYMD(timeStamp))
        }

    }

    companion object {
        /**
         * One day is 86,400,000 ms, the default minimum span and the unit for day counts in
         * toasts.
         */
        const val MIN_TIME = 24 * 3600 * 1000L
        /**
         * Thirty days, 2,592,000,000 ms, is the default maximum span.
         */
        const val MAX_TIME = 30 * 24 * 3600 * 1000L
    }
}
