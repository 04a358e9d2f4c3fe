/*
 * Glide factory for String-to-Bitmap loading: each build call returns a new Base64Loader without
 * using the multi-model factory, and teardown has nothing to release.
 */
package com.xa.xdk.glide.base64

import android.graphics.Bitmap

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class Base64LoaderFactory : ModelLoaderFactory<String, Bitmap> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Bitmap> {
        return Base64Loader()
    }

    override fun teardown() {

    }
}
