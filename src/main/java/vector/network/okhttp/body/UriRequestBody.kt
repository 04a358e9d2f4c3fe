/*
 * Sends the content behind an Android content Uri as a request body, opening it through the app
 * context's content resolver only when the body is written.
 */
package vector.network.okhttp.body

import android.net.Uri
import com.ixrinix.logger.Logger as L
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import vector.appContext

class UriRequestBody(
  private val mediaType: MediaType?,
  private val uri: Uri
) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun writeTo(sink: BufferedSink) {
        appContext.contentResolver
          .openTypedAssetFileDescriptor(uri, "image/*", null)
          ?.createInputStream()
          ?.use { sink.writeAll(it.source()) } ?: L.e("UriRequestBody can not open inputStream with uri: $uri")
    }
}
