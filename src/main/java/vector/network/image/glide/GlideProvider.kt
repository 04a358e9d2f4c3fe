/*
 * Collects image-loading settings through chained setters and turns them into one Glide request
 * when load is called. Setters only store values in fields. The source setters clear one another,
 * so normally one source is active, while thumbnail, fallback url, size, shaping and callbacks
 * persist across loads. load picks a bitmap or a drawable pipeline; each builds a request from
 * source and options, adds thumbnail, error fallback and cross-fade, then attaches a listener that
 * forwards size or failure to the callbacks. init must be called first; until then load and clear
 * do nothing.
 */
package vector.network.image.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.io.File

import vector.network.image.CircleShaper
import vector.network.image.CornerShaper
import vector.network.image.IrregularShaper
import vector.network.image.Provider
import vector.network.image.RoundCornersShaper
import vector.network.image.ScaleType
import vector.network.image.Shaper
import vector.network.image.Strategy
import vector.network.image.glide.transformation.CircleCrop
import vector.network.image.glide.transformation.CornerTransform
import vector.network.image.glide.transformation.CornerType
import vector.network.image.glide.transformation.InterceptorTransformation
import vector.network.image.glide.transformation.MaskTransform
import vector.network.image.interceptor.Interceptor

internal class GlideProvider : Provider {
    /**
     * Target view set by init; load and clear return without effect while it is null.
     */
    private var iv: ImageView? = null
    private var url: String? = null
    private var thumbnail: String? = null
    private var bitmap: Bitmap? = null
    private var path: String? = null
    private var res = 0
    private var bytes: ByteArray? = null
    private var width = 0
    private var height = 0
    private var placeholder = 0
    /**
     * Once set by asBitmap this stays true for every later load, since nothing resets it.
     */
    private var asBitmap = false
    private var placeholderDrawable: Drawable? = null
    private var scaleType = ScaleType.CENTER_CROP
    private var fadeIn = true
    /**
     * Loaded with the same options as the main source, and only when the main request fails.
     */
    private var reserveUrl: String? = null
    private var onLoadReady: ((Int, Int) -> Unit)? = null
    private var onLoadError: ((Exception) -> Unit)? = null
    private var shaper: Shaper? = null
    private var strategy = Strategy.CENTER_OUTSIDE
    /**
     * Created on the first addInterceptor call; null means no InterceptorTransformation is added
     * to the options.
     */
    private var interceptors: MutableList<Interceptor>? = null

    override fun init(v: ImageView) {
        iv = v
    }

