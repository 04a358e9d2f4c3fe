package com.xa.xdk.ui.widget.viewimage

import com.github.piasy.biv.loader.ImageLoader
import java.io.File

/**
 * An ImageLoader.Callback that does nothing, for callers that want only some of its events.
 */
open class SimpleImageLoaderCallback : ImageLoader.Callback {
    override fun onCacheHit(imageType: Int, image: File) = Unit

    override fun onCacheMiss(imageType: Int, image: File?) = Unit

    override fun onStart() = Unit

    override fun onProgress(progress: Int) = Unit

    override fun onFinish() = Unit

    override fun onSuccess(image: File?) = Unit

    override fun onFail(error: Exception?) = Unit
}
