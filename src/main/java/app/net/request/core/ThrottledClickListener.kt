package app.net.request.core

import android.view.View

/**
 * Passes a click on to [onClick] unless it comes within [debounceTime] ms of the last click it
 * passed on.
 */
class ThrottledClickListener(private val debounceTime: Int, private val onClick: (View) -> Unit) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime > debounceTime) {
            lastClickTime = now
            onClick.invoke(v)
        }
    }
}
