/*
 * Glide data fetcher that turns a base64-encoded image string into a Bitmap. loadData hands the
 * work to runOnSubThread, which decodes the string to bytes, decodes those bytes with
 * BitmapFactory and passes the bitmap to the callback. Any exception goes to onLoadFailed instead.
 * Nothing is held between calls, so cleanup and cancel are empty, and the data source is reported
 * as local.
 */
package com.xa.xdk.glide.base64

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

import vector.ext.runOnSubThread

class Base64DataFetcher(private val base64String: String) : DataFetcher<Bitmap> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
         runOnSubThread {
             // A string that is not base64, or an error in the callback, is reported as a load
             // failure.
             try {
                 val imageBytes = Base64.decode(base64String, 0)
                 val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                 callback.onDataReady(bitmap)
             } catch (e: Exception) {
                 callback.onLoadFailed(Exception(e))
             }
         }
    }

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
