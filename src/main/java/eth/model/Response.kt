package eth.model

class Response(val request: Request) {
    /** The transport's own headers (okhttp3.Headers for the OkHttp tasks). */
    var headers: Any? = null
    var body: ResponseBody? = null
}
