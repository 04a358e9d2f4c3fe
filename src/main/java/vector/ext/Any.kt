package vector.ext

fun isNotNull(any: Any?): Boolean = any != null

/**
 * True when none of the values is null.
 */
fun notNull(vararg any: Any?): Boolean = any.all { it != null }
