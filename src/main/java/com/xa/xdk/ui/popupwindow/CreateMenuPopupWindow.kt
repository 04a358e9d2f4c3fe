/*
 * Text-and-icon menu 200dp wide, with type codes for creation actions. Its factory builds a
 * focusable day-themed window with two entries. The companion also holds an openRtk flag, set and
 * read through static methods and shared across all callers.
 */
package com.xa.xdk.ui.popupwindow

import android.app.Activity
import android.content.Context
import com.xa.xdk.R
import com.xa.xdk.ext.getDp

open class CreateMenuPopupWindow(
    context: Context,
    dataList: List<BaseMenuPopupData>,
    bgType: Int
) : TextIconMenuPopupWindow(context, dataList, bgType) {

    override fun getPopupWidth(): Int = getDp(200)

    companion object {

        //type
        const val CREATE_LAND_BY_SHAPE = 0 //按形状绘制地块
        const val CREATE_LAND_BY_POINT = 1 //按点绘制
        const val IMPORT_LAND = 2 //导入
        const val ADD_DEVICE = 3; //添加设备

        /**
         * 获取创建菜单PopupWindow
         *
         */
        fun getMenuWindow(context: Activity, currentLandType: Int): CreateMenuPopupWindow {
            // The first entry's type is whatever currentLandType the caller passes, for example
            // CREATE_LAND_BY_SHAPE (0) or CREATE_LAND_BY_POINT (1). Clicks then report that mode,
            // while the second entry always reports ADD_DEVICE (3).
            val createMenuDataList = listOf(
                BaseMenuPopupData(R.drawable.ic_create_land_menu, "绘制地块", currentLandType),
                BaseMenuPopupData(R.drawable.ic_add_facility, "添加设备", ADD_DEVICE)
            )
            val createMenuPopupWindow =
                CreateMenuPopupWindow(context, createMenuDataList, BaseMenuPopupWindow.dayType).apply { isFocusable = true }
            return createMenuPopupWindow
        }

        // Companion state is not tied to any window instance, so it keeps its value for the whole
        // process until it is set again.
        private var openRtk: Boolean = false

        fun setOpenRtk(openRtk: Boolean) {
            this.openRtk = openRtk
        }

        fun getOpenRtk(): Boolean {
            return openRtk
        }
    }
}
