/*
 * Wraps a response body so that the bytes read from it are counted and reported to an optional
 * listener as a percentage. The total defaults to the wrapped body's length, and the caller may
 * pass a different one. All reads go through one cached buffered source built over a counting
 * forwarding source.
 */
package vector.network.okhttp.body

import eth.ProgressListener
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
  private val body: ResponseBody,
  private val listener: ProgressListener? = null,
  private val contentLength: Long = body.contentLength()
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null
    private var time = 0L

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun contentLength(): Long {
        return contentLength
    }

    /**
     * The source is built once and cached, so repeated calls share one running byte count instead
     * of restarting it.
     */
    override fun source() = bufferedSource
      ?: source(body.source()).buffer().apply { bufferedSource = this }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            val totalContentLength = this@ProgressResponseBody.contentLength

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // At end of stream read returns -1, which adds nothing to the total.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0L
                val curr = System.currentTimeMillis()
                // Reports at most once per 500 ms, except when the total is reached. Unlike the
                // request side, the percent is passed on without a sign check.
                if (time == 0L || curr - time > 500 || totalBytesRead >= totalContentLength) {
                    time = curr
                    val percent = totalBytesRead / totalContentLength.toFloat() * 100
                    listener?.onProgress(percent, totalContentLength)
                }
                return bytesRead
            }
        }
    }

}
