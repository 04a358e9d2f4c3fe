/*
 * Builds tasks from lambdas: each factory returns an anonymous subclass whose onTaskRun invokes
 * the lambda with the task as receiver. The companion also holds the platform flag that selects
 * delivery schedulers.
 */
package com.xa.xdk.executor

class Task{
    companion object {
        /**
         * Read on every start. When true, callbacks go to the Android main thread; when false, to
         * Schedulers.single() for ProgressTask or Schedulers.computation() for SingleTask.
         */
        var ANDROID_PLATFORM: Boolean = true

        fun <T : Any> singleTask(runnable: (SingleTask<*>).() -> T): SingleTask<T> {
            return object : SingleTask<T>() {
                override fun onTaskRun(): T {
                    return runnable.invoke(this)
                }
            }
        }

        fun <P : Any, R : Any> progressTask(runnable: (ProgressTask<P, R>).() -> R): ProgressTask<P, R> {
            return object : ProgressTask<P, R>() {
                override fun onTaskRun(): R {
                    return runnable.invoke(this)
                }
            }
        }

        /**
         * Forwards the delay, the interval and the action unchanged to the TimerTask constructor.
         */
        fun timerTask(initialDelay: Long = 10, interval: Long = 1000, action: (task: TimerTask, tick: TimerTask.Tick) -> Unit): TimerTask {
            return TimerTask(initialDelay, interval, action)
        }
    }
}
