/*
 * Combines an hour wheel and a minute wheel into one time-of-day picker and reports each change as
 * a full Date. A selection on either wheel runs onItemSelected. It reads both wheels, puts the
 * year, month and day captured at construction in front, parses the text and passes the Date to
 * the listener. setHM positions both wheels, and the other setters give both wheels the same style
 * value.
 */
package com.xa.xdk.ui.widget.wheelview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vector.util.TimeFormatter

class WheelHMPicker(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), WheelPicker.OnItemSelectedListener {

    private val mPickerHour: WheelHourPicker
    private val mPickerMinute: WheelMinutePicker
    private var mHour: Int = 0
    private var mMinute: Int = 0
    /**
     * Split into year, month and day strings once, when the view is built; every Date reported
     * later carries this same day.
     */
    private val ymd = TimeFormatter.convert(System.currentTimeMillis(), "yyyy/MM/dd").split("/")
    /**
     * The pattern matches the text built in onItemSelected. Unpadded numbers such as 7:5 still
     * parse, because SimpleDateFormat accepts fewer digits for numeric fields split by a
     * separator.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    init {
        // Inflating with attachToRoot true must come first, since the findViewById calls below
        // search the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.layout_wheel_hm_picker, this, true)
        mPickerHour = findViewById(R.id.hour_picker)
        mPickerMinute = findViewById(R.id.minute_picker)
        // A step of 1 rebuilds the minute wheel with all 60 minutes and reselects the current
        // minute, so each minute position equals its value. setHM relies on this, and the reads
        // below must follow it.
        mPickerMinute.setInterval(1)
        mPickerHour.setOnItemSelectedListener(this)
        mPickerMinute.setOnItemSelectedListener(this)
        mHour = mPickerHour.getSelectHourValue()
        mMinute = mPickerMinute.getSelectMinuteValue()
    }

    /**
     * Starts as a no-op, so selections made before a listener is set are dropped.
     */
    private var mListener: (date: Date) -> Unit = {}

    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        mHour = mPickerHour.getSelectHourValue()
        mMinute = mPickerMinute.getSelectMinuteValue()
        val date = "${ymd[0]}-${ymd[1]}-${ymd[2]} $mHour:$mMinute"
        try {
            // If parsing throws, the stack trace is printed and the listener is skipped for this
            // change.
            mListener.invoke(sdf.parse(date))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both wheel setters take positions. For hours the position equals the hour, and for minutes
     * it equals the minute only because the step is 1, e.g. setHM(9, 30) selects 09时 and 30分.
     */
    fun setHM(hour: Int, minute: Int) {
        mPickerHour.setHour(hour)
        mPickerMinute.setMinute(minute)
    }

    /**
     * 日期被切换的回调
     */
    fun setOnDateSelectedListener(listener: (date: Date) -> Unit) {
        mListener = listener
    }

    /**
     * @see WheelPicker.setVisibleItemCount
     */
    fun setVisibleItemCount(count: Int) {
        mPickerHour.setVisibleItemCount(count)
        mPickerMinute.setVisibleItemCount(count)
    }

    /**
     * @see WheelPicker.setItemTextSize
     */
    fun setItemTextSize(size: Int) {
        mPickerHour.setItemTextSize(size)
        mPickerMinute.setItemTextSize(size)
    }

    /**
     * @see WheelPicker.setSelectedItemTextColor
     */
    fun setSelectedItemTextColor(color: Int) {
        mPickerHour.setSelectedItemTextColor(color)
        mPickerMinute.setSelectedItemTextColor(color)
    }

    /**
     * @see WheelPicker.setItemTextColor
     */
    fun setItemTextColor(color: Int) {
        mPickerHour.setItemTextColor(color)
        mPickerMinute.setItemTextColor(color)
    }

    /**
     * @see WheelPicker.setItemSpace
     */
    fun setItemSpace(space: Int) {
        mPickerHour.setItemSpace(space)
        mPickerMinute.setItemSpace(space)
    }

    /**
     * @see WheelPicker.setIndicator
     */
    fun setIndicator(hasIndicator: Boolean) {
        mPickerHour.setIndicator(hasIndicator)
        mPickerMinute.setIndicator(hasIndicator)
    }


    /**
     * @see WheelPicker.setIndicatorSize
     */
    fun setIndicatorSize(size: Int) {
        mPickerHour.setIndicatorSize(size)
        mPickerMinute.setIndicatorSize(size)
    }

    /**
     * @see WheelPicker.setIndicatorColor
     */
    fun setIndicatorColor(color: Int) {
        mPickerHour.setIndicatorColor(color)
        mPickerMinute.setIndicatorColor(color)
    }

    /**
     * @see WheelPicker.setCurtain
     */
    fun setCurtain(hasCurtain: Boolean) {
        mPickerHour.setCurtain(hasCurtain)
        mPickerMinute.setCurtain(hasCurtain)
    }

    /**
     * @see WheelPicker.setCurtainColor
     */
    fun setCurtainColor(color: Int) {
        mPickerHour.setCurtainColor(color)
        mPickerMinute.setCurtainColor(color)
    }

    /**
     * @see WheelPicker.setAtmospheric
     */
    fun setAtmospheric(hasAtmospheric: Boolean) {
        mPickerHour.setAtmospheric(hasAtmospheric)
        mPickerMinute.setAtmospheric(hasAtmospheric)
    }

    /**
     * @see WheelPicker.setCurved
     */
    fun setCurved(isCurved: Boolean) {
        mPickerHour.setCurved(isCurved)
        mPickerMinute.setCurved(isCurved)
    }

    /**
     * @see WheelPicker.setTypeface
     */
    fun setTypeface(tf: Typeface) {
        mPickerHour.setTypeface(tf)
        mPickerMinute.setTypeface(tf)
    }
}
