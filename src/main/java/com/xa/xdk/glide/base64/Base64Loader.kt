package com.xa.xdk.glide.base64

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

/**
 * Loads a Bitmap from a model that is Base64 text of an image.
 */
class Base64Loader : ModelLoader<String, Bitmap> {
    override fun buildLoadData(model: String, width: Int, height: Int, options: Options): ModelLoader.LoadData<Bitmap> =
        ModelLoader.LoadData(ObjectKey(model), Base64DataFetcher(model))

    /**
     * Base64 text holds only its alphabet and padding; paths (leading "/", except the "/9j/" that
     * begins Base64 JPEG data) and URLs are left to the other loaders.
     */
    override fun handles(model: String): Boolean =
        (!model.startsWith("/") || model.startsWith("/9j/")) && BASE64.matches(model)

    companion object {
        private val BASE64 = Regex("[A-Za-z0-9+/\\r\\n]+={0,2}")
    }
}
