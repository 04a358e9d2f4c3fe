/*
 * Implements FileOption directly on java.io files, and only exists(path) routes URI strings
 * through the Uri exist extension. Writes and reads wrap their stream work in runCatching, logging
 * failures and returning false or null, while copyTo catches exceptions itself and the bitmap
 * decoders return whatever BitmapFactory yields. Every method ignores its Context.
 */
package vector.compat.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ixrinix.logger.Logger as L
import vector.ext.exist
import vector.ext.file
import vector.ext.isUri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectOutputStream

public class FileOptionImpl : FileOption {

    override fun exists(path: String, context: Context): Boolean {
        return if (path.isUri()) Uri.parse(path).exist()
        else path.file().exists()
    }

    override fun exists(file: File, context: Context): Boolean {
        return file.exists()
    }

    override fun write(file: File, any: Any, context: Context): Boolean {
        // Opening the stream may throw; only writing and closing are caught and logged
        val output = ObjectOutputStream(FileOutputStream(file))
        return runCatching {
            output.use {
                it.writeObject(any)
                true
            }
        }
            .onFailure { L.e(it) }
            .getOrElse { false }
    }

    override fun write(file: File, bytes: ByteArray, context: Context): Boolean {
        // The stream is opened before runCatching, so a missing directory or denied access throws
        // to the caller instead of returning false.
        val output = FileOutputStream(file)
        return runCatching {
            output.use {
                it.write(bytes)
                true
            }
        }
            .onFailure { L.e(it) }
            .getOrElse { false }
    }

    override fun readBytes(file: File, context: Context): ByteArray? {
        val input = FileInputStream(file)
        return runCatching { input.use { it.readBytes() } }
            .onFailure { L.e(it) }
            .getOrNull()
    }

    override fun getSize(path: String, context: Context): Long {
        // File.length gives 0 for a missing file, so an absent path reads as size 0 rather than
        // failing.
        return path.file().length()
    }

    override fun copyTo(src: File, dest: File, context: Context): Boolean {
        return try {
            // Passing true overwrites an existing dest; any failure, such as a missing src, is
            // logged and reported as false.
            src.copyTo(dest, true)
            true
        } catch (e: Exception) {
            L.e(e)
            false
        }
    }

    override fun decodeToBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap? {
        // BitmapFactory returns null when the file is missing or cannot be decoded, so callers
        // must handle a null bitmap.
        return BitmapFactory.decodeFile(file.absolutePath, options)
    }

    override fun decodeToBitmap(path: String, options: BitmapFactory.Options?, context: Context): Bitmap? {
        return BitmapFactory.decodeFile(File(path).absolutePath, options)
    }

}
