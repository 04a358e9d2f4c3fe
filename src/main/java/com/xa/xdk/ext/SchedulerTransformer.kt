/*
 * Applied with compose, it subscribes and disposes on the IO scheduler and delivers items on the
 * Android main thread. Instances come only from the static apply factory, which builds a new one
 * per call.
 */
package com.xa.xdk.ext

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerTransformer<T> private constructor() :
    ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        /**
         * JvmStatic lets Java callers write SchedulerTransformer.apply().
         */
        @JvmStatic
        fun <T> apply() = SchedulerTransformer<T>()
    }
}
