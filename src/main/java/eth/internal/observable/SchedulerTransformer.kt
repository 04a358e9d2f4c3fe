package eth.internal.observable

import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

/**
 * Subscribes on the io scheduler and delivers there.
 */
object SchedulerTransformer {
    private val transformer = ObservableTransformer<Any?, Any?> { it.subscribeOn(Schedulers.io()) }

    fun apply(): ObservableTransformer<*, *> = transformer
}
