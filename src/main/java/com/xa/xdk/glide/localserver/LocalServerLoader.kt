/*
 * Glide loader that accepts only String models starting with the placeholder host and pairs each
 * one with a LocalServerDataFetcher.
 */
package com.xa.xdk.glide.localserver

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

import java.io.InputStream

class LocalServerLoader : ModelLoader<String, InputStream> {
    override fun buildLoadData(
        model: String,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The key is the unrewritten model, so one cache entry covers the image whether it came
        // from a local file, the local server or the remote site.
        return ModelLoader.LoadData(ObjectKey(model), LocalServerDataFetcher(model))
    }

    override fun handles(model: String): Boolean {
        return model.startsWith(PLACE_HOLD_HOST)
    }

    companion object {
        private const val PLACE_HOLD_HOST = "http://media.ls.vendor.example"
    }

}
