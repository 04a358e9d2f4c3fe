package app.idcard.core.util

import android.content.Context
import android.content.SharedPreferences
import com.ralranix.faceverify.utils.Utils

/**
 * The identity check's preferences, one store for all its screens: the name and the ID number
 * that the input screen keeps for the photo upload.
 */
class PrefsManager private constructor(val prefs: SharedPreferences) {
    companion object {
        private val store by lazy {
            PrefsManager(Utils.getApp().getSharedPreferences("id_auth", Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): PrefsManager = store
    }
}
