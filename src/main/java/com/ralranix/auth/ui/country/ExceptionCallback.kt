/*
 * Abstract callback with one handler each for JSON parsing failures and I/O failures.
 */
package com.ralranix.auth.ui.country

import java.io.IOException
import org.json.JSONException

abstract class ExceptionCallback {

    abstract fun onJSONException(e: JSONException)

    abstract fun onIOException(e: IOException)
}
