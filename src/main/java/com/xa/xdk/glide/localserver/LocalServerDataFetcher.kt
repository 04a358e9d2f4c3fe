/*
 * Glide data fetcher that supplies an image InputStream for a URL and prefers a locally cached
 * file over the network. loadData runs on a sub-thread. It first derives a relative path from the
 * URL's last two segments and opens the matching local file. Only when there is no such file does
 * it rewrite the URL through getLocalServeImageUrl and send a synchronous OkHttp GET. Whichever
 * stream reaches the callback is kept in imageInputStream, so cleanup or cancel can close it
 * afterwards.
 */
package com.xa.xdk.glide.localserver

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.xa.xdk.getLocalFilePathByRelativePath
import com.xa.xdk.sp.SpApp
import com.xa.xdk.util.ConnectStatusManager

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

import vector.ext.runOnSubThread

class LocalServerDataFetcher(private val url: String) : DataFetcher<InputStream> {
    /**
     * Each fetcher has its own client; fetchStream calls it synchronously on the sub-thread
     * started by loadData.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder().build()
    /**
     * Holds the stream last delivered to the callback; closeImageInputStream closes it and resets
     * it to null.
     */
    private var imageInputStream: InputStream? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        runOnSubThread {
            // Checked before any network access, so an existing cached file always wins over the
            // server copy.
            val localFileInputStream = getLocalFileInputStream(url)
            if (localFileInputStream != null) {
                //加载本地图片
                imageInputStream = localFileInputStream
                imageInputStream.apply {
                    callback.onDataReady(imageInputStream)
                }
                return@runOnSubThread
            }
            // The URL is rewritten only after the local lookup fails; a URL without the
            // placeholder host passes through unchanged.
            val realUrl = getLocalServeImageUrl(url)
            try {
                val netImageInputStream = fetchStream(realUrl)
                if (netImageInputStream != null) {
                    imageInputStream = netImageInputStream
                    imageInputStream.apply {
                        callback.onDataReady(imageInputStream)
                    }
                } else {
                    callback.onLoadFailed(Exception("根据图片url获取的输入流为空!"))
                }
            } catch (e: Exception) {
                // Network and I/O errors from the request are wrapped and reported as a load
                // failure instead of escaping the sub-thread.
                callback.onLoadFailed(Exception(e))
            }


        }
    }

    // 获取本地缓存文件的输入流
    private fun getLocalFileInputStream(url: String): InputStream? {
        // The relative path is the last two segments. For a URL ending in /img/a.jpg, the last
        // slash comes before a.jpg and the one before it comes before img, which gives img/a.jpg.
        // With one slash or none, the second lastIndexOf yields -1 and the whole string is used.
        val indexOf = url.lastIndexOf("/")
        val lastIndexOf = url.lastIndexOf("/", indexOf - 1)
        val relativePath: String = url.substring(lastIndexOf + 1)
        val localFilePath = getLocalFilePathByRelativePath(relativePath)
        // A null path from getLocalFilePathByRelativePath and a path with no file on disk both
        // mean there is no cached copy, and loadData then falls back to the network.
        return if (localFilePath != null) {
            val file = File(localFilePath)
            if (file.exists()) {
                FileInputStream(localFilePath)
            } else {
                null
            }
        } else {
            null
        }

    }

    /**
     * cleanup and cancel close the same stream, so it is released whichever one Glide calls.
     */
    override fun cleanup() {
        closeImageInputStream()
    }

    override fun cancel() {
        closeImageInputStream()
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    /**
     * 通过http获取图片的字节流
     * @description 1、http get 2、同步请求 3、请求成功返回一个response 4、然后获取这个response的inputStream
     * @param imageUrl
     * @return
     */
    private fun fetchStream(imageUrl: String): InputStream? {
        var inputStream: InputStream? = null
        val imageRequest = Request.Builder().url(imageUrl).get().build()
        // execute blocks until the response arrives; a null body leaves the result null, and
        // loadData reports that as a failure.
        val responseBody = okHttpClient.newCall(imageRequest).execute().body
        if (responseBody != null) {
            inputStream = responseBody.byteStream()
        }
        return inputStream
    }

    private fun closeImageInputStream() {
        try {
            imageInputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The field is reset in finally so that a later call, such as cleanup after cancel,
            // finds null and does nothing.
            imageInputStream = null
        }
    }

    companion object {
        private const val PLACE_HOLD_HOST = "http://media.ls.vendor.example"
        /**
         * Only URLs on the placeholder host are rewritten. When remote-connected, the host prefix
         * is replaced by the remote server site. Otherwise it is replaced by the local server site
         * and, if the result parses as an HttpUrl, its port is set to 8001 while the scheme and
         * host are kept. A result that does not parse is returned as the plain replacement.
         */
        fun getLocalServeImageUrl(url: String): String {
            if (!url.startsWith(PLACE_HOLD_HOST)) return url
            var tempImageUrl = if (ConnectStatusManager.isRemoteConnect()) {
                url.replace(PLACE_HOLD_HOST, SpApp.getRemoteServerSite())
            } else {
                val replace = url.replace(PLACE_HOLD_HOST, SpApp.getLocalServerSite())
                val parse = replace.toHttpUrlOrNull()
                parse?.let {
                    val imageUrl: String = parse.newBuilder().scheme(parse.scheme)
                        .host(parse.host).port(8001).build()
                        .toString()
                    return@let imageUrl
                } ?: replace
            }
            return tempImageUrl
        }
    }
}
