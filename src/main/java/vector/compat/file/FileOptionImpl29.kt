/*
 * Implements FileOption through ContentResolver so that content URI strings can be checked, sized,
 * read, written, copied and decoded. Most methods branch on isUri; for plain paths they fall back
 * either to direct file access or, in getSize, to a fresh FileOptionImpl. Reads and writes always
 * parse the File path as a URI and open an AssetFileDescriptor through getDescriptor. They return
 * false or null when no descriptor comes back, and they log stream failures.
 */
package vector.compat.file

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ixrinix.logger.Logger as L
import vector.ext.copy
import vector.ext.exist
import vector.ext.file
import vector.ext.isUri
import java.io.File
import java.io.ObjectOutputStream

public class FileOptionImpl29 : FileOption {

    override fun exists(path: String, context: Context): Boolean {
        return if (path.isUri()) Uri.parse(path).exist()
        else {
            val file = path.file()
            // Unreadable plain paths are checked through a file URI instead
            if (file.canRead()) file.exists()
            else Uri.fromFile(path.file()).exist()
        }
    }

    override fun exists(file: File, context: Context): Boolean {
        val path = file.path
        // Mirrors exists(path) for a File: a path holding a URI string is parsed, a readable file
        // is tested directly, and otherwise its file URI goes to the exist extension.
        return if (path.isUri()) Uri.parse(path).exist()
        else if (file.canRead()) file.exists()
        else Uri.fromFile(file).exist()
    }

    override fun getSize(path: String, context: Context): Long {
        return if (path.isUri()) {
            // The descriptor is closed right after statSize is read; a null descriptor gives size
            // 0.
            val fd = context.contentResolver.openFileDescriptor(Uri.parse(path), "r")
            (fd?.statSize ?: 0L).also { fd?.close() }
        } else FileOptionImpl().getSize(path, context)
    }

    override fun write(file: File, any: Any, context: Context): Boolean {
        // Mode rwt opens for reading and writing and truncates existing content, so the serialized
        // object replaces the old data rather than appending to it.
        val descriptor = getDescriptor(file, context, "rwt") ?: return false
        val output = ObjectOutputStream(descriptor.fileDescriptor.outputStream())
        return runCatching {
            output.use {
                it.writeObject(any)
                true
            }
        }
            .onFailure { L.e(it) }
            .getOrDefault(false)
    }


    override fun write(file: File, bytes: ByteArray, context: Context): Boolean {
        val descriptor = getDescriptor(file, context, "rwt") ?: return false
        val output = descriptor.fileDescriptor.outputStream()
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
        val descriptor = getDescriptor(file, context) ?: return null
        val input = descriptor.fileDescriptor.inputStream()
        return runCatching { input.use { it.readBytes() } }
                .onFailure { L.e(it) }
                .getOrNull()
    }

    override fun copyTo(src: File, dest: File, context: Context): Boolean {
        // The source path is parsed as a URI and the copy is delegated to the Uri copy extension,
        // whose result is returned unchanged.
        val uri = Uri.parse(src.path)
        return uri.copy(dest)
    }

    override fun decodeToBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap? {
        val path = file.path
        return decodeToBitmap(path, options, context)
    }

    override fun decodeToBitmap(path: String, options: BitmapFactory.Options?, context: Context): Bitmap? {
        return if (path.isUri()) {
            val descriptor = getDescriptor(path, context) ?: return null
            // use closes the descriptor after decoding; the null argument passes no padding rect,
            // and BitmapFactory yields null for undecodable data.
            descriptor.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options) }
        } else BitmapFactory.decodeFile(path, options)
    }

    private fun getDescriptor(file: File, context: Context, mode: String = "r"): AssetFileDescriptor? {
        return getDescriptor(file.path, context, mode)
    }

    // Opens the path as a content URI in the given mode
    private fun getDescriptor(path: String, context: Context, mode: String = "r"): AssetFileDescriptor? {
        val uri = Uri.parse(path)
        return context.contentResolver.openAssetFileDescriptor(uri, mode)
    }

}
