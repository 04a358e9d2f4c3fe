/*
 * Glide data fetcher that resolves a relative path to a local file through
 * getLocalFilePathByRelativePath and decodes that file into a Bitmap. Unlike the other fetchers,
 * it works synchronously on whichever thread calls loadData. When the path cannot be resolved or
 * the file is missing, it delivers a bundled default drawable instead. Only a null bitmap, from
 * either source, is reported as a failure.
 */
package com.xa.xdk.glide.relativepath

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.xa.xdk.R
import com.xa.xdk.getLocalFilePathByRelativePath

import java.io.File

import vector.ext.isNotEmpty
import vector.util.Res

class RelativePathFetcher(private val relativePath: String) : DataFetcher<Bitmap> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        val localFilePath = getLocalFilePathByRelativePath(relativePath)

        val bitmap: Bitmap? = if (!localFilePath.isNullOrEmpty()) {
            val file = File(localFilePath ?: "")
            if (file.exists()) {
                BitmapFactory.decodeFile(localFilePath ?: "")
            } else {
                Res.getBitmap(R.drawable.img_ls_default_tip_375)
            }
        } else {
            Res.getBitmap(R.drawable.img_ls_default_tip_375)
        }
        // decodeFile returns null for a file it cannot decode, and a null from the default
        // drawable also ends up here.
        if (bitmap == null) {
            callback.onLoadFailed(Exception("glide 位图为空"))
        } else {
            callback.onDataReady(bitmap)
        }

    }

    /**
     * No stream or resource is held, so cleanup and cancel have nothing to do.
     */
    override fun cleanup() {

    }

    override fun cancel() {

    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }


}
