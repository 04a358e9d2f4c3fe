// Stand-in for the farm's local server, a device on the farm's LAN that can't be had here, and for
// the remote lookup that finds such a server by its serial number. On loopback only: a UDP socket
// that answers each search datagram, to its sender, with the server's id and site as JSON (the
// shape of SearchLocalServerBean), and an HTTP server on the JDK's com.sun.net.httpserver whose
// /ls-remote/ls/info/<SN> answers for the serial it was set up with, in the farm API's
// {success, code, msg, data} shape, and 404 for any other. Its site is its own HTTP address.
package localserver

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.concurrent.thread

/**
 * The local-server stand-in: start it and point the app's settings at [searchAddress] (the LAN
 * search) and [url] (the remote lookup).
 *
 * @param id the id it answers the search with.
 * @param serial the serial number the remote lookup knows it by.
 */
class LocalServer(@Volatile var id: String, @Volatile var serial: String) {

    /** False: the search reaches no such device, and nothing answers it. */
    @Volatile
    var answersSearch = true

    private val gson = Gson()
    private val udp = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** Where it is reached on the farm's LAN. */
    val site: String get() = "$url/"

    /** The address of its search socket, host:port. */
    val searchAddress: String get() = "127.0.0.1:${udp.localPort}"

    fun start(): LocalServer = apply {
        http.createContext("/ls-remote/ls/info/") { exchange ->
            val sn = exchange.requestURI.path.substringAfterLast('/')
            val (code, body) = if (sn == serial) {
                200 to gson.toJson(mapOf("success" to true, "code" to 0, "msg" to "",
                    "data" to mapOf("sn" to sn, "id" to id, "site" to site)))
            } else {
                404 to gson.toJson(mapOf("success" to false, "code" to 404, "msg" to "no local server $sn"))
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        thread(isDaemon = true, name = "local-server stand-in") {
            val buffer = ByteArray(64 * 1024)
            while (!udp.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                runCatching { udp.receive(packet) }.onFailure { return@thread }
                if (!answersSearch) continue
                val reply = gson.toJson(mapOf("id" to id, "site" to site)).toByteArray()
                runCatching { udp.send(DatagramPacket(reply, reply.size, packet.socketAddress)) }
            }
        }
    }

    fun stop() {
        udp.close()
        http.stop(0)
    }
}
