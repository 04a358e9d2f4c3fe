/*
 * Builds an OkHttp multipart upload request from the app's Request model. realRequest copies the
 * headers and URL, then body() checks that the content type is multipart. It adds each plain param
 * as a text part and each file param as a file part, read from a content Uri or a local path. It
 * then wraps the multipart body in ProgressRequestBody and attaches it as PUT or POST. fixUriPath
 * and partMediaType supply the part file names and part media types.
 */
package vector.network.okhttp.task

import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import eth.model.ContentType
import eth.model.HttpMethod
import eth.model.Request
import com.ixrinix.logger.Logger as L
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import vector.appContext
import vector.ext.isUri
import vector.network.okhttp.body.ProgressRequestBody
import vector.network.okhttp.body.UriRequestBody
import java.io.File
import java.net.URLConnection
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.UUID

class UploadTask<T>(httpClient: OkHttpClient, request: Request) : OkHttpTask<T>(httpClient, request) {
    /**
     * A new request, body and part set are built on every read of this property, so file parts get
     * fresh random name prefixes each time.
     */
    override val realRequest: okhttp3.Request
        get() = body(okhttp3.Request.Builder().addHeaders(request.headers).requestUrl(request.url), request).build()

    private fun body(builder: okhttp3.Request.Builder, request: Request): okhttp3.Request.Builder {
        if (!request.contentType.type.contains("multipart")) {
            throw Exception("you can use other ${HttpMethod::class.java.simpleName} or set other ${ContentType::class.java.simpleName} about of multipart")
        }
        var mediaType = request.contentType.type.toMediaTypeOrNull() ?: MultipartBody.FORM
        // The charset is appended only when the request names one that differs from the media
        // type's own; e.g. multipart/form-data with UTF-8 becomes multipart/form-data;
        // charset=UTF-8.
        if (request.charset?.type != null && request.charset?.type != mediaType.charset()?.name()) {
            mediaType = "$mediaType; charset=${Charset.forName(request.charset?.type.toString()).name()}".toMediaTypeOrNull() ?: mediaType
        }
        val body = MultipartBody.Builder()
        request.params?.forEach {
            body.addFormDataPart(it.key, it.value.toString())
        }
        request.fileParams?.forEach { file ->
            try {
                var _requestBody: RequestBody
                var fileName = file.value.toString()
                if (file.value is Uri) {
                    fileName = fileName.fixUriPath()
                    _requestBody = UriRequestBody(partMediaType(appContext.contentResolver.getType(file.value as Uri)), file.value as Uri)
                } else if (fileName.isUri()) {
                    fileName = fileName.fixUriPath()
                    _requestBody = UriRequestBody(partMediaType(appContext.contentResolver.getType(Uri.parse(file.value.toString()))), Uri.parse(file.value.toString()))
                } else {
                    // The body is created from the original path before fileName is replaced
                    // below, and its media type is guessed from the name's extension.
                    _requestBody = File(fileName).asRequestBody(partMediaType(URLConnection.guessContentTypeFromName(fileName)))
                    fileName = "${UUID.randomUUID()}_${File(fileName).name}"
                }
                // Names are URL-encoded with the platform default charset, so for example a space
                // becomes +.
                fileName = URLEncoder.encode(fileName, Charset.defaultCharset().displayName())
                body.addFormDataPart(file.key, fileName, _requestBody)
            } catch (e: Exception) {
                L.e(e)
            }
        }
        body.setType(mediaType)
        val progressBody = ProgressRequestBody(body.build(), onProgress)
        // A null customizeParams counts as the key being absent, so the upload uses POST.
        val forcePutRequest = request.customizeParams?.containsKey("custom_key_upload_by_put") ?: false
        if (forcePutRequest) {
            //customizeParams中含有custom_key_upload_by_put时使用put方式上传
            builder.put(progressBody)
        } else {
            builder.post(progressBody)
        }
        return builder
    }

    /**
     * A null or unparsable type falls back to application/octet-stream.
     */
    private fun partMediaType(type: String?): MediaType =
        type?.toMediaTypeOrNull() ?: "application/octet-stream".toMediaType()

    private fun String.fixUriPath(): String {
        var _fileName = this.replace(".", "")
        val uri = Uri.parse(this)
        val fileCursor: Cursor? = appContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        if (fileCursor != null && fileCursor.moveToFirst()) {
            val cindex = fileCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileName = fileCursor.getString(cindex)
            _fileName = fileName ?: _fileName
        } else {
            val pos = _fileName.lastIndexOf(File.separator) + 1
            val fileName = _fileName.substring(pos)
            if (fileName.startsWith("image")) {
                _fileName = "$fileName.jpg"
            }
        }
        fileCursor?.close()
        return _fileName
    }
}
