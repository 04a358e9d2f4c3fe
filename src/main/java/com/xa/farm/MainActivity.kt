package com.xa.farm

import vector.design.ui.activity.SimpleActivityEx

/**
 * The home: a nav bar with the app's title, with no way back out of it.
 */
class MainActivity : SimpleActivityEx() {

    override val layoutId: Int
        get() = R.layout.farm_activity_main

    override fun initNavBar() {
        navBar.removeBackButton()
        navBar.mid.add(R.string.app_name, bold = true)
    }
}
