package app.verify.util

import android.widget.Toast
import com.ralranix.faceverify.utils.Utils

/** Short toasts of the identity check, shown with the app's context. */
object ToastHelper {
    fun show(message: String) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show()
    }
}
