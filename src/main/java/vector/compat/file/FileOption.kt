package vector.compat.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * File operations that work by path before Android Q (FileOptionImpl) and through the content
 * resolver from Q on (FileOptionImpl29).
 */
interface FileOption {
    fun exists(path: String, context: Context): Boolean
    fun exists(file: File, context: Context): Boolean
    fun write(file: File, any: Any, context: Context): Boolean
    fun write(file: File, bytes: ByteArray, context: Context): Boolean
    fun readBytes(file: File, context: Context): ByteArray?
    fun getSize(path: String, context: Context): Long
    fun copyTo(src: File, dest: File, context: Context): Boolean
    fun decodeToBitmap(file: File, options: BitmapFactory.Options?, context: Context): Bitmap?
    fun decodeToBitmap(path: String, options: BitmapFactory.Options?, context: Context): Bitmap?
}

/**
 * Copies this file into the content resolver's dest (a MediaStore entry, say).
 */
fun File.copyTo(dest: Uri, context: Context): Boolean = try {
    context.contentResolver.openOutputStream(dest)?.use { out ->
        inputStream().use { it.copyTo(out) }
        true
    } ?: false
} catch (e: Exception) {
    false
}

fun FileDescriptor.inputStream(): FileInputStream = FileInputStream(this)

fun FileDescriptor.outputStream(): FileOutputStream = FileOutputStream(this)
