/*
 * Reads a whole InputStream into one String, decoded as UTF-8.
 */
package vector.util

import java.io.InputStream

object ConvertUtil {
    fun toString(stream: InputStream): String = stream.bufferedReader().readText()
}
