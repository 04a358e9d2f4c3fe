package eth.model

import java.io.InputStream

/**
 * Holds either the whole body as [content] or, for downloads and streams, the open [byteStream].
 */
class ResponseBody {
    var content: String? = null

    @Transient
    var byteStream: InputStream? = null
    var contentLength: Long? = null
}
