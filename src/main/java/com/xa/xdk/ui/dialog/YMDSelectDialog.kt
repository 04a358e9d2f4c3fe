/*
 * A year/month/day wheel picker dialog that slides up from the bottom of the screen and reports
 * the chosen date as epoch milliseconds. Callers chain setTitle, updateTime, setDateRange and
 * enableHistoryMode, then register onConfirm and onSecondaryCancel. The title and start time are
 * stored in fields so that values set before the views are built are still applied later by
 * initViews and setupWheel. Both buttons run their callback, if one is set, and then dismiss the
 * dialog.
 */
package com.xa.xdk.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.xa.xdk.R
import com.xa.xdk.ext.getDp
import com.xa.xdk.ui.dialog.base.BaseDialog
import com.xa.xdk.ui.widget.wheelview.WheelDatePicker
import com.xa.xdk.util.TimeUtil
import vector.ext.bind.bindView
import vector.ext.view.onSingleClick
import vector.util.Res

/**
 * Description: 带年月日的wheel dialog
 */
class YMDSelectDialog(context: Context) : BaseDialog(context) {

    /**
     * These views are resolved lazily by bindView from the layout returned by layoutId.
     */
    private val datePicker by bindView<WheelDatePicker>(R.id.wheel_date_picker)
    private val tvCancel by bindView<TextView>(R.id.tv_cancel)
    private val tvConfirm by bindView<TextView>(R.id.tv_confirm)
    private val tvTitle by bindView<TextView>(R.id.tv_title)
    /**
     * Both callbacks stay null until onConfirm or onSecondaryCancel is called; the click handlers
     * use ?.invoke, so with no callback a click only dismisses.
     */
    private var confirmBlock: ((Long) -> Unit)? = null
    private var secondaryCancelBlock: (() -> Unit)? = null
    private var title = ""
    /**
     * When this stays null, setupWheel shows the current time instead.
     */
    private var initTimeStamp: Long? = null

    init {
        setCanceledOnTouchOutside(true)
        // Through BaseDialog.setGravity, bottom gravity also turns on the slide-up window
        // animation.
        setGravity(Gravity.BOTTOM)
    }

    override fun initViews() {
        super.initViews()
        // The stored title is applied here as well, because setTitle may have run before tvTitle
        // existed.
        tvTitle.text = title
        setupWheel()
    }

    override fun bindListener() {
        super.bindListener()

        tvCancel.onSingleClick {
            secondaryCancelBlock?.invoke()
            dismiss()
        }

        tvConfirm.onSingleClick {
            // The picker's current date is turned into epoch milliseconds with Date.time before it
            // is passed to the callback.
            confirmBlock?.invoke(datePicker.getCurrentDate().time)
            dismiss()
        }
    }

    override val layoutId get() = R.layout.dialog_ymd_select

    fun setTitle(title: String): YMDSelectDialog {
        this.title = title
        tvTitle?.text = title
        return this
    }

    fun updateTime(timeStamp: Long): YMDSelectDialog {
        initTimeStamp = timeStamp
        updateYMD(timeStamp)
        return this
    }

    fun enableHistoryMode(): YMDSelectDialog {
        datePicker.enableHistoryMode()
        return this
    }

    fun setDateRange(startTime: Long, endTime: Long): YMDSelectDialog {
        datePicker.setDateRange(startTime, endTime)
        return this
    }

    /**
     * This returns Unit, so it has to come last in a setter chain.
     */
    fun onConfirm(confirmBlock: (timeStamp: Long) -> Unit) {
        this.confirmBlock = confirmBlock
    }

    fun onSecondaryCancel(secondaryCancelBlock: () -> Unit) {
        this.secondaryCancelBlock = secondaryCancelBlock
    }

    private fun setupWheel() {
        datePicker.apply {
            setCurved(false)
            visibleItemCount = 5
            itemTextSize = getDp(18)
            itemTextColor = Res.getColor(R.color.c_666666)
            selectedItemTextColor = Res.getColor(R.color.c_333333)
            isCyclic = true
            isAtmospheric = true
            isIndicator = true
            indicatorSize = 2
            indicatorColor = Res.getColor(R.color.transparent)
            setItemSpace(getDp(40))
            wheelYearPicker.setMaximumWidthText("201888")
            wheelMonthPicker.setMaximumWidthText("2018")
            wheelDayPicker.setMaximumWidthText("2018")
        }

        // For example, if updateTime was never called, the wheels open on today's date.
        initTimeStamp?.let {
            updateYMD(it)
        } ?: updateYMD(System.currentTimeMillis())
    }

    /**
     * TimeUtil.getYMD gives an indexable result whose items 0, 1 and 2 are passed as year, month
     * and day.
     */
    private fun updateYMD(timeStamp: Long) {
        TimeUtil.getYMD(timeStamp).apply {
            datePicker.setYearAndMonthAndDay(this[0], this[1], this[2])
            datePicker.setYearAndMonthAndDay(this[0], this[1], this[2])
        }
    }
}
