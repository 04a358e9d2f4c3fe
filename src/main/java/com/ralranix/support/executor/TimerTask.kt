/*
 * Repeats an action on a fixed period using Observable.interval. Each call gets the task and a
 * single reused Tick holding the start time, the current time and a count that starts at 1.
 * start() calls stop() first, so restarting resets the start time and the count. runOnThread()
 * must come before start() to move the ticks from the Android main thread to a new thread.
 */
package com.ralranix.support.executor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class TimerTask(

    /**
     * 首次延迟
     */
    val initialDelay: Long = 10,

    /**
     * 间隔时间
     */
    val interval: Long = 1000,

    action: (timerTask: TimerTask, tick: Tick) -> Unit
) : ITask {

    private var disposable: Disposable? = null
    private var startTime: Long = 0
    private var running: Boolean = false
    /**
     * Public and mutable, so the action can be swapped while the timer runs; the next tick calls
     * the new one.
     */
    var action: (timerTask: TimerTask, tick: Tick) -> Unit = action
    private var mainThread = true
    /**
     * Only takes effect on the next start(), and nothing switches the timer back to the main
     * thread.
     */
    fun runOnThread(): TimerTask {
        mainThread = false
        return this
    }

    fun start(): TimerTask {
        stop()

        startTime = System.currentTimeMillis()
        running = true
        val scheduler =
            if (mainThread) AndroidSchedulers.mainThread() else Schedulers.newThread()

        val task = this



        // The interval emits 0, 1, 2 and so on, and the counter adds 1, so with the defaults ticks
        // arrive at about 10, 1010 and 2010 ms with counter 1, 2 and 3.
        disposable = Observable.interval(initialDelay, interval, TimeUnit.MILLISECONDS, scheduler)
            .subscribe {
                // The same Tick object is overwritten on every emission, so an action that keeps
                // it will see later values.
                tick.apply {
                    this.startTime = task.startTime
                    this.currentTime = System.currentTimeMillis()
                    this.counter = it + 1
                }
                task.action(task, tick)
            }

        return this
    }

    /**
     * Clears the running flag even when nothing was started; disposing an already disposed
     * subscription has no further effect.
     */
    fun stop() {
        running = false
        disposable?.apply {
            dispose()
        }
    }

    val isRunning: Boolean
        get() {
            disposable?.apply {
                return !isDisposed && running
            }
            return false
        }


    private val tick = Tick()
    class Tick {
        var startTime: Long = 0
        var currentTime: Long = 0
        var counter: Long = 0

        override fun toString(): String {
            return "startTime=${startTime}, currentTime=${currentTime}, counter=${counter}"
        }
    }


    override val proxy: ITaskProxy = object : ITaskProxy {

        override fun start() {
            this@TimerTask.start()
        }

        override fun stop() {
            this@TimerTask.stop()
        }
    }

}
