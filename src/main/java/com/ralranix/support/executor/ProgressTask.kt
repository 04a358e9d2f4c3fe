/*
 * Runs onTaskRun on a new thread for each start() and delivers progress, success, error and
 * interruption callbacks on the Android main thread, or on RxJava's single scheduler when
 * Task.ANDROID_PLATFORM is false. Subclasses override the onTask hooks, and callers may also
 * register lambdas through the fluent before, progress, success, error and interrupted setters;
 * each hook runs before its matching lambda. Progress goes through a PublishSubject made anew on
 * each start. The flags isCancelled, isSuccess and hasError decide which terminal callback fires.
 */
package com.ralranix.support.executor

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

open class ProgressTask<PROGRESS, RESULT> : ITask {
    private var disposable: Disposable? = null
    private var progressPublishSubject: PublishSubject<PROGRESS>? = null
    private var progressDisposable: Disposable? = null
    private var beforeAction: (() -> Unit)? = null
    private var progressAction: ((PROGRESS) -> Unit)? = null
    private var successAction: ((RESULT) -> Unit)? = null
    private var errorAction: ((Throwable) -> Unit)? = null
    private var interruptedAction: (() -> Unit)? = null

    /**
     * Set by cancel and cleared by start; while true, results and errors are dropped, and disposal
     * reports interruption.
     */
    private var isCancelled = false
    private var isSuccess = false
    private var hasError = false
    /**
     * Becomes true in start and false only on success or error, so after cancel it stays true;
     * isRunning also checks isCancelled.
     */
    private var running = false

    /**
     * True only while the result subscription is live, no terminal callback has run and cancel was
     * not called; start throws while it holds.
     */
    fun isRunning(): Boolean {
        return disposable != null && !disposable!!.isDisposed && running && !isCancelled
    }

    open fun start(): ProgressTask<PROGRESS, RESULT> {
        if (isRunning()) {
            throw IllegalStateException("already started")
        }

        isSuccess = false
        isCancelled = false
        hasError = false
        running = true

        // Ends the previous run's progress subscription before a new subject replaces it, so old
        // values stop arriving.
        progressDisposable?.dispose()
        progressPublishSubject = PublishSubject.create()
        val observeExecutor = if (Task.ANDROID_PLATFORM) {
            AndroidSchedulers.mainThread()
        } else {
            Schedulers.single()
        }
        progressDisposable = progressPublishSubject!!
                .observeOn(observeExecutor)
                .subscribe({
                    onTaskProgress(it)
                    progressAction?.invoke(it)
                }, {
                    it.printStackTrace()
                })

        // Before callbacks run synchronously on the caller's thread, ahead of subscribing the
        // work.
        onTaskBefore()
        beforeAction?.invoke()

        disposable = Maybe.create<RESULT> { emitter ->
            try {
                // A null result becomes an error, so returning null ends in onTaskError with the
                // "result null" exception, never in success.
                val result = onTaskRun() ?: throw RuntimeException("result null")
                emitter.onSuccess(result)
            } catch (e: Exception) {
                // After cancel the emitter is disposed, and skipping onError keeps the exception
                // from being routed to RxJavaPlugins as undeliverable.
                if (!isCancelled && !emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
                .subscribeOn(Schedulers.newThread())
                .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.single())
                .unsubscribeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.single())
                .doOnDispose {
                    // Disposal after success or error is ignored. Only a cancel before completion
                    // reports interruption, and it is delivered on the same scheduler as the
                    // other callbacks.
                    if (!isSuccess && !hasError) {
                        // The flag is read when disposal happens, so cancel, which sets it before
                        // disposing, fires interruption, while other disposal does not.
                        Single.just(isCancelled)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(observeExecutor)
                                .subscribe { it ->
                                    if (it) {
                                        onTaskInterrupted()
                                        interruptedAction?.invoke()
                                    }
                                }
                    }
                }
                .subscribe({
                    // A result arriving after cancel is dropped, leaving running true and
                    // isSuccess false.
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
                        hasError = true
                        onTaskError(it)
                        errorAction?.invoke(it)
                    }
                })

        return this
    }

    /**
     * The flag must be set before disposing, so doOnDispose sees it and reports interruption.
     */
    open fun cancel() {
        isCancelled = true
        progressDisposable?.dispose()
        disposable?.dispose()
    }

    /**
     * Before the first start the subject is null, and after cancel it has no subscriber, so values
     * published then are lost.
     */
    fun publishProgress(progress: PROGRESS?) {
        if (progress == null) return
        progressPublishSubject?.onNext(progress)
    }

    fun before(action: () -> Unit): ProgressTask<PROGRESS, RESULT> {
        beforeAction = action
        return this
    }

    fun progress(action: (PROGRESS) -> Unit): ProgressTask<PROGRESS, RESULT> {
        progressAction = action
        return this
    }

    fun success(action: (RESULT) -> Unit): ProgressTask<PROGRESS, RESULT> {
        successAction = action
        return this
    }

    fun error(action: (Throwable) -> Unit): ProgressTask<PROGRESS, RESULT> {
        errorAction = action
        return this
    }

    fun interrupted(action: () -> Unit): ProgressTask<PROGRESS, RESULT> {
        interruptedAction = action
        return this
    }

    /**
     * 准备任务
     */
    open fun onTaskBefore() {

    }

    /**
     * 任务内容
     */
    @Throws(Exception::class)
    protected open fun onTaskRun(): RESULT? {
        // Subclasses must override; NotImplementedError is an Error, not an Exception, so the
        // catch in start does not handle it.
        throw NotImplementedError()
    }

    /**
     * 任务进度更新
     */
    open fun onTaskProgress(progress: PROGRESS) {

    }

    /**
     * 任务成功完成
     */
    open fun onTaskSuccess(result: RESULT) {

    }

    /**
     * 任务出现错误
     */
    open fun onTaskError(error: Throwable) {

    }

    /**
     * 任务被中断
     */
    open fun onTaskInterrupted() {

    }

    /**
     * Lets generic code drive the task: stop maps to cancel.
     */
    override val proxy = object : ITaskProxy {
        override fun start() {
            this@ProgressTask.start()
        }

        override fun stop() {
            this@ProgressTask.cancel()
        }
    }
}
