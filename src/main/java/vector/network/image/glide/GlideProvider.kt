package vector.network.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import vector.network.image.Provider
import vector.network.image.ScaleType
import vector.network.image.Shaper
import vector.network.image.Strategy
import vector.network.image.interceptor.Interceptor

/**
 * Chained builder: each setter stores one option and returns this, and load() uses the collected
 * state.
 */
internal class GlideProvider : Provider {
    private var iv: ImageView? = null
    private var url: String? = null
    private var thumbnail: String? = null
    private var bitmap: Bitmap? = null
    private var path: String? = null
    /**
     * 0 means no resource source, which is why the other source setters reset it to 0.
     */
    private var res = 0
    private var bytes: ByteArray? = null
    private var width = 0
    private var height = 0
    private var placeholder = 0
    private var asBitmap = false
    private var placeholderDrawable: Drawable? = null
    private var scaleType = ScaleType.CENTER_CROP
    private var fadeIn = true
    private var reserveUrl: String? = null
    private var onLoadReady: ((Int, Int) -> Unit)? = null
    private var onLoadError: ((Exception) -> Unit)? = null
    private var shaper: Shaper? = null
    private var strategy = Strategy.CENTER_OUTSIDE
    private var interceptors: MutableList<Interceptor>? = null

    override fun init(v: ImageView) {
        iv = v
    }

    /**
     * Switching to a URL drops any file path, resource id or byte source.
     */
    override fun url(url: String?): Provider {
        this.url = url
        path = null
        res = 0
        bytes = null
        return this
    }

    override fun reserveUrl(reserveUrl: String?): Provider {
        this.reserveUrl = reserveUrl
        return this
    }

    override fun thumbnail(url: String?): Provider {
        thumbnail = url
        return this
    }

    /**
     * Picking a bitmap clears every other source, so the last source set is the one used.
     */
    override fun bitmap(bitmap: Bitmap?): Provider {
        this.bitmap = bitmap
        url = null
        path = null
        res = 0
        bytes = null
        return this
    }

    override fun storage(path: String?): Provider {
        this.path = path
        url = null
        bitmap = null
        res = 0
        bytes = null
        return this
    }

    override fun res(id: Int): Provider {
        res = id
        url = null
        bitmap = null
        path = null
        bytes = null
        return this
    }

    override fun bytes(bytes: ByteArray?): Provider {
        this.bytes = bytes
        res = 0
        url = null
        bitmap = null
        path = null
        return this
    }

    override fun shaper(shaper: Shaper): Provider {
        this.shaper = shaper
        return this
    }

    override fun strategy(strategy: Strategy): Provider {
        this.strategy = strategy
        return this
    }

    /**
     * The list is created on the first interceptor and stays null when none are added; insertion
     * order is kept.
     */
    override fun addInterceptor(interceptor: Interceptor): Provider {
        if (interceptors == null) {
            interceptors = ArrayList()
        }
        interceptors?.add(interceptor)
        return this
    }

    override fun size(width: Int, height: Int): Provider {
        this.width = width
        this.height = height
        return this
    }

    /**
     * A zero id is ignored, so an earlier non-zero placeholder stays in effect.
     */
    override fun placeholder(id: Int): Provider {
        if (id != 0) {
            placeholder = id
        }
        return this
    }

    override fun placeholder(drawable: Drawable?): Provider {
        placeholderDrawable = drawable
        return this
    }

    override fun scaleType(type: ScaleType): Provider {
        scaleType = type
        return this
    }

    override fun fadeInEnabled(enabled: Boolean): Provider {
        fadeIn = enabled
        return this
    }

    override fun onLoadReady(action: (Int, Int) -> Unit): Provider {
        onLoadReady = action
        return this
    }

    override fun onLoadError(action: (Exception) -> Unit): Provider {
        onLoadError = action
        return this
    }

    /**
     * There is no way to unset this, so every later load() on this instance takes the bitmap path.
     */
    override fun asBitmap(): Provider {
        asBitmap = true
        return this
    }

    override fun load() {
        if (asBitmap) loadBitmap() else loadDrawable()
    }

    // False when there is no context or its activity has already been destroyed.
    private fun checkNotNull(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return if (context is FragmentActivity) {
            !context.isDestroyed
        } else if (context is ContextThemeWrapper) {
            val baseContext = context.baseContext
            checkNotNull(baseContext)
        } else {
            true
        }
    }

    private fun loadBitmap() {}

    private fun loadDrawable() {}

    override fun clear() {}
}
