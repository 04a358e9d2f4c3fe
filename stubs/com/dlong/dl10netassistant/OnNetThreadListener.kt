/*
 * Stand-in for DL10NetAssistant's (com.dlong.dl10netassistant, not served here) listener of a
 * network thread: the callbacks the project's UdpBroadThread reports through.
 */
package com.dlong.dl10netassistant

interface OnNetThreadListener {
    fun onConnected(ipAddress: String)

    fun onReceive(ipAddress: String, port: Int, time: Long, data: ByteArray)

    fun onDisconnect(ipAddress: String)

    fun onError(ipAddress: String, error: String)

    fun onAcceptSocket(ipAddress: String)

    fun onConnectFailed(ipAddress: String)
}
