// Stand-in for the two servers that the OSS loaders (com.ixrinix.ossloaderbase, .pcossloader)
// reach and that are outside this tree: the farm API's media-token endpoints (OssApi: getToken
// and getAppLogToken), which issue STS credentials for a "bucket/dir", and Aliyun OSS, the object
// storage that the OSS SDK talks to. A small HTTP/1.1 server on a plain server socket, on loopback
// only (the SDK reads header names case-sensitively, as OSS spells them, and the JDK's
// com.sun.net.httpserver rewrites their case); one address serves both, the farm API's base URL
// and the SDK's endpoint.
// It keeps the objects put to it in memory and serves them back, in OSS's path-style addresses
// (/<bucket>/<key>, what the SDK uses for an IP endpoint): put, head, get, delete, append, and the
// multipart uploads of the SDK's resumable upload (initiate, upload part, list parts, complete,
// abort). Refusals are OSS's XML <Error> bodies.
// The SDK signs each request with the credentials issued here. This stand-in accepts the requests
// and does not verify their signatures: it stands in for the storage, not for its security.
package oss

import com.google.gson.Gson
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The OSS stand-in. Start it, point the farm API's base URL and the OSS endpoint at [url], and
 * put the objects that the real storage would already hold.
 *
 * @param bucket the bucket that the tokens name; each token's dir is the path or dir asked for.
 */
class OssServer(val bucket: String = "farm") {

    private class Request(val method: String, val path: String, val query: Map<String, String>, val body: ByteArray)

    private class Response(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/xml") {
        val headers = linkedMapOf<String, String>()
    }

    private class Upload {
        val parts = sortedMapOf<Int, ByteArray>()
    }

    private class Refused(val http: Int, val code: String, message: String) : Exception(message)

    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val threads = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    private val gson = Gson()
    private val objects = mutableMapOf<String, ByteArray>()
    private val uploads = mutableMapOf<String, Upload>()
    private var partsLeft = Int.MAX_VALUE

    /** How long the credentials it issues hold. */
    @Volatile
    var tokenLifetimeMillis = 60 * 60 * 1000L

    /** How many credentials it has issued. */
    @Volatile
    var tokensIssued = 0
        private set

    val url: String get() = "http://127.0.0.1:${socket.localPort}/"

    fun start(): OssServer = apply {
        threads.execute {
            while (!socket.isClosed) {
                val connection = try { socket.accept() } catch (e: Exception) { break }
                threads.execute { serve(connection) }
            }
        }
        println("OSS stand-in: listening on $url")
    }

    fun stop() {
        socket.close()
        threads.shutdownNow()
    }

    /** An object that the storage holds before the run. */
    @Synchronized
    fun put(bucket: String, key: String, data: ByteArray) {
        objects["$bucket/$key"] = data
    }

    @Synchronized
    fun get(bucket: String, key: String): ByteArray? = objects["$bucket/$key"]

    /** After [parts] more parts of multipart uploads, the storage answers 503 until [comeBack]. */
    @Synchronized
    fun goDownAfterParts(parts: Int) {
        partsLeft = parts
    }

    @Synchronized
    fun comeBack() {
        partsLeft = Int.MAX_VALUE
    }

