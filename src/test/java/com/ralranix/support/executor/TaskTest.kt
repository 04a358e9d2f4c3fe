/*
 * Checks the Task builders (singleTask, progressTask and timerTask) under Robolectric. Each test
 * has callbacks write into local variables, calls start(), and then waits with awaitMain.
 * awaitMain is handed a lambda that gives null until the awaited callback has run, and the test
 * asserts on the value it returns. The timer test instead drives the paused main looper's clock
 * with idleFor.
 */
package com.ralranix.support.executor

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class TaskTest {

    @Test
    fun successReachesTheSuccessCallbackOnTheMainThread() {
        // Written by the success callback; the thread is kept so the test can show which thread
        // ran it.
        var result: Int? = null
        var thread: Thread? = null
        // The body computes 6 * 7 = 42. The error callback throws, so a failing body breaks the
        // test instead of passing silently.
        Task.singleTask { 6 * 7 }
            .success { result = it; thread = Thread.currentThread() }
            .error { throw AssertionError(it) }
            .start()

        assertEquals(42, awaitMain { result })
        // The success callback ran on the main looper's thread, not on the thread that ran the
        // body.
        assertEquals(Looper.getMainLooper().thread, thread)
    }

    @Test
    fun errorReachesTheErrorCallbackOnly() {
        var error: Throwable? = null
        var result: String? = null
        // The explicit String type is needed, because a lambda that only throws would make Kotlin
        // infer Nothing.
        Task.singleTask<String> { throw IllegalStateException("no field") }
            .success { result = it }
            .error { error = it }
            .start()

        assertEquals("no field", awaitMain { error }.message)
        // The success callback never ran for the failed body.
        assertNull(result)
    }

    @Test
    fun progressReachesTheMainThreadBeforeTheResult() {
        val progress = mutableListOf<Int>()
        var result: String? = null
        Task.progressTask<Int, String> { task ->
            task.publishProgress(50)
            task.publishProgress(100)
            "done"
        }.progress { progress += it }.success { result = it }.start()

        assertEquals("done", awaitMain { result })
        // This is read only after the result has arrived, so both progress values reached the main
        // thread first, in the order they were published.
        assertEquals(listOf(50, 100), progress)
    }

    @Test
    fun aCancelledTaskReportsInterruptionInsteadOfItsResult() {
        val working = CountDownLatch(1)
        var interrupted = false
        var result: Int? = null
        // The body blocks on the latch, so stop() lands while the work is still running.
        val task = Task.singleTask { working.await(); 1 }
            .success { result = it }
            .interrupted { interrupted = true }
            .start()

        task.proxy.stop()
        working.countDown()

        // takeIf turns false into null, so awaitMain keeps waiting until the interrupted callback
        // has set the flag.
        assertEquals(true, awaitMain { interrupted.takeIf { it } })
        assertNull(result)
        assertFalse(task.isRunning)
    }

    @Test
    fun theTimerTicksUntilItIsStopped() {
        val ticks = mutableListOf<Long>()
        val timer = Task.timerTask(10, 1000) { timer, tick ->
            ticks += tick.counter
            if (tick.counter == 3L) timer.stop()
        }.start()

        // Advancing the main looper's clock by 10 s fires the ticks without waiting in real time.
        // The list ends at 3 because the callback stops the timer on that tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(listOf(1L, 2L, 3L), ticks)
        assertFalse(timer.isRunning)
    }
}
