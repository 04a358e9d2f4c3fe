/*
 * Ties an Rx subscription to a Task: the first dispose cancels the task, and later calls do
 * nothing.
 */
package eth.internal.observable

import eth.Task
import io.reactivex.disposables.Disposable

/**
 * Disposing cancels the running task.
 */
class NetworkDisposable(private val task: Task<*>) : Disposable {
    @Volatile
    private var disposed = false

    override fun dispose() {
        if (!disposed) {
            disposed = true
            task.cancel()
        }
    }

    override fun isDisposed(): Boolean = disposed
}
