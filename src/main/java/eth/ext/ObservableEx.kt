/*
 * Kotlin extensions on RxJava Observables. One attaches a progress callback when the stream is a
 * NetworkObservable. Another picks one of two scheduler transformers depending on whether results
 * should be observed on the Android main thread.
 */
package eth.ext

import eth.NetworkObservable
import eth.internal.observable.MainSchedulerTransformer
import eth.internal.observable.SchedulerTransformer

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

inline fun <T> Observable<T>.onProgress(noinline progress: ((Float, Long) -> Unit)): Observable<T> {
    // Other observables ignore the callback and pass through unchanged.
    if (this is NetworkObservable) {
        onProgress(progress)
    }
    return this
}

inline fun <T> Observable<T>.applyScheduler(observeOnMainThread: Boolean = true): Observable<T> =
        (if (observeOnMainThread) MainSchedulerTransformer.apply() else SchedulerTransformer.apply()).let {
            @Suppress("UNCHECKED_CAST")
            compose(it as ObservableTransformer<T, T>)
        }


/**
 * [mapper] runs on the main thread.
 */
inline fun <T, R> Observable<T>.mapObserve(mapper: Function<in T, out R>): Observable<R> {
    return observeOn(AndroidSchedulers.mainThread()).map {
        mapper.apply(it)
    }
}
