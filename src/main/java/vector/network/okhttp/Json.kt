package vector.network.okhttp

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Gson for request bodies that leaves characters such as < > = & unescaped.
 */
val jsonDisEsc: Gson = GsonBuilder().disableHtmlEscaping().create()
