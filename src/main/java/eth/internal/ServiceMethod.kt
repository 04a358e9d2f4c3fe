/*
 * Turns one reflective service-method call into a Request. Method annotations fix the HTTP method,
 * the path template and the stream flag. Then each non-null argument is sorted by its parameter
 * annotations into path substitutions, query fields, headers, files or a full url. Empty maps are
 * stored as null, so later code can test for null alone.
 */
package eth.internal

import eth.annotation.method.Stream
import eth.annotation.method.type.Delete
import eth.annotation.method.type.Get
import eth.annotation.method.type.GetDownload
import eth.annotation.method.type.Post
import eth.annotation.method.type.PostDownload
import eth.annotation.method.type.Put
import eth.annotation.method.type.Upload
import eth.annotation.param.File
import eth.annotation.param.Header
import eth.annotation.param.Path
import eth.annotation.param.Query
import eth.annotation.param.Url
import eth.model.ContentType
import eth.model.HttpMethod
import eth.model.Request
import java.lang.reflect.Method

/**
 * Reads a service method's annotations and its arguments into a [Request]. Null arguments are
 * left out.
 */
object ServiceMethod {

    fun method(baseUrl: String?, method: Method, args: Array<Any?>?): Request {
        val request = Request()
        var path: String? = null
        // Stream only sets the flag, so a method needs one verb annotation besides it; with
        // several verbs, the last in array order wins.
        method.annotations.forEach {
            when (it) {
                is Get -> path = it.value.also { request.method = HttpMethod.GET }
                is Post -> path = it.value.also { request.method = HttpMethod.POST }
                is Put -> path = it.value.also { request.method = HttpMethod.PUT }
                is Delete -> path = it.value.also { request.method = HttpMethod.DELETE }
                is Upload -> path = it.value.also { request.method = HttpMethod.UPLOAD; request.contentType = ContentType.FORM }
                is GetDownload -> path = it.value.also { request.method = HttpMethod.GET_DOWNLOAD }
                is PostDownload -> path = it.value.also { request.method = HttpMethod.POST_DOWNLOAD }
                is Stream -> request.stream = it.value
            }
        }
        // Kept mutable so each @Path argument can replace its placeholder in turn.
        var realPath = path ?: throw IllegalArgumentException("${method.name} has no request method annotation")
        var url: String? = null
        val headers = LinkedHashMap<String, Any>()
        val params = LinkedHashMap<String, Any>()
        val fileParams = LinkedHashMap<String, Any>()
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            val arg = args?.getOrNull(i) ?: return@forEachIndexed
            annotations.forEach {
                when (it) {
                    is Path -> realPath = realPath.replace("{${it.value}}", arg.toString())
                    is Query -> params[it.value] = arg
                    is Header -> headers[it.value] = arg
                    is File -> fileParams[it.value] = arg
                    is Url -> url = arg.toString()
                }
            }
        }
        request.url = url ?: join(baseUrl, realPath)
        request.headers = headers.takeIf { it.isNotEmpty() }
        request.params = params.takeIf { it.isNotEmpty() }
        request.fileParams = fileParams.takeIf { it.isNotEmpty() }
        request.returnType = method.genericReturnType
        return request
    }

    /**
     * Either side empty returns the other unchanged; otherwise both are trimmed so exactly one
     * slash joins them.
     */
    private fun join(baseUrl: String?, path: String): String = when {
        baseUrl.isNullOrEmpty() -> path
        path.isEmpty() -> baseUrl
        else -> baseUrl.trimEnd('/') + "/" + path.trimStart('/')
    }
}
