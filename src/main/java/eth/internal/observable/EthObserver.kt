package eth.internal.observable

import eth.model.EthException
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import live.Error

/**
 * Hands each value to [onSuccess] and turns a failure into a [live.Error]: an EthException keeps
 * its code and message, another IOException becomes -9002 (network) and anything else -9001
 * (parse).
 */
abstract class EthObserver<T> : Observer<T> {

    abstract fun onSuccess(value: T)

    abstract fun onError(error: Error)

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onError(
            when (e) {
                is EthException -> Error(e.code, e.message, e)
                is IOException -> Error("-9002", e.message, e)
                else -> Error("-9001", e.message, e)
            }
        )
    }

    override fun onComplete() {}
}
