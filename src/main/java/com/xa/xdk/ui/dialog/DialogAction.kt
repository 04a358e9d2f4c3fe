/*
 * Lets dialogs hide the main bottom bar when shown, and restore it and the selected tab's home
 * page through Bus events once closed.
 */
package com.xa.xdk.ui.dialog

import com.xa.xdk.Bus
import com.xa.xdk.EventId
import com.xa.xdk.ext.isMainFacilityTabSelect
import com.xa.xdk.ext.isMainLandTabSelect

interface DialogAction {

    fun show(obj: Any = "")

    fun close(): Boolean

    fun closeWithResume() {
        // Restores only when close reports success; the land tab is checked before the facility
        // tab.
        if (close()) {
            Bus.get().send(EventId.UPDATE_MAIN_BOTTOM_BAR_VISIBILITY, true)
            when {
                isMainLandTabSelect() -> Bus.get().send(EventId.TOGGLE_LAND_HOME_PAGE, true)
                isMainFacilityTabSelect() -> Bus.get()
                    .send(EventId.TOGGLE_FACILITY_HOME_PAGE, true)
            }
        }
    }

    fun showWithFocus(obj: Any = "") {
        show(obj)
        Bus.get().send(EventId.UPDATE_MAIN_BOTTOM_BAR_VISIBILITY, false)
    }
}
