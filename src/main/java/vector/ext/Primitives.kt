/*
 * Run a block only when the numeric arguments are non-null and non-zero, returning its result or
 * null, plus Int comparisons that run a block when they hold.
 */
package vector.ext

fun <T : Number, R> T?.doOnNotZero(block: (T) -> R): R? {
    this ?: return null
    if (this == 0) {
        return null
    }
    return block(this)
}

fun <T1 : Number, T2 : Number, R> T1?.doOnNotZero(t2: T2?, block: (T1, T2) -> R): R? {
    // Null is returned unless notNull accepts the values and notZero finds none equal to 0.
    if (!notNull(this, t2) || !notZero(this!!, t2!!)) {
        return null
    }
    return block(this!!, t2!!)
}

fun <T1 : Number, T2 : Number, T3 : Number, R> T1?.doOnNotZero(
    t2: T2?,
    t3: T3?,
    block: (T1, T2, T3) -> R
): R? {
    if (!notNull(this, t2, t3) || !notZero(this!!, t2!!, t3!!)) {
        return null
    }
    return block(this!!, t2!!, t3!!)
}

private fun <T : Number> notZero(vararg ts: T): Boolean {
    ts.forEach {
        if (it == 0) {
            return false
        }
    }
    return true
}

/**
 * A null receiver skips the block.
 */
inline fun Int?.greaterThan(other: Int, block: (Int) -> Unit) {
    this ?: return
    if (this > other) {
        block(this)
    }
}

inline fun Int?.lessThan(other: Int, block: (Int) -> Unit) {
    this ?: return
    if (this < other) {
        block(this)
    }
}
