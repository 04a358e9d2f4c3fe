package vector.ext

import android.net.Uri

/**
 * True for a string with a uri scheme such as content:// or file://, false for a plain path.
 */
fun String.isUri(): Boolean = !Uri.parse(this).scheme.isNullOrEmpty()
