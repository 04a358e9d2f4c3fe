/*
 * Converts a raw Response from the Eth client into the type the caller asked for. A DownloadResult
 * request streams the body into the download cache. Anything else is read as a JSON envelope with
 * success, code, msg and data fields. A false success flag becomes an EthException, and codes 401,
 * 1008 and 1017 first notify the app through Bus or a dialog. On success the data field is
 * returned as text or deserialized with GSON, and parse or download failures surface as an
 * EthException with a localized message.
 */
package com.xa.xdk.net.converter

import com.xa.xdk.Bus
import com.xa.xdk.EventId
import com.xa.xdk.R
import com.xa.xdk.ext.getFileName
import com.xa.xdk.net.DownloadResult
import com.xa.xdk.net.GSON
import com.xa.xdk.util.Caching
import com.xa.xdk.util.KickOutFarmHelper
import com.ixrinix.logger.Logger
import eth.Converter
import eth.Eth
import eth.ext.paramUpperBound
import eth.model.EthException
import eth.model.Response
import eth.model.ResponseBody
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import org.json.JSONObject
import vector.util.Res

class CommonConverter : Converter {
    companion object {
        /**是否成功的标记*/
        const val TAG_SUCCESS = "success"

        /**消息标记*/
        const val TAG_MSG = "msg"

        /**Body标记*/
        const val TAG_DATA = "data"

        /**错误码*/
        const val TAG_CODE = "code"

        /**
         * Registers a new CommonConverter on the builder and returns that same builder, so the
         * call can sit in a builder chain.
         */
        fun Eth.Builder.commonConverter(): Eth.Builder {
            addConverter(CommonConverter())
            return this
        }
    }

    override fun <T> onResponse(result: Response): T? {
        // Only an exact match with DownloadResult takes the file path; every other type, null
        // included, goes to JSON parsing.
        val responseType: Type? = result.request.returnType?.paramUpperBound()
        //下载
        return if (responseType == DownloadResult::class.java) { //如果返回数据为下载文件类型
            download(result)
        } else onResponse(result, responseType)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> download(result: Response): T? {
        // The catch below wraps every failure, including the missing-body exception, so callers
        // see only the download_failed message.
        return try {
            (result.body?.byteStream ?: throw EthException(Res.getString(R.string.download_failed))).use {
                val downloadPath = File(Caching.getDownloadCacheDir())
                if (!downloadPath.exists() && !downloadPath.mkdirs()) {
                    throw FileNotFoundException()
                }

                // A file_name custom parameter takes precedence over the name derived from the
                // URL.
                val fileName = (result.request.customizeParams?.get("file_name")?.toString()
                        ?: result.request.url?.getFileName()).orEmpty()

                val target = File(downloadPath, fileName)
                val temp = File(downloadPath, "$fileName.temp")//临时文件
                if (!target.isInside(downloadPath) || !temp.isInside(downloadPath)) {
                    throw FileNotFoundException()
                }
                // RandomAccessFile in rw mode does not truncate, so a stale, longer temp file
                // would otherwise leave old bytes after the new content.
                if (temp.exists()) {
                    temp.delete()
                }
                // Copies in 256 KiB chunks until read returns -1; writing under the temp name
                // keeps a partial file from ever appearing under the target name.
                RandomAccessFile(temp, "rw").use { stream ->
                    var len = 0
                    val buffer = ByteArray(1024 * 256)
                    val input = it
                    while (input.read(buffer).also { s -> len = s } != -1) {
                        stream.write(buffer, 0, len)
                    }
                }
                temp.renameTo(target)
                Logger.t("NetworkLog").d("下载成功")
                DownloadResult().apply {
                    contentLength = result.body?.contentLength ?: 0
                    path = Caching.getDownloadCacheDir()
                    name = fileName
                } as T
            }
        } catch (e: Throwable) {
            throw EthException(Res.getString(R.string.download_failed))
        }
    }

    /**
     * Compares canonical paths, which resolve "..", against the base plus a trailing separator;
     * with base /cache/dl, /cache/dl/a.zip passes while /cache/dl2/a.zip fails, although it shares
     * the plain prefix.
     */
    private fun File.isInside(base: File): Boolean {
        val basePath = base.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return canonicalPath.startsWith(prefix)
    }

    private fun <T : Any?> onResponse(result: Response, responseType: Type?): T? {
        val rBody: ResponseBody? = result.body
        val rsBody: String? = rBody?.content
        // Null or empty content counts as a server error, and the whole Response is logged as JSON
        // for diagnosis.
        if (rsBody.isNullOrEmpty()) {
            Logger.t("NetworkLog").e("url: " + result.request.url + "\n接口返回数据为空:" + GSON.toJson(result))
            throw EthException(Res.getString(R.string.server_error))
        }
        //对外层数据进行判断
        val responseJsonObject = try {
            JSONObject(rsBody)
        } catch (e: Throwable) {
            Logger.t("NetworkLog").e("url: " + result.request.url + "\n外层数据解析失败:" + e.message)
            throw EthException(Res.getString(R.string.server_error))
        }

        // optBoolean yields false when the flag is missing, so such responses are also handled as
        // failures.
        if (!responseJsonObject.optBoolean(TAG_SUCCESS)) {
            Logger.t("NetworkLog").e("url: " + result.request.url + "\n" + rsBody)
            val code: String = responseJsonObject.optString(TAG_CODE)
            // A code that is not an integer, such as "E01", gives null and falls to the else
            // branch, which throws with the server's msg text.
            val codeInt = code.toIntOrNull()
            when (codeInt) {
                1 -> throw EthException(
                    code,
                    Res.getString(R.string.response_body_null)
                )
                2 -> throw EthException(code, Res.getString(R.string.cookie_null))
                // For example, {"success":false,"code":"401"} broadcasts NETWORK_TOKEN_INVALID
                // with true before throwing; 1008 sends the same event with false.
                401 -> {//接口token值过期
                    Bus.get().send(EventId.NETWORK_TOKEN_INVALID, true)
                    throw EthException(code, Res.getString(R.string.local_login_out_of_date))
                }
                403 -> throw EthException(code, Res.getString(R.string.account_auth_invalid))
                1008 -> {//登录过期
                    Bus.get().send(EventId.NETWORK_TOKEN_INVALID, false)
                    throw EthException(code, Res.getString(R.string.login_out_of_date))
                }
                1017 -> {//后台踢出合作农场
                    KickOutFarmHelper.showDialog()//弹窗
                    throw EthException(code, Res.getString(R.string.kick_out_organization))
                }
                else -> throw EthException(code, responseJsonObject.optString(TAG_MSG))
            }
        }
        // optString returns a nested object or array as JSON text, an empty string when data is
        // absent, and the text "null" when data is JSON null.
        val data = responseJsonObject.optString(TAG_DATA)
        Logger.t("NetworkLog").i("url: " + result.request.url + "\n" + rsBody)

        //json字符串解析成对象
        //解析一层body
        try {
            @Suppress("UNCHECKED_CAST")
            return if (responseType.isBase())
                data as T
            else {
                // A JSON null payload is parsed from an empty object instead, so an object type
                // yields an instance with unset fields rather than null.
                if (data == "null") {//服务端返回data=null
                    GSON.fromJson("{}", responseType)
                } else {
                    GSON.fromJson<T>(data, responseType)
                }
            }
        } catch (e: Throwable) {
            Logger.t("NetworkLog").e("url: " + result.request.url + "\n内层数据解析失败" + e.message)
            throw EthException(Res.getString(R.string.server_error))
        }

    }

}
