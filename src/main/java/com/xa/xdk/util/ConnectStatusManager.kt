/*
 * Tracks whether the app reaches its paired server over the local network, through a remote
 * lookup, or not at all, and broadcasts that state to registered listeners. setUp ties
 * network-callback registration to the host's start and stop. The callback and a self-rescheduling
 * runnable both drive checkStatus, which sends a UDP probe and falls back to the remote query when
 * no reply comes but the network is up. Every result goes through updateStatus, which may defer
 * its work into a coroutine on the host via isNeedSync, then stores the status and text and
 * notifies both listener lists.
 */
package com.xa.xdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.xa.xdk.R
import com.xa.xdk.data.SearchLocalServerBean
import com.xa.xdk.data.SearchLocalServerRequest
import com.xa.xdk.ext.fastLazy
import com.xa.xdk.ext.isVisitor
import com.xa.xdk.ext.launchMain
import com.xa.xdk.ext.stopPolling
import com.xa.xdk.net.CommonRepo
import com.xa.xdk.net.UDPer
import com.xa.xdk.sp.SpApp
import com.xa.xdk.ui.dialog.LoadingDialog
import vector.getAppContext
import vector.getTopActivity
import vector.ext.isNull
import vector.ext.runOnMainThread
import vector.util.Res

object ConnectStatusManager {

    /**
     * Re-check delays in milliseconds: 30 s while the status is lost, 60 s otherwise and after a
     * network loss.
     */
    private const val TIME_SHORT = 30000L
    private const val TIME_LONG = 60000L
    private const val UDP_TIMEOUT = 10000L

    /**
     * Must be set by setUp before any check runs; reading it earlier throws
     * UninitializedPropertyAccessException. It is cast to LifecycleOwner in setUp and matched
     * against Fragment or FragmentActivity in isNeedSync.
     */
    private lateinit var host: Any
    private var loadingDialog: LoadingDialog? = null

