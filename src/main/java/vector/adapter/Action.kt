/*
 * Single-method contract for invalidation, with T declared contravariant through in.
 */
package vector.adapter

interface Action<in T> {
    fun invalidate()
}
