/*
 * Copies a raw resource into a file in one pass, reading it fully into memory first; an existing
 * target file is overwritten.
 */
package com.ralranix.account.util

import android.content.Context
import java.io.File
import java.io.FileOutputStream

class CertUtil {
    companion object {
        fun copyCerts(context: Context, certsRes: Int, targetFile: File) {
            context.resources.openRawResource(certsRes).use { inputStream ->
                FileOutputStream(targetFile).use { outputStream ->
                    val data = inputStream.readBytes()
                    outputStream.write(data)
                }
            }
        }
    }
}
