package vector.ext

import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

fun isNotNull(any: Any?): Boolean = any != null

/**
 * True when none of the values is null.
 */
fun notNull(vararg any: Any?): Boolean = any.all { it != null }

@JvmName("isNotNullReceiver")
fun Any?.isNotNull(): Boolean = this != null

val Any?.isNull: Boolean
    @JvmName("isNullProperty")
    get() = this == null

fun Any?.isNull(): Boolean = this == null

val String?.isNotEmpty: Boolean
    get() = !isNullOrEmpty()

private val gson = Gson()

/**
 * This value as JSON (by Gson), read back as an org.json array or object.
 */
fun Any?.toJsonArray(): JSONArray = JSONArray(gson.toJson(this))

fun Any?.toJsonObject(): JSONObject = JSONObject(gson.toJson(this))
