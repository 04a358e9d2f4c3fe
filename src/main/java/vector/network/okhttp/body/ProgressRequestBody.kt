/*
 * Wraps another request body so that the bytes written to the network are counted and reported to
 * an optional listener as a percentage. The type and length come straight from the wrapped body.
 * writeTo sends its output through a counting forwarding sink. The time field is shared by every
 * write of one instance and limits how often progress is reported.
 */
package vector.network.okhttp.body

import eth.ProgressListener
import com.ixrinix.logger.Logger as L
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import java.io.IOException

class ProgressRequestBody(
  private val body: RequestBody,
  private val listener: ProgressListener? = null
) : RequestBody() {

    private lateinit var bufferedSink: BufferedSink
    private var time = 0L

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun contentLength(): Long {
        return body.contentLength()
    }

    /**
     * Each call wraps the sink in a new counting sink, so the byte count restarts. Errors while
     * writing are logged here and rethrown.
     */
    override fun writeTo(sink: BufferedSink) {
        try {
            bufferedSink = sink(sink).buffer()
            body.writeTo(bufferedSink)
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush()
        } catch (e: Exception) {
            L.e("ProgressRequestBody writeTo exception: ${e.message}")
            throw e as? IOException ?: IOException(e)
        }
    }

    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            var contentLength = 0L
            var bytesWritten = 0L
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The length is read on the first write. A wrapped body that reports -1 (unknown
                // length) gives a negative percent, and the sign check below drops that report.
                if (contentLength == 0L) contentLength = contentLength()
                bytesWritten += byteCount
                val curr = System.currentTimeMillis()
                // Reports the first write, the final write, and otherwise at most one write per
                // 500 ms. For 1000 bytes written as 400, then 400 after 200 ms, then 200, this
                // reports 40%, skips, then reports 100%.
                if (time == 0L || curr - time > 500 || bytesWritten >= contentLength) {
                    time = curr
                    val percent = (bytesWritten / contentLength.toFloat()) * 100
                    if (percent >= 0) listener?.onProgress(percent, contentLength)
                }
            }
        }

    }
}
