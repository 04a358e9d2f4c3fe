/*
 * Starts activities for a result from an Activity or Fragment, so the result comes back to that
 * same host.
 */
package vector.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

object LaunchUtil {
    fun startActivityForResult(fragment: Fragment, clz: KClass<*>, code: Int, vararg extras: Bundle) {
        val intent = Intent(fragment.requireContext(), clz.java)
        // Bundles merge in order, so a later bundle overwrites any equal keys from an earlier one.
        extras.forEach { intent.putExtras(it) }
        fragment.startActivityForResult(intent, code)
    }

    /**
     * host is an Activity or a Fragment; anything else starts nothing.
     */
    fun startActivityForResult(host: Any, intent: Intent, code: Int) {
        when (host) {
            is Activity -> host.startActivityForResult(intent, code)
            is Fragment -> host.startActivityForResult(intent, code)
        }
    }
}
