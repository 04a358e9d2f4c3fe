/*
 * Glide factory for placeholder-host URLs: each build call returns a new LocalServerLoader that
 * produces InputStreams, and teardown releases nothing.
 */
package com.xa.xdk.glide.localserver

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

import java.io.InputStream

class LocalServerLoaderFactory : ModelLoaderFactory<String, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
        return LocalServerLoader()
    }

    override fun teardown() {

    }
}
