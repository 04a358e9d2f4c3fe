/*
 * Sends a JSON request over UDP repeatedly and passes the first reply, or null, to a callback on
 * the main thread. send starts a UdpBroadThread, registers it in udpThreadMap under the host,
 * polls sends to a configurable address and schedules a timeout. A reply, a socket error, a bind
 * failure or the timeout all end in one shared result function. That function stops polling,
 * closes the thread, calls back and dismisses any loading dialog.
 */
package com.xa.xdk.net

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dlong.dl10netassistant.OnNetThreadListener
import com.xa.xdk.R
import com.xa.xdk.ext.gson
import com.xa.xdk.ext.polling
import com.xa.xdk.ext.stopPolling
import com.xa.xdk.ui.dialog.LoadingDialog
import com.ixrinix.logger.Logger
import vector.appContext
import vector.ext.runOnMainThread
import vector.ext.toJsonObject

object UDPer {

    /**
     * Keyed by the host passed to send, so a later send for the same host replaces the stored
     * thread.
     */
    val udpThreadMap = HashMap<Any, UdpBroadThread>()

    /**
     * 发送UDP消息到UDP服务
     * @param [host] 用来管理生命周期-自动释放UDPBroad; 可自行管理生命周期
     * @param [data] 要发送的数据, 经过json转换后
     * @param [withLoading] 是否加载Loading蒙层
     * @param [receiveBlock] 接收回调; 超时或者收到消息都会回调; 超时回调的data为null;
     */
    inline fun <reified T> send(host: Any, data: Any, timeout: Long = UDP_TIMEOUT, withLoading: Boolean = false, loadingMessage: Int = R.string.loading_search_local_server, crossinline receiveBlock: (data: T?) -> Unit) {
        // Only an Activity or a Fragment host yields a context, so the loading dialog can appear
        // only for those hosts, and only when withLoading is true.
        val activity: Context? =
            if (host is Activity) host
            else if (host is Fragment) host.requireContext()
            else null
        val loadingDialog = if (activity != null && withLoading) LoadingDialog(activity).setMessage(loadingMessage) else null
        loadingDialog?.show()
        // Shared by the socket callbacks, the timeout and the lifecycle observer. Once it is true,
        // later replies and the timeout do nothing.
        var alreadyReceived: Boolean = false
        var udpBroad: UdpBroadThread? = null
        // Posts to the main thread, then stops polling, closes the socket, calls receiveBlock and
        // dismisses the dialog, in that order.
        val resultFunction: (T?) -> Unit = { result ->
            runOnMainThread {
                alreadyReceived = true
                stopPolling(POLLING_KEY_UDP)
                udpBroad?.close()
                receiveBlock(result)
                loadingDialog?.dismiss()
            }
        }
        udpBroad = UdpBroadThread(
            appContext, RECEIVE_UDP_POST, object : OnNetThreadListener {
                override fun onConnected(ipAddress: String) {
                    Logger.t("NetworkLog").i("UDP绑定端口成功：$ipAddress")
                }

                override fun onReceive(ipAddress: String, port: Int, time: Long, data: ByteArray) {
                    if (alreadyReceived) return
                    alreadyReceived = true
                    // The reply bytes are decoded as UTF-8 and parsed by gson into T, which is
                    // available at runtime because T is reified.
                    val resultStr = String(data, 0, data.size, Charsets.UTF_8)
                    Logger.t("NetworkLog").i("$host UDP接收数据 -》$resultStr")
                    resultFunction(gson.fromJson(resultStr, T::class.java))
                }

                override fun onDisconnect(ipAddress: String) {
                    Logger.t("NetworkLog").i("关闭UDP：$ipAddress")
                }

                override fun onError(ipAddress: String, error: String) {
                    Logger.t("NetworkLog").i("UDP打开错误：$ipAddress $error")
                    alreadyReceived = true
                    // A socket error ends the exchange with a null result.
                    resultFunction.invoke(null)
                }

                override fun onAcceptSocket(ipAddress: String) {
                }

                override fun onConnectFailed(ipAddress: String) {
                    Logger.t("NetworkLog").e("UDP绑定端口失败: $ipAddress")
                    alreadyReceived = true
                    // A failed port bind also ends the exchange with a null result.
                    resultFunction.invoke(null)
                }
            }
        )
        udpBroad.start()
        udpThreadMap[host] = udpBroad
        val address = System.getProperty(UDP_ADDRESS_PROPERTY) ?: "$UDP_HOST:$SEND_UDP_POST"
        val sendHost = address.substringBeforeLast(':')
        // The address is split at its last colon, so "host:9000" gives host "host" and port 9000.
        // A missing or non-numeric port makes toInt throw.
        val sendPort = address.substringAfterLast(':').toInt()
        //轮询发送数据
        polling(POLLING_KEY_UDP, POLLING_TIME_INTERVAL, lifecycleOwner = host as? LifecycleOwner) {
            val dataJson = data.toJsonObject()
            val postData = dataJson.toString()
            Logger.t("NetworkLog").i("$host UDP发送数据 -》$postData")
            udpBroad?.send(sendHost, sendPort, postData.encodeToByteArray())
        }
        //超时检测
        runOnMainThread(timeout) {
            if (alreadyReceived) return@runOnMainThread
            Logger.t("NetworkLog").i("$host UDP 发送数据超时")
            resultFunction.invoke(null)
        }
        //释放UDP
        (host as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                alreadyReceived = true
                close(host)
            }
        })
    }

    /**
     * Closes and unregisters the thread stored for host. It does nothing if no thread is stored
     * for that host.
     */
    fun close(host: Any) {
        udpThreadMap[host]?.let { udp ->
            udp.close()
            udpThreadMap.remove(host)
        }
    }

    const val UDP_HOST = "10.8.10.100"
    /**
     * The system property that sets where the search is sent, as host:port; UDP_HOST and
     * SEND_UDP_POST when it is not set.
     */
    const val UDP_ADDRESS_PROPERTY = "farm.ls.search"
    const val SEND_UDP_POST = 8090
    const val RECEIVE_UDP_POST = 8090
    const val POLLING_KEY_UDP = "polling_key_udp"
    const val POLLING_TIME_INTERVAL = 500L
    const val UDP_TIMEOUT = 10 * 1000L
}
