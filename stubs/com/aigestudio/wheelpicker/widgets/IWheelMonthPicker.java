/*
 * Stand-in for WheelPicker's (cn.aigestudio.wheelpicker, not served here) month-wheel contract:
 * only the members the project's WheelMonthPicker implements.
 */
package com.aigestudio.wheelpicker.widgets;

public interface IWheelMonthPicker {
    int getSelectedMonth();

    void setSelectedMonth(int month);

    int getCurrentMonth();
}
