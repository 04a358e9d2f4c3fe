/*
 * Glide loader for String models that look like relative image paths; it hands each one to a
 * RelativePathFetcher keyed by the model string.
 */
package com.xa.xdk.glide.relativepath

import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

import java.io.File

import vector.model.FileSuffix

class RelativePathLoader : ModelLoader<String, Bitmap> {
    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        return ModelLoader.LoadData(ObjectKey(model), RelativePathFetcher(model))
    }

    /**
     * A model is claimed only if no file exists at it as an absolute path, it starts with a slash
     * and it ends with the JPEG, JPG, WEBP or PNG suffix text. A path that names an existing file
     * is left to other loaders.
     */
    override fun handles(model: String): Boolean {
        return !File(model).exists() && model.startsWith("/") && (model.endsWith(FileSuffix.JPEG.text) || model.endsWith(FileSuffix.JPG.text) || model.endsWith(FileSuffix.WEBP.text) || model.endsWith(FileSuffix.PNG.text)
                )
    }
}
