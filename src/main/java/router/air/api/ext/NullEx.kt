/*
 * Helpers that run a block depending on whether a value or text is null or empty.
 */
package router.air.api.ext

inline fun Any?.ifNull(block: () -> Unit) {
    if (this == null) {
        block()
    }
}

inline fun CharSequence?.ifNullOrEmpty(block: (String) -> Unit) {
    // A null receiver passes the text "null" to the block.
    if (this.isNullOrEmpty()) {
        block(this.toString())
    }
}

inline fun CharSequence.ifNotEmpty(block: (String) -> Unit) {
    if (this.isNotEmpty()) {
        block(this.toString())
    }
}
