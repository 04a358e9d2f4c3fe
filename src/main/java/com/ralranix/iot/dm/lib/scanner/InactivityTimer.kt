package com.ralranix.iot.dm.lib.scanner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.BatteryManager
import android.os.Build
import android.os.SystemClock

/**
 * Runs a background inactivity countdown, which is restarted on activity and
 * cancelled while the device is charging.
 */
class InactivityTimer(private val context: Context) {
    private val powerStatusReceiver: PowerStatusReceiver
    private var registered = false
    private var inactivityTask: AsyncTask<Any?, Any?, Unit>? = null

    init {
        powerStatusReceiver = PowerStatusReceiver()
        // The countdown starts at construction, before onResume registers the receiver.
        onActivity()
    }

    /**
     * Called when a user event occurs, such as changes to the state of a barcode
     * decoding run. Cancels any running countdown and starts a new one.
     */
    @Synchronized
    fun onActivity() {
        // Keeps at most one task; the previous one is cancelled first.
        cancel()
        inactivityTask = InactivityAsyncTask()
        // The pool executor keeps the five-minute sleep from holding up AsyncTasks on the serial
        // executor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            inactivityTask?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            inactivityTask?.execute()
        }
    }

    @Synchronized
    fun onPause() {
        cancel()
        if (registered) {
            context.unregisterReceiver(powerStatusReceiver)
            registered = false
        }
    }

    @Synchronized
    fun onResume() {
        if (!registered) {
            // Battery broadcasts are sticky, so registering delivers the current power state right
            // away.
            context.registerReceiver(
                powerStatusReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            )
            registered = true
        }
        onActivity()
    }

    @Synchronized
    private fun cancel() {
        inactivityTask?.cancel(true)
        inactivityTask = null
    }

    fun shutdown() {
        cancel()
    }

    private inner class PowerStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // 0 indicates that we're on battery
                val onBatteryNow = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) <= 0
                if (onBatteryNow) {
                    // Unplugging restarts the full countdown, and plugging in stops it.
                    this@InactivityTimer.onActivity()
                } else {
                    this@InactivityTimer.cancel()
                }
            }
        }
    }

    private class InactivityAsyncTask : AsyncTask<Any?, Any?, Unit>() {
        private val INACTIVITY_DELAY_MS = (5 * 60 * 1000 // 5 minutes
                ).toLong()

        override fun doInBackground(vararg objects: Any?) {
            SystemClock.sleep(INACTIVITY_DELAY_MS)
        }
    }
}
