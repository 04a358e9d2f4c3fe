package vector.ext

import android.net.Uri
import java.io.File
import vector.appContext
import com.ixrinix.logger.Logger as L

/**
 * True for a string with a uri scheme such as content:// or file://, false for a plain path.
 */
fun String.isUri(): Boolean = !Uri.parse(this).scheme.isNullOrEmpty()

/**
 * A path as a File; a file:// uri gives its path.
 */
fun String.file(): File = if (startsWith("file://")) File(Uri.parse(this).path ?: this) else File(this)

/**
 * True when the content resolver can open this uri for reading.
 */
fun Uri.exist(): Boolean = try {
    appContext.contentResolver.openAssetFileDescriptor(this, "r")?.use { true } ?: false
} catch (e: Exception) {
    false
}

/**
 * Copies what the content resolver reads from this uri into dest.
 */
fun Uri.copy(dest: File): Boolean = try {
    appContext.contentResolver.openInputStream(this)?.use { input ->
        dest.outputStream().use { input.copyTo(it) }
        true
    } ?: false
} catch (e: Exception) {
    L.e(e)
    false
}
