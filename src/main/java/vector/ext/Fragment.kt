/*
 * Lets a Fragment start activities by class; the plain start does nothing while the fragment has
 * no context.
 */
package vector.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import vector.util.LaunchUtil
import kotlin.reflect.KClass

fun Fragment.startActivity(clz: KClass<*>, vararg extras: Bundle) {
    context?.startActivity(clz, *extras)
}

fun Fragment.startActivityForResult(clz: KClass<*>, code: Int, vararg extras: Bundle) {
    LaunchUtil.startActivityForResult(this, clz, code, *extras)
}
