// Stand-in for the servers that login reaches and that are outside this tree: the account API
// (AuthApi: codes, login, register, reset, tokens, profile, giving up a cancellation), the
// permission check (ApiCheckPermission), the splash poster and the agreement times (PosterApi),
// the pages the login screens open (agreement, privacy policy, reason of a cancellation), and the
// identity check's certify API (AuthApi2: its status, Qiniu upload tokens, the photos for a manual
// review; it has no ID-card or face service, so it answers as one that can't verify).
// A small HTTP server on the JDK's com.sun.net.httpserver, on loopback only. It speaks the paths,
// parameters and JSON shapes of those API interfaces and keeps what it was told in memory. It
// sends no SMS: each code it issues is printed to the console and kept for lastCode. Refusals are
// HTTP errors whose body is {status, message, data}, the shape ExceptionHandler reads.
package signin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.util.Base64
import java.util.UUID
import java.util.Locale
import java.util.Random
import qiniu.formParts
import qiniu.sign

/**
 * The sign-in stand-in. Start it, point the app's server setting at [url], and tell it what the
 * real servers would know (accounts, permissions, cancellations, a poster).
 *
 * @param seed the codes come from a generator with this seed, so the same steps get the same
 * codes in every run.
 */
class SignInServer(seed: Long = 1) {

    class Account(val id: Long, val guid: String, val icc: Int, val phone: String, var password: String) {
        var name = phone
        var username = phone
        var avatar = ""
        var avatarImage: ByteArray? = null

        /** 1: the identity check is passed. Accounts count as checked unless the test says
         * otherwise. */
        var identity = 1

        /** 1: photos were handed in and wait for a manual review (while [identity] is 0). */
        var verifyType = 0

        /** The manual review asked for: the name, the ID number and the upload keys of the photos. */
        var review: Review? = null

        /** The liveness tokens issued to this account. */
        val bizTokens = mutableListOf<String>()
        var area = "zh"
        val permissions = mutableSetOf<String>()
        var cancellation: Cancellation? = null
        var accessToken = ""
        var refreshToken = ""
    }

    /** A cancellation of an account that is under way; [auditStatus] 3 can no longer be given up. */
    class Cancellation(val auditStatus: Int, val message: String, val remark: String) {
        val applyGuid: String = UUID.randomUUID().toString()
    }

    class Review(val name: String, val number: String, val photos: List<String>)

    /** The splash poster: a PNG image and the page a tap on it opens. */
    class Poster(val image: ByteArray, val detailUrl: String = "", val detailTitle: String = "")

    private open class Refused(val http: Int, val status: Int, message: String) : Exception(message)

    private val random = Random(seed)
    private val gson = Gson()
    private val accounts = mutableListOf<Account>()
    private val codes = HashMap<String, String>()
    private val tickets = HashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Seconds an access token lasts. */
    var tokenLifetime = 7200L

    /** Seconds since 1970 when the agreement and the privacy policy last changed. */
    @Volatile
    var agreementUpdatedAt = System.currentTimeMillis() / 1000

    @Volatile
    var poster: Poster? = null