    /** One request a connection: read it, answer it, close. */
    private fun serve(connection: Socket) = connection.use {
        try {
            val input = BufferedInputStream(it.getInputStream())
            val (method, target) = line(input).split(' ').let { parts -> parts[0] to parts[1] }
            val headers = generateSequence { line(input).takeIf { header -> header.isNotEmpty() } }
                .associate { header -> header.substringBefore(':').trim().lowercase(Locale.ROOT) to header.substringAfter(':').trim() }
            val body = when {
                headers["transfer-encoding"].equals("chunked", true) -> chunks(input)
                else -> input.readNBytes(headers["content-length"]?.toInt() ?: 0)
            }
            val uri = URI(target)
            val query = (uri.rawQuery ?: "").split('&').filter { pair -> pair.isNotEmpty() }.associate { pair ->
                URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            val response = handle(Request(method, uri.path, query, body))
            val out = it.getOutputStream()
            val head = StringBuilder("HTTP/1.1 ${response.status} ${if (response.status < 300) "OK" else "Refused"}\r\n")
            response.headers["Content-Type"] = response.type
            response.headers["Content-Length"] = response.body.size.toString()
            response.headers["x-oss-request-id"] = UUID.randomUUID().toString()
            response.headers["Connection"] = "close"
            response.headers.forEach { (name, value) -> head.append("$name: $value\r\n") }
            out.write(head.append("\r\n").toString().toByteArray())
            if (method != "HEAD") out.write(response.body)
            out.flush()
        } catch (e: Exception) {
            println("OSS stand-in: $e")
        }
    }

    private fun line(input: InputStream): String {
        val bytes = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c == -1 || c == '\n'.code) break
            if (c != '\r'.code) bytes.write(c)
        }
        return bytes.toString("UTF-8")
    }

    private fun chunks(input: InputStream): ByteArray {
        val all = ByteArrayOutputStream()
        while (true) {
            val size = line(input).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            all.write(input.readNBytes(size))
            line(input)
        }
        while (line(input).isNotEmpty()) Unit
        return all.toByteArray()
    }

    private fun handle(request: Request): Response = try {
        if (request.path.startsWith("/api/xsas/v3/auth/media/")) token(request) else synchronized(this) { storage(request) }
    } catch (e: Refused) {
        val error = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>${e.code}</Code><Message>${xml(e.message ?: "")}</Message>" +
            "<RequestId>${UUID.randomUUID()}</RequestId><HostId>127.0.0.1</HostId></Error>"
        Response(e.http, error.toByteArray())
    }

    /** STS credentials for "bucket/dir", in the farm API's {success, code, msg, data} answer. */
    private fun token(request: Request): Response {
        val dir = when (request.path.substringAfterLast('/')) {
            "getToken" -> request.query["path"]
            "getAppLogToken" -> request.query["dir"]
            else -> null
        }
        if (dir.isNullOrEmpty()) {
            val answer = mapOf("success" to false, "code" to 400, "msg" to "no path given", "data" to null)
            return Response(400, gson.toJson(answer).toByteArray(), "application/json")
        }
        val info = mapOf(
            "accessKeyId" to "STS.${UUID.randomUUID()}",
            "accessKeySecret" to UUID.randomUUID().toString(),
            "securityToken" to UUID.randomUUID().toString(),
            "expiration" to utc("yyyy-MM-dd'T'HH:mm:ss'Z'", Date(System.currentTimeMillis() + tokenLifetimeMillis))
        )
        synchronized(this) { tokensIssued++ }
        val answer = mapOf("success" to true, "code" to 0, "msg" to "", "data" to mapOf("tokenPath" to "$bucket/$dir", "tokenInfo" to info))
        return Response(200, gson.toJson(answer).toByteArray(), "application/json")
    }

    private fun storage(request: Request): Response {
        val bucket = request.path.removePrefix("/").substringBefore('/')
        val key = request.path.removePrefix("/").substringAfter('/', "")
        val params = request.query
        val name = "$bucket/$key"
        return when (request.method) {
            "PUT" -> if ("uploadId" in params) {
                val upload = upload(params.getValue("uploadId"))
                if (partsLeft <= 0) throw Refused(503, "ServiceUnavailable", "The storage is down")
                partsLeft--
                upload.parts[params.getValue("partNumber").toInt()] = request.body
                Response(200).tagged(request.body)
            } else {
                objects[name] = request.body
                Response(200).tagged(request.body)
            }
            "HEAD", "GET" -> if ("uploadId" in params) {
                val upload = upload(params.getValue("uploadId"))
                xmlResponse(
                    "<ListPartsResult><Bucket>$bucket</Bucket><Key>${xml(key)}</Key><UploadId>${params["uploadId"]}</UploadId>" +
                        "<PartNumberMarker>0</PartNumberMarker><NextPartNumberMarker>${upload.parts.keys.maxOrNull() ?: 0}</NextPartNumberMarker>" +
                        "<MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>" +
                        upload.parts.entries.joinToString("") { (n, data) ->
                            "<Part><PartNumber>$n</PartNumber><LastModified>${utc("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Date())}</LastModified>" +
                                "<ETag>${etag(data)}</ETag><Size>${data.size}</Size></Part>"
                        } + "</ListPartsResult>"
                )
            } else {
                val data = objects[name] ?: throw Refused(404, "NoSuchKey", "The specified key does not exist.")
                Response(200, data, "application/octet-stream").tagged(data).apply {
                    headers["Last-Modified"] = utc("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Date())
                }
            }
            "POST" -> when {
                "uploads" in params -> {
                    val id = UUID.randomUUID().toString().replace("-", "")
                    uploads[id] = Upload()
                    xmlResponse("<InitiateMultipartUploadResult><Bucket>$bucket</Bucket><Key>${xml(key)}</Key><UploadId>$id</UploadId></InitiateMultipartUploadResult>")
                }
                "uploadId" in params -> {
                    val upload = upload(params.getValue("uploadId"))
                    val numbers = Regex("<PartNumber>(\\d+)</PartNumber>").findAll(String(request.body)).map { it.groupValues[1].toInt() }.toList()
                    if (numbers.isEmpty()) throw Refused(400, "MalformedXML", "No parts listed")
                    val data = numbers.map { upload.parts[it] ?: throw Refused(400, "InvalidPart", "Part $it was not uploaded") }
                        .fold(ByteArray(0)) { all, part -> all + part }
                    objects[name] = data
                    uploads.remove(params["uploadId"])
                    xmlResponse(
                        "<CompleteMultipartUploadResult><Location>$url${xml(name)}</Location><Bucket>$bucket</Bucket>" +
                            "<Key>${xml(key)}</Key><ETag>${etag(data)}</ETag></CompleteMultipartUploadResult>"
                    )
                }
                "append" in params -> {
                    val old = objects[name] ?: ByteArray(0)
                    if (params["position"]?.toLongOrNull() != old.size.toLong()) {
                        throw Refused(409, "PositionNotEqualToLength", "Position is not equal to file length")
                    }
                    val appended = old + request.body
                    objects[name] = appended
                    Response(200).tagged(appended).apply { headers["x-oss-next-append-position"] = (old.size + request.body.size).toString() }
                }
                else -> throw Refused(400, "InvalidArgument", "Unknown POST")
            }
            "DELETE" -> {
                if ("uploadId" in params) uploads.remove(params["uploadId"]) else objects.remove(name)
                Response(204)
            }
            else -> throw Refused(405, "MethodNotAllowed", "The method is not allowed")
        }
    }

    private fun xmlResponse(text: String) = Response(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>$text".toByteArray())

    private fun upload(id: String): Upload = uploads[id] ?: throw Refused(404, "NoSuchUpload", "The specified upload does not exist.")

    private fun Response.tagged(data: ByteArray) = apply {
        headers["ETag"] = etag(data)
    }

    private fun etag(data: ByteArray) =
        "\"" + MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02X".format(it) } + "\""

    private fun xml(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun utc(pattern: String, date: Date) =
        SimpleDateFormat(pattern, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
