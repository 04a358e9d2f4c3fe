/*
 * Sets up the BigImageViewer library once with a Glide-backed loader on the app context. Any later
 * call returns early.
 */
package com.xa.xdk.ui.widget.viewimage

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import vector.appContext

private var isBigImageLoaderInit = false
fun initBigImageLoader() {
    if(isBigImageLoaderInit) return
    BigImageViewer.initialize(GlideImageLoader.with(appContext))
    isBigImageLoaderInit = true
}
