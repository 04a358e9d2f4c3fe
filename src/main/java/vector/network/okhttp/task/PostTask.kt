/*
 * Builds the OkHttp request from the eth Request: headers, then the URL, then a body encoded as
 * form fields or JSON. The body is wrapped in ProgressRequestBody, which reports to onProgress.
 * The overridable method step defaults to POST, and PUT and DELETE subclasses replace it.
 */
package vector.network.okhttp.task

import eth.model.ContentType
import eth.model.Request
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request.Builder
import okhttp3.RequestBody.Companion.toRequestBody
import vector.network.okhttp.body.ProgressRequestBody
import vector.network.okhttp.jsonDisEsc

open class PostTask<T>(httpClient: OkHttpClient, request: Request) : OkHttpTask<T>(httpClient, request) {

    /**
     * A getter, so each access builds a new request. OkHttpTask reads it once when it creates the
     * Call.
     */
    override val realRequest: okhttp3.Request
        get() = Builder()
          .addHeaders(request.headers)
          .requestUrl(request.url)
          .body(request)
          .build()

    private fun Builder.body(request: Request): Builder {
        val body = when (request.contentType) {
            ContentType.DEFAULT, ContentType.FORM
            -> FormBody.Builder().add(request.params).build()
            ContentType.JSON -> {
                // When params hold an EMPTY_KEY entry, only that entry's value is serialized. For
                // example, a list stored there is sent as the root value instead of inside a map.
                val realParams = when {
                    request.params?.containsKey(EMPTY_KEY) == true -> request.params?.get(EMPTY_KEY)
                    else -> request.params
                }
                val content = jsonDisEsc.toJson(realParams)
                var contentType = ContentType.JSON.type.toMediaTypeOrNull()
                val type: String? = request.charset?.type
                val charset = contentType?.charset()?.name()
                // When the request names a charset that differs from the JSON media type's own
                // charset, the media type is rebuilt as type/subtype with that charset.
                if (type != null && type != charset)
                    contentType = contentType?.let { "${it.type}/${it.subtype}; charset=$type".toMediaTypeOrNull() }
                content.toRequestBody(contentType)
            }
        }
        method(ProgressRequestBody(body, onProgress))
        return this
    }

    protected open fun Builder.method(progressBody: ProgressRequestBody) {
        post(progressBody)
    }

    private fun FormBody.Builder.add(params: Map<String, Any>?): FormBody.Builder {
        if (params != null)
            params.forEach { (k, v) -> add(k, v.toString()) }
        return this
    }

    companion object {
        private const val EMPTY_KEY = ""
    }
}
