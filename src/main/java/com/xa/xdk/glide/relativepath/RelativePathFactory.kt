/*
 * Glide factory that returns a new RelativePathLoader for each build call, mapping String models
 * to Bitmaps; it keeps no state, so teardown is empty.
 */
package com.xa.xdk.glide.relativepath

import android.graphics.Bitmap

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class RelativePathFactory : ModelLoaderFactory<String, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Bitmap> {
        return RelativePathLoader()
    }

    override fun teardown() {

    }

}
