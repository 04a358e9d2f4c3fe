/*
 * Reads a video file's duration from its metadata with MediaMetadataRetriever.
 */
package vector.util

import android.media.MediaMetadataRetriever

object VideoUtil {
    /**
     * Duration in milliseconds, 0 when the file can't be read.
     */
    fun getVideoDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // Runs whether setDataSource succeeds or fails, so the retriever is always released.
            retriever.release()
        }
    }
}
