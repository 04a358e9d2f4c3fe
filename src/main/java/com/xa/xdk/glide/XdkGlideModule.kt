package com.xa.xdk.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule
import com.xa.xdk.glide.base64.Base64LoaderFactory
import com.xa.xdk.glide.localserver.LocalServerLoaderFactory
import com.xa.xdk.glide.relativepath.RelativePathFactory
import java.io.InputStream

/**
 * Registers xdk's loaders with Glide: URLs on the local server's placeholder host first, then
 * relative paths of media and Base64 text after Glide's own loaders. The manifest names it.
 */
@Suppress("DEPRECATION")
class XdkGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) = Unit

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(String::class.java, InputStream::class.java, LocalServerLoaderFactory())
        registry.append(String::class.java, Bitmap::class.java, RelativePathFactory())
        registry.append(String::class.java, Bitmap::class.java, Base64LoaderFactory())
    }
}
