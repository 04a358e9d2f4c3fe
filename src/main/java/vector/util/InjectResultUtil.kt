/*
 * Keeps callbacks for results of activities started with request code Int.MAX_VALUE and copies
 * returned extras into the caller's @Request fields. save stores the callback under the caller
 * object and marks the target activity class. bind, run on the target, checks that mark, calls a
 * static injectResult method on the class named after the target plus "Creator", then clears the
 * mark. onResult, run on the caller, writes extras into fields on RESULT_OK, then removes and runs
 * the callback with the result code.
 */
package vector.util

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import inject.annotation.creator.Creator
import inject.annotation.creator.Request
import java.io.Serializable

object InjectResultUtil {

    /**
     * Keyed by the caller object, so a second save from the same caller replaces its earlier
     * callback.
     */
    private val requestMap = hashMapOf<Any, (Int) -> Unit>()
    /**
     * Holds classes, not instances, so two pending starts of one target class share a single mark,
     * and the first bind or cancel clears it.
     */
    private val resultMap = hashSetOf<Class<*>>()
    const val INJECT_RESULT = "injectResult"

    /**
     * A null block records nothing, so the target is not bound and onResult ignores this caller.
     */
    fun save(objectHost: Any, targetHostClass: Class<*>, resultBlock: ((Int) -> Unit)?) {
        if (resultBlock != null) {
            requestMap[objectHost] = resultBlock
            resultMap.add(targetHostClass)
        }
    }

    fun onResult(objectHost: Any, requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results started with the Int.MAX_VALUE request code are handled here
        if (requestCode == Int.MAX_VALUE && requestMap.containsKey(objectHost)) {
            // Fields are injected before the callback runs, so the callback already sees the new
            // values.
            if (resultCode == Activity.RESULT_OK) injectRequest(objectHost, data)
            val requestBlock = requestMap[objectHost]
            // Removed before invoking, so a callback that calls save again keeps its new entry.
            requestMap.remove(objectHost)
            requestBlock?.invoke(resultCode)
        }
    }

    fun cancel(host: Activity) = resultMap.remove(host::class.java)

    fun bind(host: Activity) {
        if (isStartForResult(host)) {
            val clz = host::class.java
            if (clz.isAnnotationPresent(Creator::class.java)) {
                try {
                    val method = ReflectUtil.getMethod("${clz.name}Creator", INJECT_RESULT, clz)
                    method.invoke(null, host)
                    // Cleared only after a successful call; if it throws, the mark stays and a
                    // later bind of the same class tries again.
                    resultMap.remove(host::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun isStartForResult(host: Activity) = resultMap.contains(host::class.java)

    private fun injectRequest(objectHost: Any, data: Intent?) {
        // Only the first annotation of each field is checked, and a null data stops the loop at
        // the first matching field without writing anything.
        objectHost::class.java.declaredFields.filter { field ->
            field.annotations.firstOrNull()?.annotationClass?.qualifiedName == Request::class.java.name
        }.forEach { field ->
            if (data == null) return
            if (data.hasExtra(field.name)) {
                // The extra is read by the type of the field's current value
                val declaredFieldValue = ReflectUtil.getDeclaredFieldValue(objectHost, field.name)
                // A field holding null takes the extra's stored value as is. Values matching no branch
                // set the field to null.
                when (declaredFieldValue) {
                    // Branch order decides the getter: a String value matches CharSequence first,
                    // and a value that is both Serializable and Parcelable is read as
                    // Serializable.
                    null -> data.extras?.get(field.name)
                    is Int -> data.getIntExtra(field.name, 0)
                    is IntArray -> data.getIntArrayExtra(field.name)
                    is Long -> data.getLongExtra(field.name, 0)
                    is LongArray -> data.getLongArrayExtra(field.name)
                    is Float -> data.getFloatExtra(field.name, 0f)
                    is FloatArray -> data.getFloatArrayExtra(field.name)
                    is Double -> data.getDoubleExtra(field.name, 0.0)
                    is DoubleArray -> data.getDoubleArrayExtra(field.name)
                    is Char -> data.getCharExtra(field.name, ' ')
                    is CharArray -> data.getCharArrayExtra(field.name)
                    is CharSequence -> data.getCharSequenceExtra(field.name)
                    is String -> data.getStringExtra(field.name)
                    is Serializable -> data.getSerializableExtra(field.name)
                    is Parcelable -> data.getParcelableExtra<Parcelable>(field.name)
                    else -> null
                }.let { newVaule -> ReflectUtil.setDeclaredFieldValue(objectHost, field.name, newVaule) }
            }
        }
    }
}
