/*
 * Runs a callback repeatedly on an RxJava interval, on the Android main thread by default or on a
 * new thread once runOnThread has been called, and passes it a Tick with the start time, the
 * current time and a 1-based count. Every start first stops the previous subscription, so a
 * restart resets startTime and begins counting from 1 again. The public start can also bind to a
 * LifecycleOwner so the timer stops on ON_DESTROY. The proxy exposes the same start and stop
 * through ITaskProxy. runOnThread only affects a later start, because the scheduler is chosen
 * inside start.
 */
package com.xa.xdk.executor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TimerTask(private val initialDelay: Long = 10, val interval: Long = 1000, var action: (TimerTask, Tick) -> Unit) : ITask {
    private var disposable: Disposable? = null
    private var running = false
    private var startTime: Long = 0L
    private var mainThread = true
    /**
     * A single Tick is changed and passed on every emission, so an action that keeps a reference
     * sees later values.
     */
    private val tick = Tick()
    override val proxy = object : ITaskProxy {

        override fun start() {
            this@TimerTask.start()
        }

        override fun stop() = this@TimerTask.stop()
    }

    fun runOnThread(): TimerTask {
        this.mainThread = false
        return this
    }

    fun start(owner: LifecycleOwner? = null): TimerTask {
        val result = start()
        // A new observer is added on each call with an owner, and it stops the timer only if it is
        // still running.
        owner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            private fun destroy() {
                if (result.isRunning()) {
                    result.stop()
                }
            }
        })
        return result
    }

    private fun start(): TimerTask {
        // Stopping first keeps two interval subscriptions from firing the action at the same time.
        stop()
        startTime = System.currentTimeMillis()
        running = true
        val scheduler = if (this.mainThread) {
            AndroidSchedulers.mainThread()
        } else {
            Schedulers.newThread()
        }
        disposable = Observable.interval(initialDelay, interval, TimeUnit.MILLISECONDS, scheduler).subscribe {
            tick.startTime = startTime
            tick.currentTime = System.currentTimeMillis()
            // interval emits 0, 1, 2 and so on. With the defaults, counter is 1 at about 10 ms,
            // then 2 at about 1010 ms.
            tick.counter = it + 1
            action(this, tick)
        }
        return this
    }

    fun stop() {
        running = false
        disposable?.dispose()
    }

    fun isRunning(): Boolean {
        // Reports true only when a subscription exists, is not disposed and the running flag is
        // set.
        disposable?.let {
            if (!it.isDisposed && running) return true
        }
        return false
    }

    class Tick {
        var startTime: Long = 0L
        var currentTime: Long = 0L
        var counter: Long = 0L
        override fun toString(): String {
            return "startTime=$startTime, currentTime=$currentTime, counter=$counter"
        }
    }
}
