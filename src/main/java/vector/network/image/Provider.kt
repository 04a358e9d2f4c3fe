/*
 * Describes one image request into an ImageView, built through chained calls. init binds the
 * target view, and imageProvider() calls it before returning. Each setter returns a Provider so
 * calls can be chained, and load() runs the request that was built.
 */
package vector.network.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import vector.network.image.interceptor.Interceptor

/**
 * Builds one image request into an ImageView: a source, options, callbacks, then load().
 */
interface Provider {
    /**
     * Binds the view the request loads into.
     */
    fun init(v: ImageView)

    /**
     * Setters named after sources (url, bitmap, storage, res, bytes) choose where the image comes
     * from.
     */
    fun url(url: String?): Provider

    /** Loaded instead when the main source fails. */
    fun reserveUrl(reserveUrl: String?): Provider

    fun thumbnail(url: String?): Provider

    fun bitmap(bitmap: Bitmap?): Provider

    fun storage(path: String?): Provider

    fun res(id: Int): Provider

    fun bytes(bytes: ByteArray?): Provider

    fun shaper(shaper: Shaper): Provider

    fun strategy(strategy: Strategy): Provider

    fun addInterceptor(interceptor: Interceptor): Provider

    fun size(width: Int, height: Int): Provider

    fun placeholder(id: Int): Provider

    fun placeholder(drawable: Drawable?): Provider

    fun scaleType(type: ScaleType): Provider

    fun fadeInEnabled(enabled: Boolean): Provider

    fun onLoadReady(action: (Int, Int) -> Unit): Provider

    fun onLoadError(action: (Exception) -> Unit): Provider

    fun asBitmap(): Provider

    /**
     * Starts the request built up by the earlier calls.
     */
    fun load()

    fun clear()
}
