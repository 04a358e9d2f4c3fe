package vector.network.image

import android.widget.ImageView
import vector.network.image.glide.GlideProvider

/**
 * An image request into this view, on Glide: set a source and options, then load().
 */
fun ImageView.imageProvider(): Provider = GlideProvider().apply { init(this@imageProvider) }
