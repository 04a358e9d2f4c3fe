// Stand-in for Qiniu's upload service, the host that com.qiniu:qiniu-android-sdk's UploadManager
// posts its form uploads to (Qiniu's servers can't be had here). The SDK is pointed at it through
// its own configuration: a FixedZone of [host] (AuthApiHolder.uploadConfiguration).
// A small HTTP server on the JDK's com.sun.net.httpserver, on loopback only. It checks each upload
// token as Qiniu does (the access key, the HMAC-SHA1 signature of the put policy with the secret
// key, the policy's deadline and bucket), checks the file's CRC32, keeps the file under its bucket
// and key in memory, and answers in the SDK's terms: JSON with the key and a hash, and a request id.
package qiniu

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.MultipartReader
import okio.buffer
import okio.source

/** A Qiniu signature: the URL-safe Base64 of the HMAC-SHA1 of [data] with [secretKey]. */
fun sign(secretKey: String, data: String): String {
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secretKey.toByteArray(), "HmacSHA1")) }
    return Base64.getUrlEncoder().encodeToString(mac.doFinal(data.toByteArray()))
}

/**
 * The parts of the multipart/form-data body of [exchange], by name, as OkHttp's MultipartReader
 * reads them; null when the request is not a form.
 */
fun formParts(exchange: HttpExchange): Map<String, ByteArray>? {
    val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
    if (boundary.isEmpty()) return null
    return MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
        generateSequence { reader.nextPart() }.mapNotNull { part ->
            val body = part.body.readByteArray()
            Regex("name=\"([^\"]*)\"").find(part.headers["Content-Disposition"].orEmpty())?.let { it.groupValues[1] to body }
        }.toMap()
    }
}

/** The upload service of the Qiniu account [accessKey] / [secretKey]. */
class QiniuUploadServer(private val accessKey: String, private val secretKey: String) {

    private class Refused(val http: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val files = HashMap<String, ByteArray>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The upload host, as a Qiniu zone names it. */
    val host: String get() = "127.0.0.1:${server.address.port}"

    fun start(): QiniuUploadServer = apply {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The file uploaded under [key] to [bucket], null when there is none. */
    @Synchronized
    fun file(bucket: String, key: String): ByteArray? = files["$bucket/$key"]

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            val parts = formParts(exchange) ?: throw Refused(400, "not a form")
            val key = parts["key"]?.let { String(it) } ?: throw Refused(400, "no key")
            val bucket = bucket(parts["token"]?.let { String(it) } ?: throw Refused(401, "no token"), key)
            val file = parts["file"] ?: throw Refused(400, "no file")
            val crc = CRC32().apply { update(file) }.value
            parts["crc32"]?.let { if (String(it).toLong() != crc) throw Refused(406, "crc32 not match") }
            files["$bucket/$key"] = file
            val hash = MessageDigest.getInstance("SHA-1").digest(file).joinToString("") { "%02x".format(it) }
            200 to mapOf("key" to key, "hash" to hash)
        } catch (e: Refused) {
            e.http to mapOf("error" to e.message)
        }
        val bytes = gson.toJson(answer.second).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.responseHeaders.add("X-Reqid", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(answer.first, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The bucket that a valid [token] lets [key] go to. */
    private fun bucket(token: String, key: String): String {
        val (ak, sign, encodedPolicy) = token.split(':').takeIf { it.size == 3 } ?: throw Refused(401, "bad token")
        if (ak != accessKey || sign != sign(secretKey, encodedPolicy)) throw Refused(401, "bad token")
        val policy = gson.fromJson(String(Base64.getUrlDecoder().decode(encodedPolicy)), JsonObject::class.java)
        if (policy.get("deadline").asLong < System.currentTimeMillis() / 1000) throw Refused(401, "expired token")
        val scope = policy.get("scope").asString
        if (':' in scope && scope.substringAfter(':') != key) throw Refused(403, "key doesn't match scope")
        return scope.substringBefore(':')
    }
}
