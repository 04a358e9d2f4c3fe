/*
 * Calls a static inject method on the class named after a @Creator-annotated activity, fragment or
 * service plus "Creator", passing the component and, except for fragments, an Intent. It also
 * holds one background-service callback, set by onSaveServiceOnBackground and run by
 * saveServiceOnBackground.
 */
package vector.util

import android.app.Activity
import android.app.Service
import android.content.Intent
import androidx.fragment.app.Fragment
import inject.annotation.creator.Creator
import com.ixrinix.logger.Logger as L

object InjectUtil {

    /**
     * One slot: each registration replaces the last, and until one is made saveServiceOnBackground
     * does nothing.
     */
    private var serviceBlock: ((Intent) -> Unit)? = null

    const val CREATOR = "Creator"
    private const val INJECT = "inject"

    fun bind(activity: Activity) {
        val intent = activity.intent
        intentBuilder(activity, intent)
    }

    fun bind(frag: Fragment) {
        val clz = frag::class.java
        if (clz.isAnnotationPresent(Creator::class.java)) {
            try {
                // Fragments are looked up with only their own class as parameter type, with no
                // Intent.
                val method = ReflectUtil.getMethod("${clz.name}$CREATOR", INJECT, clz)
                method.invoke(null, frag)
            } catch (e: java.lang.Exception) {
                L.e(e)
            }
        }
    }

    fun bind(service: Service, i: Intent) = intentBuilder(service, i)

    private fun intentBuilder(o: Any, i: Intent) {
        val clz = o::class.java
        if (clz.isAnnotationPresent(Creator::class.java)) {
            try {
                val method = ReflectUtil.getMethod("${clz.name}$CREATOR", INJECT, clz, Intent::class.java)
                method.invoke(null, o, i)
            } catch (e: java.lang.Exception) {
                L.e(e)
            }
        }
    }

    fun onSaveServiceOnBackground(block: (Intent) -> Unit) {
        serviceBlock = block
    }

    fun saveServiceOnBackground(intent: Intent) {
        serviceBlock?.invoke(intent)
    }
}
