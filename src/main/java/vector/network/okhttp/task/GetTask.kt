/*
 * Builds a GET request that keeps request.headers and appends request.params to request.url as
 * query parameters. realRequest is rebuilt on every read, so it always reflects the current
 * params.
 */
package vector.network.okhttp.task

import eth.model.Request
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request.Builder

/**
 * GET with request.params as the query.
 */
open class GetTask<T>(httpClient: OkHttpClient, request: Request) : OkHttpTask<T>(httpClient, request) {

    override val realRequest: okhttp3.Request
        get() = Builder()
          .addHeaders(request.headers)
          .requestUrl(queryUrl())
          .get()
          .build()

    private fun queryUrl(): String? {
        val params = request.params
        if (params.isNullOrEmpty()) return request.url
        // A null URL, or one okhttp can't parse, comes back unchanged, without the params.
        val url = request.url?.toHttpUrlOrNull()?.newBuilder() ?: return request.url
        // Each value is turned into text with toString() before it is added.
        params.forEach { (k, v) -> url.addQueryParameter(k, v.toString()) }
        return url.build().toString()
    }
}
