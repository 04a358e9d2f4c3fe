/*
 * Runs a RESULT-producing lambda on a new thread through an RxJava Maybe, delivering success or
 * error on the Android main thread or on Schedulers.computation(). The work is the runnable field,
 * which defaults to onTaskRun and can be replaced through start(owner, runnable). Results travel
 * wrapped in NullableResult. Cancellation is checked after the before-callbacks, again inside the
 * emitter and once more before subscribing, and the same shared flags as in ProgressTask decide
 * whether the success, error or interrupted hooks fire.
 */
package com.xa.xdk.executor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class SingleTask<RESULT : Any> : ITask{

    override val proxy = object : ITaskProxy {
        override fun start() {
            this@SingleTask.start()
        }

        override fun stop() {
            cancel()
        }
    }

    /**
     * Exposed so that a running lambda, whose receiver is the task, can poll for cancellation.
     */
    public fun isCancelled() = isCancelled

    public fun isRunning(): Boolean {
        return !(disposable?.isDisposed ?: true) && running && !isCancelled
    }

    private var disposable: Disposable? = null
    /**
     * The receiver is this task, so the lambda can call isCancelled().
     */
    private var runnable: (SingleTask<*>).() -> RESULT = { this@SingleTask.onTaskRun() }

    private var beforeAction: (() -> Unit)? = null
    private var errorAction: ((error: Throwable) -> Unit)? = null
    private var successAction: ((result: RESULT) -> Unit)? = null
    private var interruptedAction: (() -> Unit)? = null

    private var hasError = false
    private var isSuccess = false
    private var running = false
    private var isCancelled = false


    // Wraps the result so that it can pass through a Maybe
    class NullableResult<RESULT>(val result: RESULT)

    /**
     * Registers an ON_DESTROY observer that cancels the task if it is still running.
     */
    fun start(owner: LifecycleOwner? = null): SingleTask<RESULT> {
        return start().also {
            owner?.lifecycle?.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                private fun destroy() {
                    if (it.isRunning())
                        it.cancel()
                }
            })
        }
    }

    private fun start(): SingleTask<RESULT> {
        // Throws only while a run is live. After success, error or cancel, start may be called
        // again.
        if (isRunning())
            throw IllegalStateException("already started")
        hasError = false
        isCancelled = false
        isSuccess = false
        running = true

        onTaskBefore()
        beforeAction?.invoke()
        // If a before-callback called cancel, no work is built or subscribed.
        if (isCancelled)
            return this

        // Only assembled here. Nothing runs until subscribe below.
        val obs: Maybe<NullableResult<RESULT>> = Maybe.create<NullableResult<RESULT>> {
            try {
                // A cancel that lands before the worker starts turns into an exception, which the
                // catch then discards because isCancelled is set.
                if (isCancelled)
                    throw java.lang.RuntimeException("task is already cancelled")
                it.onSuccess(NullableResult(runnable()))
            } catch (e: Exception) {
                println("catch "+e.message)
                // Errors after cancel or disposal are dropped rather than emitted.
                if (!isCancelled && !it.isDisposed) {
                    println("emitter error "+e.message)
                    it.onError(e)
                }
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.computation())
                .unsubscribeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.computation())
                .doOnDispose {
                    println("doOnDispose")
                    // Disposed before finishing: report the interruption if it was cancelled
                    if (!isSuccess && !hasError) {
                        // Captured before cancel clears it, since this block runs inside
                        // dispose().
                        val action = interruptedAction
                        // On cancel, isCancelled is true here, so onTaskInterrupted and the
                        // captured action run once on the delivery thread.
                        Single.just(isCancelled)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.computation())
                                .subscribe { it: Boolean ->
                                    if (it) {
                                        onTaskInterrupted()
                                        action?.invoke()
                                    }
                                }
                    }
                }

        // Catches a cancel issued between the before-callbacks and subscription.
        if (isCancelled) {
            println("start cancelled!!!!!!!!!!!!!!2222")
            return this
        }

        // Subscribing here starts the worker. A late result or error after cancel is ignored
        // through the isCancelled checks.
        disposable = obs
                .subscribe({
                    if (!isCancelled) {
                        running = false
                        isSuccess = true
                        onTaskSuccess(it.result)
                        successAction?.invoke(it.result)
                    }
                }, {
                    if (!isCancelled) {
                        running = false
                        isSuccess = false
                        // Always true on this path, which keeps doOnDispose from reporting an
                        // interruption.
                        hasError = isSuccess.not()
                        onTaskError(it)
                        errorAction?.invoke(it)
                    }
                })

        return this
    }

    /**
     * The runnable replaces the stored one, so later restarts without a runnable also use it.
     */
    fun start(owner: LifecycleOwner? = null, runnable: (SingleTask<*>).() -> RESULT): SingleTask<RESULT> {
        this.runnable = runnable
        return start(owner)
    }

    /**
     * Clears the callbacks before disposing so that late results cannot reach them.
     * interruptedAction is kept until after dispose, so the doOnDispose capture still sees it.
     */
    fun cancel() {
        beforeAction = null
        successAction = null
        errorAction = null
        isCancelled = true
        if(disposable==null)
            println("disposable is null")
        disposable?.dispose()
        interruptedAction = null
    }

    protected fun onTaskBefore() {}

    /**
     * Used by the default runnable. Task.singleTask overrides it, and the default throws.
     */
    protected open fun onTaskRun(): RESULT {
        throw NotImplementedError()
    }

    private fun onTaskSuccess(result: RESULT) {

    }

    protected fun onTaskError(error: Throwable) {
    }

    protected fun onTaskInterrupted() {

    }

    /**
     * Each setter replaces the previous callback and returns this for chaining.
     */
    public fun before(action: () -> Unit): SingleTask<RESULT> {
        this.beforeAction = action
        return this
    }

    public fun success(action: (result: RESULT) -> Unit): SingleTask<RESULT> {
        this.successAction = action
        return this
    }

    public fun error(action: (error: Throwable) -> Unit): SingleTask<RESULT> {
        this.errorAction = action
        return this
    }

    public fun interrupted(action: () -> Unit): SingleTask<RESULT> {
        this.interruptedAction = action
        return this
    }
}
