/*
 * Shortcuts that set schedulers on RxJava Observable and Flowable chains: the observeOn variants
 * move downstream delivery to the Android main thread or the io pool, and the subscribeOn variants
 * choose where upstream subscription work runs.
 */
package vector.ext

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.observeOnMain(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.observeOnIo(): Observable<T> {
    return observeOn(Schedulers.io())
}

fun <T> Observable<T>.subscribeOnIo(): Observable<T> {
    return subscribeOn(Schedulers.io())
}

fun <T> Observable<T>.subscribeOnNewThread(): Observable<T> {
    return subscribeOn(Schedulers.newThread())
}

fun <T> Flowable<T>.observeOnMain(): Flowable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Flowable<T>.subscribeOnIo(): Flowable<T> {
    return subscribeOn(Schedulers.io())
}