    /**
     * Switching to a URL drops any bitmap, file path, resource id or byte source.
     */
    override fun url(url: String?): Provider {
        // Passing null still clears the other sources, so source then falls to its else branch and
        // loads a null model.
        this.url = url
        bitmap = null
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

    override fun placeholder(id: Int): Provider {
        // An id of 0 is ignored, so an earlier non-zero placeholder survives placeholder(0).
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

    override fun asBitmap(): Provider {
        asBitmap = true
        return this
    }

    override fun load() {
        // Both paths share source and options; only the decoded type, the transition and how size
        // is reported differ.
        if (asBitmap) loadBitmap() else loadDrawable()
    }

    // False when there is no context or its activity has already been destroyed.
    private fun isContextAlive(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // FragmentActivity is itself a ContextThemeWrapper, so it must be tested first; a plain
        // Activity falls to the next branch and is judged by its base context, not by its own
        // destroyed flag.
        return if (context is FragmentActivity) {
            !context.isDestroyed
        } else if (context is ContextThemeWrapper) {
            val baseContext = context.baseContext
            // Recurses through nested wrappers until a FragmentActivity, a null base or some other
            // context type is reached.
            isContextAlive(baseContext)
        } else {
            true
        }
    }

    private fun loadBitmap() {
        val view = iv ?: return
        if (!isContextAlive(view.context)) return
        val manager = Glide.with(view)
        var builder = source(manager.asBitmap()).apply(options(view.context))
        // The thumbnail request gets no options, so it is shown without placeholder, size override
        // or transforms.
        thumbnail?.let { builder = builder.thumbnail(manager.asBitmap().load(it)) }
        // The fallback reuses options(view.context), so it gets the same placeholder, size and
        // transforms as the main image.
        reserveUrl?.let { builder = builder.error(manager.asBitmap().load(it).apply(options(view.context))) }
        if (fadeIn) builder = builder.transition(BitmapTransitionOptions.withCrossFade())
        // Size is reported from the bitmap's pixel dimensions here; loadDrawable reports the
        // drawable's intrinsic size instead.
        builder.listener(listener { it.width to it.height }).into(view)
    }

    private fun loadDrawable() {
        val view = iv ?: return
        if (!isContextAlive(view.context)) return
        val manager = Glide.with(view)
        var builder = source(manager.asDrawable()).apply(options(view.context))
        thumbnail?.let { builder = builder.thumbnail(manager.asDrawable().load(it)) }
        reserveUrl?.let { builder = builder.error(manager.asDrawable().load(it).apply(options(view.context))) }
        if (fadeIn) builder = builder.transition(DrawableTransitionOptions.withCrossFade())
        builder.listener(listener { it.intrinsicWidth to it.intrinsicHeight }).into(view)
    }

    // The source set last; a url (possibly null) when no other one is set.
    private fun <T> source(builder: RequestBuilder<T>): RequestBuilder<T> = when {
        // Checked in this fixed order, so if several sources were somehow set, a bitmap wins over
        // a path, a path over a resource id, and so on down to the url.
        bitmap != null -> builder.load(bitmap)
        // The !! is needed because path is a mutable property, which the compiler cannot
        // smart-cast after the null check.
        path != null -> builder.load(File(path!!))
        res != 0 -> builder.load(res)
        bytes != null -> builder.load(bytes)
        else -> builder.load(url)
    }

    private fun options(context: Context): RequestOptions {
        var options = RequestOptions()
        // When both an id and a drawable are set, the drawable is applied after the id.
        if (placeholder != 0) options = options.placeholder(placeholder)
        placeholderDrawable?.let { options = options.placeholder(it) }
        // Both sides must be positive; size(300, 0) sets no override at all.
        if (width > 0 && height > 0) options = options.override(width, height)
        // Every strategy other than NONE maps to CENTER_OUTSIDE.
        options = options.downsample(
            if (strategy == Strategy.NONE) DownsampleStrategy.NONE else DownsampleStrategy.CENTER_OUTSIDE
        )
        // Transforms run in list order: scale, then interceptors, then the shaper, so a shape is
        // cut from the already scaled bitmap; e.g. CENTER_CROP with a CircleShaper gives
        // CenterCrop followed by CircleCrop.
        val transforms = mutableListOf<Transformation<Bitmap>>()
        when (scaleType) {
            ScaleType.CENTER_CROP -> transforms += CenterCrop()
            ScaleType.FIT_CENTER -> transforms += FitCenter()
            ScaleType.CENTER_INSIDE -> transforms += CenterInside()
            ScaleType.NONE -> Unit
        }
        interceptors?.let { transforms += InterceptorTransformation(it) }
        shaperTransform(context)?.let { transforms += it }
        // With ScaleType.NONE, no interceptors and no shaper the list is empty and no transform is
        // set.
        if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
        return options
    }

    /**
     * Maps each known shaper type to a bitmap transform; any other shaper, or none, yields null
     * and adds nothing to the list.
     */
    private fun shaperTransform(context: Context): Transformation<Bitmap>? = when (val s = shaper) {
        is CircleShaper -> CircleCrop(s.width.toFloat(), s.color)
        is RoundCornersShaper -> CornerTransform(s.leftTop, s.rightTop, s.rightBottom, s.leftBottom)
        is IrregularShaper -> MaskTransform(context, s.resId)
        is CornerShaper -> s.radius.let {
            // CornerTransform takes radii as left-top, right-top, right-bottom, left-bottom,
            // matching the RoundCornersShaper branch; e.g. radius 8 with LEFT gives (8, 0, 0, 8),
            // so only the two left corners get the radius.
            when (s.cornerType) {
                CornerType.ALL -> CornerTransform(it, it, it, it)
                CornerType.TOP -> CornerTransform(it, it, 0, 0)
                CornerType.BOTTOM -> CornerTransform(0, 0, it, it)
                CornerType.LEFT -> CornerTransform(it, 0, 0, it)
                CornerType.RIGHT -> CornerTransform(0, it, it, 0)
            }
        }
        else -> null
    }

    // Reports the loaded size to onLoadReady and a failure to onLoadError; Glide still shows
    // the result or the error source either way.
    private fun <T> listener(size: (T) -> Pair<Int, Int>) = object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
            // A null GlideException is replaced by a plain Exception naming the model, so
            // onLoadError always receives a non-null value.
            onLoadError?.invoke(e ?: Exception("image load failed: $model"))
            // Returning false leaves the failure to Glide's normal handling for the target.
            return false
        }

        override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            onLoadReady?.let { block -> size(resource).let { block(it.first, it.second) } }
            // Returning false lets Glide set the resource on the view as usual after the callback
            // runs.
            return false
        }
    }

    override fun clear() {
        val view = iv ?: return
        // Skipped when the context is dead, so a destroyed activity's view is left as it is.
        if (isContextAlive(view.context)) Glide.with(view).clear(view)
    }
}
