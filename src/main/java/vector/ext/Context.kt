package vector.ext

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kotlin.reflect.KClass

/**
 * Inflates without attaching: parent only supplies the layout params.
 */
fun Context.inflate(@LayoutRes id: Int, parent: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(id, parent, false)

fun Context.inflate(@LayoutRes id: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(this).inflate(id, parent, attachToRoot)

/**
 * True in the process named after the package, false in the app's other processes.
 */
fun Context.isMainProcess(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val name = manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    return name == null || name == packageName
}

/**
 * The activity behind this context, unwrapping ContextWrappers; null when there is none.
 */
val Context.activity: Activity?
    get() {
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

/**
 * Starts clz with the extras of each bundle. A context that isn't an activity starts it in a new
 * task.
 */
fun Context.startActivity(clz: KClass<*>, vararg extras: Bundle) {
    val intent = Intent(this, clz.java)
    extras.forEach { intent.putExtras(it) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
