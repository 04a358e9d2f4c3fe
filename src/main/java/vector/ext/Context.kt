package vector.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates without attaching: parent only supplies the layout params.
 */
fun Context.inflate(@LayoutRes id: Int, parent: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(id, parent, false)
