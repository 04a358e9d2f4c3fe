/*
 * Combines year, month, day and hour wheels into one date picker, keeping year and day in fields
 * while the month comes from the month wheel and the hour from the hour wheel. Changes flow
 * downward: updateYears clamps year and refills the year wheel, the month wheel is given the year,
 * updateDays clamps day to that month and refills, and updateHours passes the date to the hour
 * wheel. Setting a range or history mode reruns this chain, and every wheel selection reports
 * getCurrentDate to the listener. Look setters apply to all four wheels.
 */
package com.xa.xdk.ui.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.xa.xdk.R;
import com.xa.xdk.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Year, month and day wheels, with an hour wheel after showHour(). Each change of a wheel
 * rebuilds the wheels after it (a month's days, a day's hours) and reports the date shown. The
 * choice can be limited to a date range, and in history mode to dates up to now.
 */
public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {

    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    /**
     * Without a range the years run from the current year N minus 50 to N plus 50, 101 entries.
     */
    private static final int YEAR_SPAN = 50;

    private final WheelPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelPicker dayPicker;
    private final WheelHourPicker hourPicker;
    /**
     * All four wheels, the hour wheel included even while hidden, so the look setters and the
     * selection listener reach each one.
     */
    private final List<WheelPicker> pickers = new ArrayList<>();

    private OnDateSelectedListener listener;
    private boolean historyMode;
    /**
     * Year, month and day of the range ends from TimeUtil.getYMD, read at indexes 0, 1 and 2; null
     * leaves that side open.
     */
    private List<Integer> startYmd;
    private List<Integer> endYmd;
    /**
     * The chosen year and day; the month is read from monthPicker each time, and the update
     * methods clamp both fields.
     */
    private int year;
    private int day;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.xdk_wheel_date_picker, this, true);
        yearPicker = findViewById(R.id.wheel_year);
        monthPicker = findViewById(R.id.wheel_month);
        dayPicker = findViewById(R.id.wheel_day);
        hourPicker = findViewById(R.id.wheel_hour);
        // Hidden until showHour(), and getCurrentDate then uses hour 0.
        hourPicker.setVisibility(View.GONE);
        pickers.add(yearPicker);
        pickers.add(monthPicker);
        pickers.add(dayPicker);
        pickers.add(hourPicker);
        for (WheelPicker picker : pickers) {
            picker.setOnItemSelectedListener(this);
        }
        // Starts on the current year and day of month; updateDays then clamps that day to the
        // shown month.
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        day = now.get(Calendar.DAY_OF_MONTH);
        updateYears();
        // The month wheel gets the year before updateDays reads its month, since the day count
        // depends on both.
        monthPicker.setYear(year);
        updateDays();
    }

    // ---- range and mode ----

    public void enableHistoryMode() {
        // History mode reaches the month and hour wheels too, then the chain reruns so year and
        // day are clamped to now.
        historyMode = true;
        monthPicker.enableHistoryMode();
        hourPicker.enableHistoryMode();
        updateYears();
        monthPicker.setYear(year);
        updateDays();
    }

    public void setDateRange(long startMs, long endMs) {
        startYmd = TimeUtil.INSTANCE.getYMD(startMs);
        endYmd = TimeUtil.INSTANCE.getYMD(endMs);
        updateYears();
        // updateYears has already clamped year into the new range when the month wheel receives
        // it.
        monthPicker.setDateRange(startYmd, endYmd);
        monthPicker.setYear(year);
        updateDays();
    }

    public void showHour() {
        hourPicker.setVisibility(View.VISIBLE);
    }

    // ---- values ----

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public Date getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The hour counts only when its wheel is shown and has entries; otherwise the date is at
        // midnight.
        int hour = hourPicker.getVisibility() == View.VISIBLE && !hourPicker.getData().isEmpty() ? hourPicker.getSelectHourValue() : 0;
        // The wheel's months are 1-based and Calendar's 0-based, hence the minus one; clear()
        // above zeroes the minutes, seconds and milliseconds.
        calendar.set(year, monthPicker.getCurrentMonth() - 1, day, hour, 0, 0);
        return calendar.getTime();
    }

    public void setYearAndMonthAndDay(int year, int month, int day) {
        this.year = year;
        // Both values are requests: updateYears and updateDays clamp them, so day 31 in a 30-day
        // month becomes 30.
        this.day = day;
        updateYears();
        monthPicker.setYear(year);
        monthPicker.setSelectedMonth(month);
        updateDays();
    }

    public void setYearAndMonthAndDayHour(int year, int month, int day, int hour) {
        setYearAndMonthAndDay(year, month, day);
        // Set after the date chain, so the hour wheel already holds this day when the hour is
        // chosen.
        hourPicker.setHour(hour);
    }

    public WheelPicker getWheelYearPicker() {
        return yearPicker;
    }

    public WheelMonthPicker getWheelMonthPicker() {
        return monthPicker;
    }

    public WheelPicker getWheelDayPicker() {
        return dayPicker;
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker == yearPicker) {
            // The shown month is read before setYear and selected again after it, so a year change
            // keeps the month.
            int month = monthPicker.getCurrentMonth();
            year = parse(data);
            monthPicker.setYear(year);
            monthPicker.setSelectedMonth(month);
            updateDays();
        } else if (picker == monthPicker) {
            // A new month can change the day count, for example from 31 to 28, and updateDays
            // clamps day to it.
            updateDays();
        } else if (picker == dayPicker) {
            day = parse(data);
            // Only the hours depend on the day.
            updateHours();
        }
        // Runs after a change on any wheel, the hour wheel included, whose selection
        // getCurrentDate reads.
        if (listener != null) {
            listener.onDateSelected(this, getCurrentDate());
        }
    }

    /** The number at the start of a label such as "2024年" or "5日". */
    private static int parse(Object label) {
        String text = String.valueOf(label);
        int end = 0;
        while (end < text.length() && Character.isDigit(text.charAt(end))) end++;
        return Integer.parseInt(text.substring(0, end));
    }

    private void updateYears() {
        int now = Calendar.getInstance().get(Calendar.YEAR);
        int first = startYmd != null ? startYmd.get(0) : now - YEAR_SPAN;
        int last = endYmd != null ? endYmd.get(0) : now + YEAR_SPAN;
        // History mode caps the last year at the current one even when the range ends later.
        if (historyMode) last = Math.min(last, now);
        // Clamps year into first to last: with a range of 2010 to 2020 and year 2024, year becomes
        // 2020.
        year = Math.max(first, Math.min(last, year));
        List<String> years = new ArrayList<>();
        for (int y = first; y <= last; y++) years.add(y + "年");
        yearPicker.setData(years);
        // Positions count from first, so year first + 3 is at position 3.
        yearPicker.setSelectedItemPosition(year - first);
    }

    private void updateDays() {
        int month = monthPicker.getCurrentMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Only the range's first and last months are trimmed; a start on the 10th gives that month
        // days 10 to its end.
        if (startYmd != null && startYmd.get(0) == year && startYmd.get(1) == month) first = startYmd.get(2);
        if (endYmd != null && endYmd.get(0) == year && endYmd.get(1) == month) last = Math.min(last, endYmd.get(2));
        if (historyMode) {
            List<Integer> today = TimeUtil.INSTANCE.getYMD(System.currentTimeMillis());
            // In the current month, history mode stops the days at today.
            if (today.get(0) == year && today.get(1) == month) last = Math.min(last, today.get(2));
        }
        // Clamps day into first to last; day 31 in a 29-day February becomes 29.
        day = Math.max(first, Math.min(last, day));
        List<String> days = new ArrayList<>();
        for (int d = first; d <= last; d++) days.add(d + "日");
        dayPicker.setData(days);
        // Position 0 is day first, so day 15 with first 10 is position 5.
        dayPicker.setSelectedItemPosition(day - first);
        updateHours();
    }

    private void updateHours() {
        hourPicker.setYearAndMonthAndDay(year, monthPicker.getCurrentMonth(), day);
    }

    // ---- looks, applied to every wheel ----

    public boolean isCurved() {
        // The getters read the year wheel alone, as the setters below give every wheel the same
        // value.
        return yearPicker.isCurved();
    }

    public void setCurved(boolean curved) {
        for (WheelPicker p : pickers) p.setCurved(curved);
    }

    public int getVisibleItemCount() {
        return yearPicker.getVisibleItemCount();
    }

    public void setVisibleItemCount(int count) {
        for (WheelPicker p : pickers) p.setVisibleItemCount(count);
    }

    public int getItemTextSize() {
        return yearPicker.getItemTextSize();
    }

    public void setItemTextSize(int size) {
        for (WheelPicker p : pickers) p.setItemTextSize(size);
    }

    public int getItemTextColor() {
        return yearPicker.getItemTextColor();
    }

    public void setItemTextColor(int color) {
        for (WheelPicker p : pickers) p.setItemTextColor(color);
    }

    public int getSelectedItemTextColor() {
        return yearPicker.getSelectedItemTextColor();
    }

    public void setSelectedItemTextColor(int color) {
        for (WheelPicker p : pickers) p.setSelectedItemTextColor(color);
    }

    public boolean isCyclic() {
        return yearPicker.isCyclic();
    }

    public void setCyclic(boolean cyclic) {
        for (WheelPicker p : pickers) p.setCyclic(cyclic);
    }

    public boolean isAtmospheric() {
        return yearPicker.isAtmospheric();
    }

    public void setAtmospheric(boolean atmospheric) {
        for (WheelPicker p : pickers) p.setAtmospheric(atmospheric);
    }

    public boolean isIndicator() {
        return yearPicker.isIndicator();
    }

    public void setIndicator(boolean indicator) {
        for (WheelPicker p : pickers) p.setIndicator(indicator);
    }

    public int getIndicatorSize() {
        return yearPicker.getIndicatorSize();
    }

    public void setIndicatorSize(int size) {
        for (WheelPicker p : pickers) p.setIndicatorSize(size);
    }

    public int getIndicatorColor() {
        return yearPicker.getIndicatorColor();
    }

    public void setIndicatorColor(int color) {
        for (WheelPicker p : pickers) p.setIndicatorColor(color);
    }

    public void setItemSpace(int space) {
        for (WheelPicker p : pickers) p.setItemSpace(space);
    }
}