    /** The Qiniu account that the upload tokens are signed for, and its bucket. */
    val uploadAccessKey = UUID.randomUUID().toString()
    val uploadSecretKey = UUID.randomUUID().toString()
    val uploadBucket = "certify"

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): SignInServer = apply {
        server.createContext("/") { exchange -> synchronized(this) { handle(exchange) } }
        server.start()
        println("sign-in stand-in: listening on $url")
    }

    fun stop() = server.stop(0)

    /** The last code issued to the phone, null when none is open. */
    @Synchronized
    fun lastCode(icc: Int, phone: String): String? = codes[key(icc, phone)]

    @Synchronized
    fun account(icc: Int, phone: String): Account? = accounts.find { it.icc == icc && it.phone == phone }

    /** An account that exists before the run, as one registered earlier would. */
    @Synchronized
    fun addAccount(icc: Int, phone: String, password: String): Account =
        Account(accounts.size + 1L, UUID.randomUUID().toString(), icc, phone, password).also { accounts += it }

    private fun key(icc: Int, phone: String) = "$icc $phone"

    private fun handle(exchange: HttpExchange) {
        try {
            val params = params(exchange)
            val path = exchange.requestURI.path
            val data: Any? = when (path) {
                "/app/home/sms_code" -> sendCode(params)
                "/app/home/check_code" -> checkCode(params)
                "/app/home/check_account_exist" -> mapOf("exist" to (find(params) != null))
                "/oauth2/token/access_token" -> passwordLogin(params)
                "/app/home/sms_login_new" -> login(ticket(params))
                "/app/home/sms_login_register_new" -> register(params)
                "/app/home/reset_password" -> ticket(params).let { it.password = params["password"].orEmpty(); null }
                "/oauth2/token/refresh_token" -> refresh(params)
                "/user/giveUpCancellation" -> giveUpCancellation(params)
                "/app/user/updateUserNickname" -> user(exchange).let { it.name = params["nickname"].orEmpty(); null }
                "/app/user/updateUserAvatar" -> updateAvatar(exchange)
                "/app/user/check_permissions" -> checkPermissions(params)
                "/app_config_api/splash/" -> posterAnswer()
                "/app/certify/getVerifyStatus" -> user(exchange).let {
                    mapOf("verify_result" to it.identity, "verify_type" to it.verifyType)
                }
                "/common/upload/getQiNiuToken" -> user(exchange).let { mapOf("token" to uploadToken()) }
                "/app/certify/manualVerify" -> manualVerify(user(exchange), params)
                "/app/certify/getNewBizToken" -> bizToken(user(exchange), params)
                "/app/certify/ocrIdCard" -> user(exchange).let { throw Refused(503, 503, "The ID card can't be read here") }
                "/app/certify/faceIdNewVerify" -> user(exchange).let { throw Refused(503, 503, "The face can't be verified here") }
                "/app_config_api/agreement/latest/" -> listOf(
                    mapOf("agreement_id" to 1, "agreement_updated_at" to agreementUpdatedAt, "agreement_uuid" to "agreement")
                )
                else -> return files(exchange, path, params)
            }
            reply(exchange, 200, mapOf("status" to 200, "message" to "ok", "data" to data))
        } catch (e: Refused) {
            reply(exchange, e.http, mapOf("status" to e.status, "message" to e.message, "data" to data(e)))
        } catch (e: Exception) {
            e.printStackTrace()
            reply(exchange, 500, mapOf("status" to 500, "message" to e.toString()))
        }
    }

    private fun data(e: Refused): Any? = (e as? CancellationRefused)?.let {
        val c = it.cancellation
        mapOf(
            "apply_guid" to c.applyGuid, "execution_at" to 0, "audit_status" to c.auditStatus,
            "cancellation_message" to mapOf("nf_app" to mapOf("message" to c.message, "remark" to c.remark))
        )
    }

    private class CancellationRefused(val cancellation: Cancellation) :
        Refused(403, 4004, "The account is being cancelled")

    private fun find(params: Map<String, String>) = accounts.find {
        it.icc == params["icc"]?.toIntOrNull() && it.phone == params["phone"]
    }

    private fun sendCode(params: Map<String, String>): Any? {
        val icc = params["icc"]?.toIntOrNull() ?: throw Refused(400, 400, "No area code")
        val phone = params["phone"].orEmpty()
        if (phone.length < 6) throw Refused(400, 400, "Not a phone number")
        find(params)?.cancellation?.let { throw CancellationRefused(it) }
        val code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        codes[key(icc, phone)] = code
        println("sign-in stand-in: SMS code $code for +$icc $phone")
        return null
    }

    /** A right code is used up and answered with a ticket that the next call of that phone needs. */
    private fun checkCode(params: Map<String, String>): Any {
        val ticket = UUID.randomUUID().toString()
        tickets[take(codes, params)] = ticket
        return mapOf("verify_code" to ticket)
    }

    /** Uses up the ticket that checking the code gave the phone. */
    private fun useTicket(params: Map<String, String>) {
        take(tickets, params)
    }

    /** Uses up the phone's entry of [open] when it is the verify_code given; returns the phone's key. */
    private fun take(open: MutableMap<String, String>, params: Map<String, String>): String {
        val key = key(params["icc"]?.toIntOrNull() ?: 0, params["phone"].orEmpty())
        if (open[key] == null || open[key] != params["verify_code"]) throw Refused(400, 400, "The code is wrong")
        open.remove(key)
        return key
    }

    /** The account of a phone whose code was checked. */
    private fun ticket(params: Map<String, String>): Account {
        useTicket(params)
        return find(params) ?: throw Refused(404, 404, "No account has this phone number")
    }

    private fun register(params: Map<String, String>): Any {
        useTicket(params)
        if (find(params) != null) throw Refused(400, 400, "This phone has an account")
        return login(addAccount(params["icc"]?.toIntOrNull() ?: 0, params["phone"].orEmpty(), params["password"].orEmpty()))
    }

    private fun passwordLogin(params: Map<String, String>): Any {
        val name = params["username"].orEmpty()
        val icc = params["icc"]?.toIntOrNull()
        val account = accounts.find { if (icc == null) it.username == name else it.icc == icc && it.phone == name }
        if (account == null || account.password.isEmpty() || account.password != params["password"]) {
            throw Refused(400, 400, "The user name or the password is wrong")
        }
        return login(account)
    }

    private fun login(account: Account): Any {
        account.cancellation?.let { throw CancellationRefused(it) }
        account.accessToken = UUID.randomUUID().toString()
        account.refreshToken = UUID.randomUUID().toString()
        val now = System.currentTimeMillis() / 1000
        return mapOf(
            "access_token" to account.accessToken, "refresh_token" to account.refreshToken,
            "expire_in" to now + tokenLifetime, "refresh_token_expire_in" to now + 30 * 24 * 3600,
            "identity" to account.identity, "guid" to account.guid, "id" to account.id,
            "name" to account.name, "username" to account.username, "avatar" to account.avatar,
            "mobile" to account.phone, "icc" to account.icc.toString(), "token" to account.accessToken,
            "area" to account.area
        )
    }

    private fun refresh(params: Map<String, String>): Any {
        val token = params["refresh_token"]
        val account = accounts.find { params["grant_type"] == "refresh_token" && it.refreshToken == token }
            ?: throw Refused(401, 4302, "The refresh token is not valid")
        return login(account)
    }

    private fun user(exchange: HttpExchange): Account {
        val token = exchange.requestHeaders.getFirst("token")
        return accounts.find { token != null && it.accessToken == token }
            ?: throw Refused(401, 4301, "The access token is not valid")
    }

    private fun giveUpCancellation(params: Map<String, String>): Any? {
        val account = accounts.find { it.cancellation?.applyGuid == params["apply_guid"] }
            ?: throw Refused(404, 404, "No cancellation has this id")
        if (account.cancellation!!.auditStatus == 3) throw Refused(400, 400, "The cancellation is done")
        account.cancellation = null
        return null
    }

    /** A Qiniu upload token: the access key, the HMAC-SHA1 of the put policy, and the policy. */
    private fun uploadToken(): String {
        val deadline = System.currentTimeMillis() / 1000 + 3600
        val policy = Base64.getUrlEncoder().encodeToString(
            gson.toJson(mapOf("scope" to uploadBucket, "deadline" to deadline)).toByteArray()
        )
        return "$uploadAccessKey:${sign(uploadSecretKey, policy)}:$policy"
    }

    /** Keeps the name, number and photo keys for the review, and the account waits for it. */
    private fun manualVerify(account: Account, params: Map<String, String>): Any? {
        val photos = gson.fromJson(params["photos"] ?: "[]", JsonArray::class.java).map { it.asString }
        if (params["name"].isNullOrEmpty() || params["number"].isNullOrEmpty() || photos.size != 3 || photos.any { it.isEmpty() }) {
            throw Refused(400, 400, "A name, an ID number and three photos are needed")
        }
        account.review = Review(params["name"]!!, params["number"]!!, photos)
        account.verifyType = 1
        return null
    }

    private fun bizToken(account: Account, params: Map<String, String>): Any {
        if (params["name"].isNullOrEmpty() || params["number"].isNullOrEmpty()) {
            throw Refused(400, 400, "A name and an ID number are needed")
        }
        return mapOf("biz_token" to UUID.randomUUID().toString().also { account.bizTokens += it })
    }

    private fun updateAvatar(exchange: HttpExchange): Any {
        val account = user(exchange)
        account.avatarImage = formParts(exchange)?.get("avatar")
            ?: throw Refused(400, 400, "No avatar")
        account.avatar = "${url}avatar/${account.guid}?v=${System.nanoTime()}"
        return mapOf("avatar" to account.avatar)
    }

    private fun checkPermissions(params: Map<String, String>): Any {
        val account = accounts.find { it.guid == params["user_uid"] }
        val names = gson.fromJson(params["permissions"] ?: "[]", JsonArray::class.java).map { it.asString }
        return names.associateWith { account?.permissions?.contains(it) == true }
    }

    private fun posterAnswer(): Any {
        val poster = poster ?: return mapOf("imageList" to emptyList<Any>(), "isDisplay" to 0)
        val header = ByteBuffer.wrap(poster.image, 16, 8)
        val image = mapOf(
            "detailTitle" to poster.detailTitle, "detailUrl" to poster.detailUrl,
            "imgUrl" to "${url}poster/${poster.image.contentHashCode().toUInt()}.png",
            "imgWidth" to header.int, "imgHeight" to header.int, "isShow" to 1
        )
        return mapOf("imageList" to listOf(image), "isDisplay" to 1)
    }

    /** Images and the pages the login screens open. */
    private fun files(exchange: HttpExchange, path: String, params: Map<String, String>) {
        val avatar = accounts.find { path == "/avatar/${it.guid}" }?.avatarImage
        val (type, body) = when {
            path.startsWith("/poster/") && poster != null -> "image/png" to poster!!.image
            avatar != null -> "application/octet-stream" to avatar
            path == "/agreement" -> page("User Agreement", "The user agreement of the sign-in stand-in.")
            path == "/privacy" -> page("Privacy Policy", "The privacy policy of the sign-in stand-in.")
            path == "/close-account/reason" -> accounts.mapNotNull { it.cancellation }
                .find { it.applyGuid == params["id"] }?.let { page(it.message, it.remark) }
            else -> null
        } ?: return reply(exchange, 404, mapOf("status" to 404, "message" to "Not found: $path"))
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun page(title: String, text: String) =
        "text/html; charset=utf-8" to "<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>".toByteArray()

    /** The query and, for a form, the body's fields. */
    private fun params(exchange: HttpExchange): Map<String, String> {
        val form = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
            String(exchange.requestBody.readBytes())
        } else ""
        return (exchange.requestURI.rawQuery.orEmpty() + "&" + form).split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    }

    private fun reply(exchange: HttpExchange, code: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
