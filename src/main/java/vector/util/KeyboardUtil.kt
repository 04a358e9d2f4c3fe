/*
 * Hides the soft keyboard of the window owning token. If the input method service is missing,
 * nothing happens.
 */
package vector.util

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import vector.appContext

object KeyboardUtil {
    fun hideFromWindow(token: IBinder?) {
        val imm = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, 0)
    }
}
