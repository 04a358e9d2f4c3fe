package eth.model

import java.lang.reflect.Type

/**
 * One call of a service method, built by ServiceMethod. Interceptors may change any field before
 * the Provider turns it into a Task.
 */
class Request {
    var url: String? = null
    var method: HttpMethod = HttpMethod.GET
    var headers: Map<String, Any>? = null

    /** Query or form fields; for a JSON body, the value under the key "" is sent alone. */
    var params: Map<String, Any>? = null
    var fileParams: Map<String, Any>? = null

    /** Flags for converters and tasks that are not sent, e.g. "file_name" for a download. */
    var customizeParams: Map<String, Any>? = null
    var contentType: ContentType = ContentType.DEFAULT
    var charset: Charset? = null

    /** The response body is handed on as a stream instead of being read into a string. */
    var stream: Boolean = false
    var canceled: Boolean = false

    /** The service method's generic return type; not serialized. */
    @Transient
    var returnType: Type? = null
}
