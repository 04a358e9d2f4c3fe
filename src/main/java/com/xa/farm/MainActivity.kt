package com.xa.farm

import com.xa.xdk.util.ConnectStatusManager
import vector.design.ui.activity.SimpleActivityEx

/**
 * The home: a nav bar with the app's title, with no way back out of it. While it is started it
 * keeps the status of the farm's local server (ConnectStatusManager).
 */
class MainActivity : SimpleActivityEx() {

    override val layoutId: Int
        get() = R.layout.farm_activity_main

    override fun initNavBar() {
        navBar.removeBackButton()
        navBar.mid.add(R.string.app_name, bold = true)
    }

    /** The home is the host of the local farm-server status. */
    override fun initData() {
        ConnectStatusManager.setUp(this)
    }
}
