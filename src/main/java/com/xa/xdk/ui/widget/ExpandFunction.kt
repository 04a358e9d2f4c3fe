/*
 * Turns off shifting on a BottomNavigationView by setting the private mShiftingMode field of its
 * first child through reflection, then turning off shifting on every item. It throws when that
 * field is absent, and a cast fails if a child has another type.
 */
package com.xa.xdk.ui.widget

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 描述：去除底部导航栏的位移动画
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun BottomNavigationView.disableShiftMode() {
    val menuView = getChildAt(0) as BottomNavigationMenuView
    val shiftingMode = menuView::class.java.getDeclaredField("mShiftingMode")
    shiftingMode.isAccessible = true
    shiftingMode.setBoolean(menuView, false)
    shiftingMode.isAccessible = false
    for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        item.setShifting(false)
        // Reapplies each item's current checked state.
        item.setChecked(item.itemData?.isChecked == true)
    }
}
