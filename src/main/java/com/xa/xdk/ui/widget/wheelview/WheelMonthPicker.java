/*
 * Shows a wheel of month labels in the form "1月" to "12月" on top of WheelPicker. The state is a
 * 1-based selected month, a year, and optional start and end bounds given as [year, month, ...]
 * lists. setYear and setDateRange rebuild the visible labels through updateMonths and
 * updateMonthRange, which cut off months outside the bounds in the first and last year.
 * enableHistoryMode hides months after the current one in the current year. getCurrentMonth parses
 * the label at the wheel position, while getSelectedMonth returns the stored field.
 */
package com.xa.xdk.ui.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.IWheelMonthPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Picker of Month
 */

public class WheelMonthPicker extends WheelPicker implements IWheelMonthPicker {

    /**
     * Compared with the years in the bounds, and stays 0 until setYear is called.
     */
    private int mYear;
    /**
     * Month as 1 to 12, not a wheel index.
     */
    private int mSelectedMonth;

    //是否可以选择当前时间往后一个月的日期
    private boolean mCanSelectFutureMonth = true;

    // 筛选条件yyyy-mm-dd
    private List<Integer> startYmd = null;
    /**
     * Only index 0 (the year) and index 1 (the month) of each bound are read.
     */
    private List<Integer> endYmd = null;


    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            data.add(i + "月");
        }
        super.setData(data);
        // Calendar.MONTH counts from zero: March gives 2 + 1 = 3, which then sits at position 2.
        mSelectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        updateSelectedYear();

    }

    private void updateSelectedYear() {
        // Turns the 1-based month into a 0-based position, which is right only when the list
        // starts at "1月".
        setSelectedItemPosition(mSelectedMonth - 1);
    }


    @Override
    public void setData(List data) {
        // Blocks outside changes to the labels, because getCurrentMonth depends on the "N月" form.
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    @Override
    public int getSelectedMonth() {
        return mSelectedMonth;
    }

    @Override
    public void setSelectedMonth(int month) {
        // With no bounds the position is month − 1. With bounds the list may start later: if it
        // starts at "4月", month 6 is found at index 2.
        if (startYmd == null && endYmd == null) {
            this.mSelectedMonth = month;
        } else {
            List<String> data = getData();
            int index = data.indexOf(month + "月");
            if (index >= 0) {
                this.mSelectedMonth = month;
                setSelectedItemPosition(index);
                return;
            } else {
                // A month missing from the list is still stored and falls back to position month −
                // 1.
                this.mSelectedMonth = month;
            }
        }
        updateSelectedYear();
    }

    @Override
    public int getCurrentMonth() {
        String monthStr = String.valueOf(getData().get(getCurrentItemPosition()));
        // Removes the trailing "月": "11月" becomes 11.
        int month = Integer.parseInt(monthStr.substring(0, monthStr.length() - 1));
        return month;
    }

    public void enableHistoryMode() {
        // Must be false before setYear, so that updateMonths cuts the current year at today's
        // month.
        mCanSelectFutureMonth = false;
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(new Date());
        setYear(rightNow.get(Calendar.YEAR));
        mSelectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        updateSelectedYear();
    }

    /**
     * When both bounds are null, the call is ignored and any earlier bounds stay in place. The
     * fields are set before setYear, so the trim uses the new bounds, and the end bound, when
     * present, picks the starting year and month.
     */
    public void setDateRange(List<Integer> startYmd, List<Integer> endYmd) {
        if (startYmd == null && endYmd == null) {
            return;
        }
        this.endYmd = endYmd;
        this.startYmd = startYmd;
        if (this.endYmd != null) {
            setYear(this.endYmd.get(0));
            setSelectedMonth(this.endYmd.get(1));
        } else {
            setYear(startYmd.get(0));
            setSelectedMonth(this.startYmd.get(1));
        }
        updateMonths();
    }

    public void setYear(int year) {
        this.mYear = year;
        updateMonths();
    }

    /**
     * Inclusive at both ends; if start is greater than end the list is empty.
     */
    private void setMonthData(int start, int end) {
        List<String> data = new ArrayList<>();
        for (int n = start; n <= end; n++) {
            data.add(n + "月");
        }
        super.setData(data);
    }

    private void updateMonthRange() {
        if (this.startYmd == null && this.endYmd == null) {
            return;
        }
        if (this.startYmd == null) {
            if (this.mYear == this.endYmd.get(0)) {
                setMonthData(1, this.endYmd.get(1));
            } else {
                // For a year between the bounds, the list is reset to 12 months only if it was cut
                // before, which avoids a needless setData.
                if (this.getData().size() < 12) {
                    setMonthData(1, 12);
                }
            }
        } else if (this.endYmd == null) {
            if (this.mYear == this.startYmd.get(0)) {
                setMonthData(this.startYmd.get(1), 12);
            } else {
                if (this.getData().size() < 12) {
                    setMonthData(1, 12);
                }
            }
        } else {
            // With start [2020, 4] and end [2020, 9], year 2020 shows 4 to 9; with end [2022, 9],
            // year 2020 shows 4 to 12.
            if (this.mYear == this.startYmd.get(0)) {
                if (this.mYear == this.endYmd.get(0)) {
                    setMonthData(this.startYmd.get(1), this.endYmd.get(1));
                } else {
                    setMonthData(this.startYmd.get(1), 12);
                }
            } else {
                if (this.mYear == this.endYmd.get(0)) {
                    setMonthData(1, this.endYmd.get(1));
                } else {
                    if (this.getData().size() < 12) {
                        setMonthData(1, 12);
                    }
                }
            }
        }
    }

    private void updateMonths() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(new Date());
        if (this.startYmd == null && this.endYmd == null) {
            // In history mode, if the current month is 5, the current year shows months 1 to 5,
            // while other years show all 12.
            if (!mCanSelectFutureMonth && mYear == Calendar.getInstance().get(Calendar.YEAR)) {
                int maxMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                setMonthData(1, maxMonth);
            } else {
                if (this.getData().size() < 12) {
                    setMonthData(1, 12);
                }
            }
        } else {
            updateMonthRange();
        }
    }
}
