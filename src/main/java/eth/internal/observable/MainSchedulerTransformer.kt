package eth.internal.observable

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
object MainSchedulerTransformer {
    private val transformer = ObservableTransformer<Any?, Any?> {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun apply(): ObservableTransformer<*, *> = transformer
}
