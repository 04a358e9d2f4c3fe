/*
 * Shows one kick-out dialog on the top AppCompatActivity, whose confirm button sends
 * GOTO_FARM_LIST_PAGE on the Bus. A shared flag is set before showing and cleared on dismiss, so
 * calls while it is up are dropped.
 */
package com.xa.xdk.util

import androidx.appcompat.app.AppCompatActivity
import com.xa.xdk.Bus
import com.xa.xdk.EventId
import com.xa.xdk.R
import com.xa.xdk.ui.dialog.CommonDialog
import com.ixrinix.logger.Logger
import java.util.concurrent.atomic.AtomicBoolean
import vector.topActivity

object KickOutFarmHelper {
    private const val TAG = "CommonNetErrorHelper"
    /**
     * True from when a dialog is built until its dismiss listener runs.
     */
    private val showDialogAtomic = AtomicBoolean(false)

    fun showDialog() {
        val activity = topActivity?.get()
        // A missing or non-AppCompat activity returns before the flag is touched, since the dialog
        // needs a supportFragmentManager.
        if (activity !is AppCompatActivity) return
        if (showDialogAtomic.get()) {
            Logger.i("$TAG showKickOutFarmDialog return because dialog is showing")
            return
        }
        showDialogAtomic.compareAndSet(false, true)
        CommonDialog().apply {
            setOnDismissListener {
                showDialogAtomic.compareAndSet(true, false)
            }
            setTitle(R.string.tip_kick_out_farm)
                .setCancel(R.string.action_hang_up)
                .setOk(R.string.action_goto_select)
                .setPositiveButtonClickListener {
                    Bus.get().send(EventId.GOTO_FARM_LIST_PAGE)
                }
        }.show(activity.supportFragmentManager, "kick_out_farm")
    }
}
