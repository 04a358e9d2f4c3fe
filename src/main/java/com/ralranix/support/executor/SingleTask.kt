/*
 * Runs one unit of work off the calling thread through an RxJava Maybe and reports the outcome
 * through protected hooks and lambdas set by the chained setters. start() resets the state flags
 * and runs the before hooks on the caller's thread. It then runs the work on a new thread and
 * delivers success or error on the Android main thread when Task.ANDROID_PLATFORM is true, or on
 * the computation scheduler otherwise. cancel() marks the task and disposes the subscription, and
 * the dispose hook turns that into an interrupted callback only when no result or error was
 * recorded first.
 */
package com.ralranix.support.executor

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class SingleTask<RESULT> : ITask {


    private var beforeAction: (() -> Unit)? = null
    private var successAction: ((RESULT) -> Unit)? = null
    private var errorAction: ((Throwable) -> Unit)? = null
    private var interruptedAction: (() -> Unit)? = null

    private var disposable: Disposable? = null
    private var running: Boolean = false
    /**
     * The work run on the worker thread: the init block points it at onTaskRun(), and
     * start(runnable) replaces it for this and every later start().
     */
    private lateinit var runnable: (SingleTask<*>) -> RESULT
    var isCancelled: Boolean = false
        private set

    private var hasError: Boolean = false
    private var isSuccess: Boolean = false

    init {
        runnable = { onTaskRun() }
    }

    /**
     * Only true between a successful subscribe and the success or error callback, because those
     * callbacks clear running and cancel() sets isCancelled.
     */
    val isRunning: Boolean
        get() {
            disposable?.apply {
                return !isDisposed && running && !isCancelled
            }
            return false
        }


    /**
     * 开始任务
     */
    fun start(): SingleTask<RESULT> {

        // A task that has finished, failed or been cancelled can be started again because the
        // flags are reset below; only a run still in progress throws IllegalStateException.
        if (isRunning) error("already started")
        hasError = false
        isCancelled = false
        isSuccess = false
        running = true

        onTaskBefore()
        beforeAction?.invoke()

        // A before hook can call cancel(), and start() then returns before any work is scheduled.
        if (isCancelled) return this

        val task = this
        // The result is wrapped in NullableResult because a Maybe cannot emit null, so a RESULT of
        // null still reaches onSuccess.
        val obs = Maybe.create<NullableResult<RESULT>> { emitter ->
            try {
                if (task.isCancelled) {
                    throw RuntimeException("task is already cancelled")
                }
                val result = task.runnable(task)
                emitter.onSuccess(NullableResult(result))
            } catch (e: Exception) {
                println("catch ${e.message}")
                // Failures after cancel() or dispose are dropped here, so no error callback
                // follows a cancellation.
                if (!task.isCancelled && !emitter.isDisposed) {
                    println("emitter error ${e.message}")
                    emitter.onError(e)
                }
            }
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.computation())
            .unsubscribeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.computation())
            .doOnDispose {
                println("doOnDispose")
                // Runs after cancel() disposes the chain. Single.just captures isCancelled at
                // dispose time, and the hop through a new thread delivers the interrupted hooks on
                // the same scheduler as success and error.
                if (!task.isSuccess && !task.hasError) {
                    Single.just(task.isCancelled).subscribeOn(Schedulers.newThread())
                        .observeOn(if (Task.ANDROID_PLATFORM) AndroidSchedulers.mainThread() else Schedulers.computation())
                        .subscribe { cancel ->
                            if (cancel) {
                                task.onTaskInterrupted()
                                interruptedAction?.invoke()
                            }
                        }
                }
            }

        // Checked again because cancel() can run on another thread while the chain above is being
        // built.
        if (isCancelled) {
            println("start cancelled!!!!!!!!!!!!!!2222")
            return this
        }

        // Subscribing is what starts the worker. Both callbacks do nothing once isCancelled is
        // set, so at most one of success, error or interrupted reports a cancelled run.
        disposable = obs.subscribe(
            { result ->
                if (!task.isCancelled) {
                    task.running = false
                    task.isSuccess = true
                    task.onTaskSuccess(result.result)
                    successAction?.invoke(result.result)
                }
            },
            { throwable ->
                if (!task.isCancelled) {
                    task.running = false
                    task.isSuccess = false
                    task.hasError = true
                    task.onTaskError(throwable)
                    errorAction?.invoke(throwable)
                }
            }
        )
        return this
    }

    /**
     * 开始任务
     * @param runnable Function1<[@kotlin.ParameterName] SingleTask<*>, RESULT>
     * @return SingleTask<RESULT>
     */
    fun start(runnable: (SingleTask<*>) -> RESULT): SingleTask<RESULT> {
        this.runnable = runnable
        return start()
    }


    /**
     * 取消任务，无论任务是否正在运行
     */
    fun cancel() {
        // The flag is set before dispose so that doOnDispose sees it as true. Calling cancel()
        // before start() has no lasting effect, because start() resets isCancelled to false.
        this.isCancelled = true
        disposable ?: println("disposable is null")
        disposable?.dispose()
    }


    /**
     * 设置任务初始回调
     * @param action Function0<Unit>
     * @return SingleTask<RESULT>
     */
    fun before(action: () -> Unit): SingleTask<RESULT> {
        // Each setter keeps only one action of its kind, so a second call replaces the first.
        this.beforeAction = action
        return this
    }

    /**
     * 设置任务成功回调
     * @param action Function1<RESULT, Unit>
     * @return SingleTask<RESULT>
     */
    fun success(action: (RESULT) -> Unit): SingleTask<RESULT> {
        this.successAction = action
        return this
    }


    /**
     * 设置任务失败回调
     * @param action Function1<Throwable, Unit>
     * @return SingleTask<RESULT>
     */
    fun error(action: (Throwable) -> Unit): SingleTask<RESULT> {
        this.errorAction = action
        return this
    }


    /**
     * 设置任务中断回调
     * @param action Function0<Unit>
     * @return SingleTask<RESULT>
     */
    fun interrupted(action: () -> Unit): SingleTask<RESULT> {
        this.interruptedAction = action
        return this
    }


    /**
     * 任务开始
     */
    protected fun onTaskBefore() {

    }

    /**
     * 任务运行
     * @return RESULT
     */
    @Throws(Exception::class)
    protected open fun onTaskRun(): RESULT {
        // The default body throws NotImplementedError, so a task needs either an override of this
        // method or start(runnable).
        TODO()
    }

    /**
     * 任务成功
     * @param result RESULT
     */
    protected fun onTaskSuccess(result: RESULT) {

    }

    /**
     * 任务失败
     * @param error Throwable
     */
    protected fun onTaskError(error: Throwable) {

    }

    /**
     * 任务中断
     */
    protected fun onTaskInterrupted() {

    }

    /**
     * 包装结果，使 null 结果也能经由 Maybe 传递
     */
    class NullableResult<RESULT>(val result: RESULT)

    /**
     * Lets generic callers drive the task. stop() maps to cancel(), and start() throws while a run
     * is still in progress.
     */
    override val proxy: ITaskProxy = object : ITaskProxy {
        override fun start() {
            this@SingleTask.start()
        }

        override fun stop() {
            this@SingleTask.cancel()
        }
    }

}
