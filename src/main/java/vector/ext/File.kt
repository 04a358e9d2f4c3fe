/*
 * Extension functions for java.io.File that total the bytes under a path, delete a tree, and
 * register a file with the MediaStore so it appears in the gallery. Size and deletion walk
 * directories with an ArrayDeque rather than recursion, so deep trees do not grow the call stack.
 * Saving to the album branches on DeviceUtil.isOverAndroidQ, which decides both the columns
 * inserted and whether bytes are copied or a scan is requested.
 */
package vector.ext

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import vector.appContext
import vector.compat.file.copyTo
import vector.util.DeviceUtil
import vector.util.VideoUtil
import java.io.File
import java.util.ArrayDeque

/**
 * Returns 0 for a missing path and the length for a plain file; directories are summed
 * breadth-first.
 */
fun File.getSize(): Long {
    if (!exists()) {
        return 0L
    }
    if (isFile) {
        return length()
    }

    var size = 0L
    val fileList = ArrayDeque<File>().apply { addLast(this@getSize) }
    while (fileList.isNotEmpty()) {
        fileList.first().apply {
            if (isFile) {
                size += length()
            } else {
                listFiles()?.forEach(fileList::addLast)
            }
        }
        fileList.pollFirst()
    }
    return size
}

fun File?.deleteAll(): Boolean {
    if (this == null || !exists()) {
        return false
    }

    var success = true
    val fileList = ArrayDeque<File>().apply { addLast(this@deleteAll) }
    // Each directory is expanded only once; when it reaches the tail again its children have
    // already been removed, so the second visit deletes it instead of listing it again.
    val expanded = mutableSetOf<File>()
    while (fileList.isNotEmpty()) {
        val tempFile = fileList.last()
        if (tempFile.isFile) {
            fileList.pollLast()
            success = tempFile.delete()
        } else {
            val list = tempFile.listFiles()
            if (list.isNullOrEmpty() || !expanded.add(tempFile)) {
                fileList.pollLast()
                success = tempFile.delete()
            } else {
                list.forEach(fileList::addLast)
            }
        }
    }
    return success
}

fun File.saveToAlbum(context: Context, isVideo: Boolean = false): Boolean {
    val values = ContentValues()
    val resolver = context.contentResolver
    val uri = when (isVideo) {
        false -> {
            if (DeviceUtil.isOverAndroidQ()) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
            } else {
                values.put(MediaStore.MediaColumns.DATA, absolutePath)
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        true -> {
            if (DeviceUtil.isOverAndroidQ()) {
                values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/")
            } else {
                values.put(MediaStore.MediaColumns.DATA, absolutePath)
            }
            val time = System.currentTimeMillis()
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            values.put(MediaStore.Video.Media.TITLE, name)
            values.put(MediaStore.Video.Media.DATE_TAKEN, time)
            // DATE_TAKEN is stored in milliseconds, while these two columns take seconds, so 5_000
            // ms becomes 5.
            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000)
            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000)
            values.put(MediaStore.Video.Media.DURATION, VideoUtil.getVideoDuration(absolutePath))
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    }

    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
    values.put(MediaStore.MediaColumns.SIZE, length())
    // If insert returns null, the function returns false and nothing is copied or scanned.
    val newUri = resolver.insert(uri, values) ?: return false
    if (DeviceUtil.isOverAndroidQ()) {
        // From Android Q the new row starts empty and the bytes are copied into it. Earlier
        // versions point DATA at the existing file and only ask the media scanner to index it,
        // returning true without waiting.
        return absolutePath.file().copyTo(newUri, context)
    } else {
        appContext.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                val file = File(absolutePath)
                data = Uri.fromFile(file)
            }
        )
        return true
    }
}
