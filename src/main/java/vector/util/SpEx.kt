package vector.util

import android.content.Context
import android.content.SharedPreferences
import vector.appContext

/**
 * Key-value settings kept in the shared preferences file named by getFileName().
 */
open class SpEx {

    open fun getFileName(): String = appContext.packageName

    private val sp: SharedPreferences
        get() = appContext.getSharedPreferences(getFileName(), Context.MODE_PRIVATE)

    fun getString(key: String): String? = sp.getString(key, null)

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    /**
     * Stores a String, Int, Long, Float or Boolean under key; null removes the key.
     */
    fun put(key: String, value: Any?) {
        sp.edit().apply {
            when (value) {
                null -> remove(key)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}
