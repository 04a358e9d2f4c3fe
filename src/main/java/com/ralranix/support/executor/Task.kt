/*
 * Holds the global platform switch that SingleTask reads on every start(), plus factories that
 * build tasks from lambdas instead of subclasses.
 */
package com.ralranix.support.executor

class Task {

    companion object {
        /**
         * Read by SingleTask each time it starts, to choose between main-thread and computation
         * delivery; TimerTask ignores it and uses runOnThread() instead.
         */
        var ANDROID_PLATFORM: Boolean = true



        /**
         * 创建单任务工厂
         * @param runnable Function1<SingleTask<*>, T>
         * @return SingleTask<T>
         */
        fun <T> singleTask(runnable: (SingleTask<*>) -> T): SingleTask<T> {
            // The lambda receives the new task itself, so it can check isCancelled while it runs.
            return object : SingleTask<T>() {
                override fun onTaskRun(): T {
                    return runnable(this)
                }
            }
        }


        /**
         * 创建进度任务工厂
         * @param runnable Function1<ProgressTask<P, R>, R>
         * @return ProgressTask<P, R>
         */
        fun <P, R> progressTask(runnable: (ProgressTask<P, R>) -> R): ProgressTask<P, R> {
            // Same pattern: the anonymous subclass passes itself to the lambda as its only
            // argument.
            return object : ProgressTask<P, R>() {
                override fun onTaskRun(): R {
                    return runnable(this)
                }
            }
        }


        /**
         * Defaults give a first tick after 10 ms and one every 1000 ms after that.
         */
        fun timerTask(
            initialDelay: Long = 10,
            interval: Long = 1000,
            action: (timerTask: TimerTask, tick: TimerTask.Tick) -> Unit
        ): TimerTask {
            return TimerTask(initialDelay, interval, action)
        }


    }
}
