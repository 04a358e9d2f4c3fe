package vector.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormatter {
    /**
     * The time ms (epoch milliseconds) in the default time zone, written by pattern.
     */
    fun convert(ms: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(ms))

    /**
     * The year of a time given as milliseconds in text.
     */
    fun year(ms: String): String = convert(ms.toLong(), "yyyy")
}
