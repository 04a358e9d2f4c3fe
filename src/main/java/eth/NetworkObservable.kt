/*
 * Adapts a Task into a cold Observable. Each subscription executes the task once and emits one
 * value then completes, or errors, unless the subscriber has already disposed. The task's progress
 * is relayed to the callback set by onProgress.
 */
package eth

import eth.internal.observable.NetworkDisposable

import io.reactivex.Observable
import io.reactivex.Observer

class NetworkObservable<T> private constructor(private val task: Task<T>) : Observable<T>() {
    private var onProgress: ((percent: Float, contentLength: Long) -> Unit)? = null

    override fun subscribeActual(observer: Observer<in T>?) {
        // The disposable reaches the observer before execute runs, so disposing it stops any later
        // onNext, onComplete or onError.
        val disposable = NetworkDisposable(task)
        observer?.onSubscribe(disposable)
        task.onProgress(object : ProgressListener {
            override fun onProgress(percent: Float, contentLength: Long) {
                // The field is read on every event, so a callback set after subscribing still
                // receives later progress.
                this@NetworkObservable.onProgress?.invoke(percent, contentLength)
            }
        }).onSuccess {
            if (!disposable.isDisposed) {
                observer?.onNext(it)
                observer?.onComplete()
            }
        }.onFailure {
            if (!disposable.isDisposed) {
                observer?.onError(it)
            }
        }.execute()
    }

    fun onProgress(callback: (percent: Float, contentLength: Long) -> Unit): Observable<T> {
        onProgress = callback
        return this
    }

    companion object {
        fun <T : Any?> create(provider: Task<T>): NetworkObservable<T> {
            return NetworkObservable(provider)
        }
    }
}
