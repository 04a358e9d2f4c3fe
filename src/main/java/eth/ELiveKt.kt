/*
 * Wraps any Observable in an ELive without subscribing to it.
 */
package eth

import io.reactivex.Observable

fun <T : Any> Observable<T>.toLive(): ELive<T> {
    return ELive(this)
}
