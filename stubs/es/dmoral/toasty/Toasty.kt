/*
 * Stand-in for Toasty (es.dmoral.toasty), which no registry here serves: only the members the
 * project calls. Each shows a plain Android Toast with the message; the styled icon and colours
 * of the real library are left out.
 */
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {

    @JvmStatic
    fun success(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    @JvmStatic
    fun error(context: Context, message: CharSequence, duration: Int): Toast =
        Toast.makeText(context, message, duration)
}