    /**
     * Starts as lost until a check reports otherwise; volatile so a read from any thread sees the
     * latest write.
     */
    @Volatile
    private var currentConnectStatus = ConnectStatus.STATUS_LOST
    private var currentConnectStatusText = Res.getString(R.string.status_net_connect_no)
    /**
     * Optional decision passed to setUp; isNeedSync calls it inside the host coroutine and treats
     * a missing block as true.
     */
    private var needSyncBlock: (() -> Boolean)? = null
    /**
     * Call once the host exists. Registration follows ON_START and ends on ON_STOP, so no checks
     * run until the host has started. A host that is not a LifecycleOwner fails the cast with
     * ClassCastException.
     */
    fun setUp(host: Any, block: (() -> Boolean)? = null) {
        this.host = host
        needSyncBlock = block
        (host as LifecycleOwner).lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                when (event) {
                    // Stopping also drops the pending re-check and the UDP polling, so no probe
                    // runs while the host is stopped.
                    Lifecycle.Event.ON_STOP -> {
                        unregisterNetworkCallback()
                        MainThreadRunner.cancel(runnable)
                        stopPolling("polling_key_udp")
                    }
                    Lifecycle.Event.ON_START -> {
                        registerNetworkCallback()
                    }
                    else -> return
                }
            }
        })
    }

    private val connectivityManager: ConnectivityManager by fastLazy {
        getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * One shared instance, so the unregister on stop refers to the same object registered on
     * start.
     */
    private val networkCallback: MyNetworkCallback by fastLazy {
        MyNetworkCallback()
    }

    private fun registerNetworkCallback() {
        // Built with the builder's default capabilities only.
        val request = NetworkRequest.Builder()
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
    }

    private fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Forces the status to lost without notifying listeners, then re-checks with the loading
     * dialog. Because the stored status is now lost, the next periodic check is queued 30000 ms
     * later unless one is already queued. The first result counts as changed for listeners unless
     * it is also lost.
     */
    fun farmChanged() {
        MainThreadRunner.cancel(runnable)
        runOnMainThread {
            stopPolling("polling_key_udp")
            currentConnectStatus = ConnectStatus.STATUS_LOST
            checkStatus(true)
        }
    }

    interface ConnectStatusListener {
        fun onConnectStatus(status: ConnectStatus, statusChanged: Boolean)
    }

    interface ConnectStatusTextListener {
        fun onConnectStatusText(text: String)
    }

    private val statusListeners = ArrayList<ConnectStatusListener>()
    private val textListeners = ArrayList<ConnectStatusTextListener>()
    /**
     * The listener is called at once with the current status and statusChanged true, then added.
     * Adding the same listener twice makes it notified twice. Without an owner it stays
     * registered, since removal only happens on the owner's ON_DESTROY.
     */
    fun observeConnectStatus(owner: LifecycleOwner? = null, listener: ConnectStatusListener) {
        //优先执行一次
        listener.onConnectStatus(currentConnectStatus, true)
        statusListeners.add(listener)
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    statusListeners.remove(listener)
                }
            }

        })
    }

    fun getConnectStatus() = currentConnectStatus
    /**
     * Same contract as observeConnectStatus, for the display text.
     */
    fun observeConnectStatusText(owner: LifecycleOwner? = null, listener: ConnectStatusTextListener) {
        //优先执行一次
        listener.onConnectStatusText(currentConnectStatusText)
        textListeners.add(listener)
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event
            ) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    textListeners.remove(listener)
                }
            }

        })
    }

    /**
     * One-shot read of the current text; the action is not kept.
     */
    fun getConnectStatusText(action: (String) -> Unit) {
        action(currentConnectStatusText)
    }

    /**
     * Bound means a non-empty device_sn is stored.
     */
    fun isBindLS() = SpApp.getString("device_sn", "").isNotEmpty()
    fun isConnectLs() =
        currentConnectStatus == ConnectStatus.STATUS_REMOTE || currentConnectStatus == ConnectStatus.STATUS_LOCAL

    fun isLocalConnect() = currentConnectStatus == ConnectStatus.STATUS_LOCAL
    fun isRemoteConnect() = currentConnectStatus == ConnectStatus.STATUS_REMOTE
    /**
     * The loading dialog and loading text are shown only when the top activity matches the package
     * and class names checked here.
     */
    private fun isMainActivity(): Boolean {
        val topActivity = getTopActivity()?.get()
        return topActivity?.packageName == "com.xa.farm" && topActivity.localClassName == "MainActivity"
    }

    private fun checkStatus(isNeedLoading: Boolean = false) {
        val sn = SpApp.getString("device_sn", "")
        val isVisitor = isVisitor()
        // Visitors and unbound devices never probe: the periodic re-check is cancelled and the
        // state is reported as lost.
        if (isVisitor || sn.isEmpty()) {
            MainThreadRunner.cancel(runnable)
            updateStatus(ConnectStatus.STATUS_LOST)
            return
        }
        if (isNeedLoading && isMainActivity()) {
            run {
                // Created once per home and reused; updateStatus dismisses it on every result.
                if (loadingDialog?.context != getTopActivity()?.get()) {
                    // Yields null when there is no top activity, in which case nothing is shown.
                    loadingDialog = getTopActivity()?.get()?.let { activity ->
                        LoadingDialog(
                            activity,
                            false
                        ).apply {
                            setMessage(R.string.loading_local_server_status)
                            hideIcon()
                        }
                    }
                }
                loadingDialog?.show()
            }
        }
        checkLocalServerConnection(isNeedLoading)
        // Re-check periodically, sooner while the connection is lost
        if (!MainThreadRunner.contain(runnable)) {
            // Uses the status held when this call runs. For example, after farmChanged it is lost,
            // giving 30000 ms.
            val delay = if (currentConnectStatus == ConnectStatus.STATUS_LOST) TIME_SHORT else TIME_LONG
            MainThreadRunner.run(runnable, delay)
        }
    }

    /**
     * Kept as one property so the same instance can be queued, found by contain and cancelled.
     */
    private val runnable = Runnable {
        checkStatus()
    }

    /**
     * Fallback when the UDP probe got no reply but the network is up.
     */
    private fun checkRemoteServerConnection(isNeedLoading: Boolean = false) {
        if (isNeedLoading && isMainActivity()) {
            currentConnectStatusText =
                Res.getString(R.string.loading_local_server_status)
            textListeners.forEach {
                it.onConnectStatusText(currentConnectStatusText)
            }
        }
        val sn = SpApp.getString("device_sn", "")
        if (sn.isEmpty()) {
            // An unbound device also clears the stored remote server site.
            updateStatus(ConnectStatus.STATUS_LOST, true)
            return
        } else {
            // Observed with the host as owner, or null when the host is not a LifecycleOwner. A
            // null result means no remote record, so the stored remote site is cleared. A request
            // error reports lost but keeps the site.
            CommonRepo.getLsRemoteInfo(sn).observe(host as? LifecycleOwner) { info ->
                if (info.isNull()) {
                    updateStatus(ConnectStatus.STATUS_LOST, true)
                } else {
                    updateStatus(ConnectStatus.STATUS_REMOTE)
                }
                if (isNeedLoading) {
                    loadingDialog?.dismiss()
                }
            }.error {
                updateStatus(ConnectStatus.STATUS_LOST)
            }
        }
    }

    /**
     * 局域网内查局域网服务地址
     */
    private fun checkLocalServerConnection(isNeedLoading: Boolean = false) {
        if (isNeedLoading && isMainActivity()) {
            currentConnectStatusText =
                Res.getString(R.string.loading_local_server_status)
            textListeners.forEach {
                it.onConnectStatusText(currentConnectStatusText)
            }
        }
        // A missing reply means no local server answered. A reply is accepted only if its id
        // equals the stored device_id, so a different server on the same network counts as lost.
        UDPer.send<SearchLocalServerBean>(host, SearchLocalServerRequest(), loadingMessage = R.string.loading_search_local_server) {
            //主线程执行
            if (it.isNull()) {
                // The remote query is tried only while the network is enabled.
                if (WifiUtil.isNetEnabled()) {
                    checkRemoteServerConnection(isNeedLoading)
                } else {
                    updateStatus(ConnectStatus.STATUS_LOST)
                }
            } else {
                if (it?.id == SpApp.getString("device_id", "")) {
                    // The site is stored before listeners learn of the local state, so they can
                    // use it at once.
                    SpApp.saveLocalServerSite(it.site)
                    updateStatus(ConnectStatus.STATUS_LOCAL)
                } else {
                    updateStatus(ConnectStatus.STATUS_LOST)
                }
            }
        }
    }

    private fun updateStatus(
        status: ConnectStatus,
        removeRemoteServerSite: Boolean = false
    ) {
        // The sn and needSync arguments are ignored; isNeedSync only decides whether this block
        // runs at once or later inside the host's coroutine. changed is computed when the block
        // runs, against the status held then.
        isNeedSync { _, _ ->
            val changed = currentConnectStatus != status
            currentConnectStatus = status
            currentConnectStatusText = Res.getString(
                when (status) {
                    ConnectStatus.STATUS_LOST -> R.string.status_net_connect_no
                    ConnectStatus.STATUS_LOCAL -> R.string.status_net_connect_ok1
                    ConnectStatus.STATUS_REMOTE -> R.string.status_net_connect_ok_remote
                }
            )
            if (removeRemoteServerSite) {
                SpApp.saveRemoteServerSite("")
            }
            // Every result closes the loading dialog, whichever check produced it.
            loadingDialog?.dismiss()
            statusListeners.forEach {
                // Listeners are called in registration order with the new status and whether it
                // differs. For example, lost followed by lost gives false.
                it.onConnectStatus(status, changed)
            }
            textListeners.forEach {
                it.onConnectStatusText(currentConnectStatusText)
            }
        }
    }

    /**
     * Runs block at once with needSync false when no device_sn is stored, or when the host is
     * neither a Fragment nor a FragmentActivity. Otherwise it runs inside launchMain on the host,
     * with needSync taken from the block given to setUp, or true if none was given.
     */
    fun isNeedSync(block: (sn: String, needSync: Boolean) -> Unit) {
        val sn = SpApp.getString("device_sn", "")
        if (sn.isNullOrEmpty()) {
            block(sn, false)
            return
        }
        when (host) {
            is Fragment -> (host as Fragment).launchMain {
                block(sn, needSyncBlock?.invoke() ?: true)
            }
            is FragmentActivity -> {
                (host as FragmentActivity).launchMain {
                    block(sn, needSyncBlock?.invoke() ?: true)
                }
            }
            else -> {
                block(sn, false)
            }
        }
    }

    enum class ConnectStatus {
        STATUS_LOST,
        STATUS_LOCAL,
        STATUS_REMOTE
    }

    /**
     * Runs on the connectivity manager's thread, so status work is posted to the main thread.
     */
    class MyNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            MainThreadRunner.cancel(runnable)
            runOnMainThread {
                updateStatus(ConnectStatus.STATUS_LOST)
            }
            // After a loss the next check is queued 60000 ms later, whatever the stored status.
            MainThreadRunner.run(runnable, TIME_LONG)
        }

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The pending re-check is dropped; checkStatus queues a fresh one after probing.
            MainThreadRunner.cancel(runnable)
            runOnMainThread {
                checkStatus(true)
            }
        }
    }
}
