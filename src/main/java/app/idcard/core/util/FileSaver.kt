package app.idcard.core.util

import java.io.File

/** Writes bytes to a file, telling how far it has got. */
object FileSaver {
    private const val CHUNK = 8192

    /**
     * Writes [data] to [path], replacing the file, and calls [progress] with the fraction written
     * after each chunk, on the calling thread: the last call is 1.0.
     */
    fun save(path: String, data: ByteArray, progress: (Double) -> Unit) {
        File(path).apply { parentFile?.mkdirs() }.outputStream().use { out ->
            var written = 0
            do {
                val n = minOf(CHUNK, data.size - written)
                out.write(data, written, n)
                written += n
                progress(if (written == data.size) 1.0 else written.toDouble() / data.size)
            } while (written < data.size)
        }
    }
}
