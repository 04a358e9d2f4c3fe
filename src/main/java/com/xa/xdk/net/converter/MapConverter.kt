/*
 * Converts Eth responses whose JSON uses status, info and data fields, and also handles
 * DownloadResult requests by streaming the body into the download cache. A non-zero status becomes
 * an EthException carrying the server's info text, unless the request carries the
 * custom_key_ignore_check_status parameter. When the data key is absent, the whole JSON object is
 * used as the payload. The payload is then returned as text or deserialized with GSON.
 */
package com.xa.xdk.net.converter

import com.xa.xdk.R
import com.xa.xdk.ext.getFileName
import com.xa.xdk.net.DownloadResult
import com.xa.xdk.net.GSON
import com.xa.xdk.util.Caching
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

class MapConverter : Converter {

    companion object {
        /**Body标记*/
        const val TAG_DATA = "data"

        /**错误状态码*/
        const val TAG_STATUS = "status"

        const val TAG_MSG = "info"

        /**
         * Adds a MapConverter to the builder and returns that builder for chaining.
         */
        fun Eth.Builder.mapConverter(): Eth.Builder {
            addConverter(MapConverter())
            return this
        }
    }

    override fun <T> onResponse(result: Response): T? {
        val responseType: Type? = result.request.returnType?.paramUpperBound()
        //下载
        return if (responseType == DownloadResult::class.java) { //如果返回数据为下载文件类型
            download(result)
        } else onResponse(result, responseType)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> download(result: Response): T? {
        // All failures, including a missing body stream, are rethrown as one EthException with the
        // download_failed message.
        return try {
            (result.body?.byteStream ?: throw EthException(Res.getString(R.string.download_failed))).use {
                val downloadPath = File(Caching.getDownloadCacheDir())
                if (!downloadPath.exists() && !downloadPath.mkdirs()) {
                    throw FileNotFoundException()
                }

                val fileName = (result.request.customizeParams?.get("file_name")?.toString()
                        ?: result.request.url?.getFileName()).orEmpty()

                val target = File(downloadPath, fileName)
                val temp = File(downloadPath, "$fileName.temp")//临时文件
                // The canonical-path check keeps names such as "../x" from writing outside the
                // cache directory.
                if (!target.isInside(downloadPath) || !temp.isInside(downloadPath)) {
                    throw FileNotFoundException()
                }
                // Deleting first matters because rw mode keeps existing bytes past the new end of
                // the file.
                if (temp.exists()) {
                    temp.delete()
                }
                RandomAccessFile(temp, "rw").use { stream ->
                    var len = 0
                    val buffer = ByteArray(1024 * 256)
                    val input = it
                    while (input.read(buffer).also { s -> len = s } != -1) {
                        stream.write(buffer, 0, len)
                    }
                }
                // The copy appears under its real name only after the full stream has been written
                // to the temp file.
                temp.renameTo(target)
                Logger.d("下载成功")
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
     * Appending the separator stops a sibling such as /cache/dl2 from matching the base /cache/dl
     * by plain string prefix.
     */
    private fun File.isInside(base: File): Boolean {
        val basePath = base.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return canonicalPath.startsWith(prefix)
    }

    private fun <T : Any?> onResponse(result: Response, responseType: Type?): T? {
        val rBody: ResponseBody? = result.body
        val rsBody: String? = rBody?.content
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

        // Only the presence of the key counts; its value is not read, so even a value of false
        // disables the status check.
        if (result.request.customizeParams?.containsKey("custom_key_ignore_check_status") != true) {
            //未设置忽略时检查状态码
            if (responseJsonObject.optInt(TAG_STATUS) != 0) {
                Logger.t("NetworkLog").e("url: " + result.request.url + "\n" + rsBody)
                // The status is read again as a string because it is passed to EthException as
                // text, for example "5" together with the info message.
                val code: String = responseJsonObject.optString(TAG_STATUS)
                val msg = responseJsonObject.optString(TAG_MSG)
                throw EthException(code, msg)
            }
        }

        // For {"status":0,"list":[1]} there is no data key, so the whole object's text is parsed
        // into the return type.
        val data = if (responseJsonObject.has(TAG_DATA)) responseJsonObject.optString(TAG_DATA) else responseJsonObject.toString()

        Logger.t("NetworkLog").i("url: " + result.request.url + "\n" + rsBody)

        //json字符串解析成对象
        //解析一层body
        try {
            @Suppress("UNCHECKED_CAST")
            return if (responseType.isBase())
                data as T
            else {
                // optString hands over JSON null as the string "null", which is replaced by an
                // empty object before GSON parsing.
                if (data == "null") {//服务端返回data=null
                    GSON.fromJson("{}", responseType)
                } else {
                    GSON.fromJson<T>(data, responseType)
                }
            }
        } catch (e: Throwable) {
            // Inner parse failures reach the caller only as the generic server_error message.
            Logger.t("NetworkLog").e("url: " + result.request.url + "\n内层数据解析失败" + e.message)
            throw EthException(Res.getString(R.string.server_error))
        }

    }

}
