/*
 * Runs onTaskRun on a new thread through an RxJava Maybe and delivers its result or error to
 * overridable hooks and registered callbacks, on the Android main thread or on Schedulers.single()
 * depending on Task.ANDROID_PLATFORM. Progress values published from the worker pass through a
 * per-run PublishSubject observed on that same delivery thread. The flags running, isSuccess,
 * hasError and isCancelled are shared between start, the subscribe callbacks, doOnDispose and
 * cancel, and together decide which hooks fire. Callbacks must be registered before start, and
 * cancel clears them, so they must be registered again before a restart.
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
import io.reactivex.subjects.PublishSubject

open class ProgressTask<PROGRESS : Any, RESULT : Any> : ITask{

    /**
     * Adapts the task to ITaskProxy, mapping stop to cancel.
     */
    override val proxy = object : ITaskProxy {
        override fun start() {
            this@ProgressTask.start()
        }

        override fun stop() {
            cancel()
        }
    }

    public fun isRunning(): Boolean {
        // True only while a subscription exists and is not disposed, no result or error has
        // arrived yet, and cancel has not been called. Before the first start, disposable is null,
        // so this returns false.
        return !(disposable?.isDisposed ?: true) && running && !isCancelled
    }

    private var disposable: Disposable? = null
    private var progressDisposable: Disposable? = null

    private var beforeAction: (() -> Unit)? = null
    private var progressAction: ((progress: PROGRESS) -> Unit)? = null
    private var errorAction: ((error: Throwable) -> Unit)? = null
    private var successAction: ((result: RESULT) -> Unit)? = null
    private var interruptedAction: (() -> Unit)? = null

    private var hasError = false
    private var isSuccess = false
    private var running = false
    private var isCancelled = false
    private var progressPublishSubject: PublishSubject<PROGRESS>? = null
    /**
     * Set on the worker thread for each run, so publishProgress called from inside onTaskRun
     * reaches the subject of the current run.
     */
    private val runProgressSubject = ThreadLocal<PublishSubject<PROGRESS>>()

    /**
     * With an owner, an ON_DESTROY observer cancels the task if it is still running, so callbacks
     * do not reach a destroyed screen.
     */
    open fun start(owner: LifecycleOwner? = null): ProgressTask<PROGRESS, RESULT> {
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

    private fun start(): ProgressTask<PROGRESS, RESULT> {
        // A restart is allowed after success, error or cancel, because each of these makes
        // isRunning false.
        if (isRunning())
            throw IllegalStateException("already started")
        isSuccess = false
        isCancelled = false
        hasError = false
        running = true

        val progressPublishSubject = PublishSubject.create<PROGRESS>().also {
            this.progressPublishSubject = it
        }

        // Drops the previous run's progress subscription so that two subjects never feed
        // progressAction.
        progressDisposable?.dispose()
        progressDisposable = progressPublishSubject.observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.single())
                .subscribe({
                    onTaskProgress(it)
                    progressAction?.invoke(it)
                }, { e -> e.printStackTrace() })

        // These run synchronously on the caller's thread, before the worker is subscribed.
        onTaskBefore()
        beforeAction?.invoke()

        disposable = Maybe.create<RESULT> {
            runProgressSubject.set(progressPublishSubject)
            try {
                it.onSuccess(onTaskRun())
            } catch (e: Exception) {
                // Exceptions thrown after cancel or disposal are swallowed instead of reaching the
                // error path.
                if (!isCancelled && !it.isDisposed)
                    it.onError(e)
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.single())
                .unsubscribeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.single())
                .doOnDispose {
                    // Disposed before finishing: report the interruption if it was cancelled
                    if (!isSuccess && !hasError) {
                        // Read now, because cancel clears interruptedAction after dispose()
                        // returns; doOnDispose sits below unsubscribeOn, so it runs synchronously
                        // inside that dispose() call.
                        val action = interruptedAction
                        // Captures isCancelled at disposal time and hops to the delivery thread. A
                        // cancel therefore yields true and the interrupted hooks run once there.
                        Single.just(isCancelled)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.single())
                                .subscribe { it: Boolean ->
                                    if (it) {
                                        onTaskInterrupted()
                                        action?.invoke()
                                    }
                                }
                    }
                }.subscribe({
                    // A result arriving after cancel is ignored. isSuccess is set before the hooks
                    // so that a later disposal does not report an interruption.
                    if (!isCancelled) {
                        running = false
                        isSuccess = true
                        onTaskSuccess(it)
                        successAction?.invoke(it)
                    }
                }, {
                    if (!isCancelled) {
                        running = false
                        isSuccess = false
                        // Always true on this path.
                        hasError = isSuccess.not()
                        onTaskError(it)
                        errorAction?.invoke(it)
                    }
                })
        return this
    }

    /**
     * Callbacks are cleared before disposing, so late results cannot reach them. interruptedAction
     * is cleared after disposing, so on cancel it runs once with onTaskInterrupted.
     */
    open fun cancel() {
        progressAction = null
        successAction = null
        errorAction = null
        beforeAction = null
        isCancelled = true
        // Stops progress delivery before the main subscription is disposed.
        progressDisposable?.dispose()
        disposable?.dispose()
        interruptedAction = null
    }

    /**
     * On threads other than the worker, this falls back to the latest run's subject. Before the
     * first start both are null, and the value is dropped.
     */
    fun publishProgress(progress: PROGRESS) {
        (runProgressSubject.get() ?: progressPublishSubject)?.onNext(progress)
    }

    open fun onTaskBefore() {

    }

    /**
     * Subclasses, or Task.progressTask, must override this. The default throws.
     */
    protected open fun onTaskRun(): RESULT {
        throw NotImplementedError()
    }

    open fun onTaskProgress(progress: PROGRESS) {

    }

    open fun onTaskSuccess(result: RESULT) {
    }

    open fun onTaskError(error: Throwable) {
    }

    open fun onTaskInterrupted() {

    }

    /**
     * Each setter replaces the previous callback and returns this for chaining.
     */
    public fun before(action: () -> Unit): ProgressTask<PROGRESS, RESULT> {
        this.beforeAction = action
        return this
    }

    public fun progress(action: (progress: PROGRESS) -> Unit): ProgressTask<PROGRESS, RESULT> {
        this.progressAction = action
        return this
    }

    public fun success(action: (result: RESULT) -> Unit): ProgressTask<PROGRESS, RESULT> {
        this.successAction = action
        return this
    }

    public fun error(action: (error: Throwable) -> Unit): ProgressTask<PROGRESS, RESULT> {
        this.errorAction = action
        return this
    }

    public fun interrupted(action: () -> Unit): ProgressTask<PROGRESS, RESULT> {
        this.interruptedAction = action
        return this
    }
}
