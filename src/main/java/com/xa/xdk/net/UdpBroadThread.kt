/*
 * Receives and sends UDP datagrams on one port and reports each event to an OnNetThreadListener.
 * run() binds the socket with address reuse and broadcast on, calls onConnected, then receives in
 * a loop and hands each packet's bytes to onReceive until the socket closes; onDisconnect follows
 * every successful bind. send() queues work on a single worker, so sends leave in call order and
 * off the caller's thread. close() shuts the worker and closes the socket, which ends the receive
 * loop.
 */
package com.xa.xdk.net

import android.content.Context
import com.dlong.dl10netassistant.OnNetThreadListener
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * A UDP socket bound to [port] (broadcasts allowed): its thread receives datagrams and reports
 * them to [listener] until [close]; [send] sends from a worker thread.
 */
class UdpBroadThread(context: Context, private val port: Int, private val listener: OnNetThreadListener) : Thread() {
    /**
     * Written by the receiving thread and read by the send worker and close(), so the bound socket
     * must be visible across threads.
     */
    @Volatile
    private var socket: DatagramSocket? = null
    private val sender = Executors.newSingleThreadExecutor()

    override fun run() {
        val address = "0.0.0.0:$port"
        val s = try {
            DatagramSocket(null).apply {
                reuseAddress = true
                broadcast = true
                bind(InetSocketAddress(this@UdpBroadThread.port))
            }
        } catch (e: Exception) {
            listener.onConnectFailed(address)
            return
        }
        socket = s
        listener.onConnected(address)
        // One 64 KiB buffer is reused for every packet; copyOfRange below hands listeners only the
        // received bytes, in a copy that later packets don't change.
        val buffer = ByteArray(64 * 1024)
        while (!s.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                s.receive(packet)
            } catch (e: Exception) {
                // close() makes receive() throw, so a closed socket ends the loop quietly and only
                // other failures reach onError.
                if (!s.isClosed) listener.onError(address, e.toString())
                break
            }
            listener.onReceive(packet.address.hostAddress.orEmpty(), packet.port, System.currentTimeMillis(),
                packet.data.copyOfRange(packet.offset, packet.offset + packet.length))
        }
        listener.onDisconnect(address)
    }

    fun send(host: String, port: Int, data: ByteArray) {
        sender.execute {
            try {
                socket?.send(DatagramPacket(data, data.size, InetAddress.getByName(host), port))
            } catch (e: Exception) {
                // A send still queued when the socket was closed is dropped: the search is over.
                if (socket?.isClosed != true) listener.onError("$host:$port", e.toString())
            }
        }
    }

    fun close() {
        sender.shutdown()
        socket?.close()
    }
}
