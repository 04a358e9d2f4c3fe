/*
 * A callback that receives a progress value and the content length during a transfer.
 */
package eth

interface ProgressListener {
    fun onProgress(percent: Float, contentLength: Long)
}
