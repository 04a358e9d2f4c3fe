package vector.ext

import android.widget.Toast
import androidx.annotation.StringRes
import vector.appContext

/**
 * A short toast of text, shown from the main thread; null or empty text shows nothing.
 */
fun toast(text: String?) {
    if (text.isNullOrEmpty()) return
    runOnMainThread { Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show() }
}

fun toast(@StringRes id: Int) = toast(appContext.getString(id))

@JvmName("toastReceiver")
fun String?.toast() = toast(this)
