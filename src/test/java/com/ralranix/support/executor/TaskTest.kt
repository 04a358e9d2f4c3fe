package com.ralranix.support.executor

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskTest {

    /** Runs the main looper until the callbacks have posted [done]. */
    private fun <T> awaitMain(done: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        error("no callback")
    }

    @Test
    fun successReachesTheSuccessCallbackOnTheMainThread() {
        var result: Int? = null
        var thread: Thread? = null
        Task.singleTask { 6 * 7 }
            .success { result = it; thread = Thread.currentThread() }
            .error { throw AssertionError(it) }
            .start()

        assertEquals(42, awaitMain { result })
        assertEquals(Looper.getMainLooper().thread, thread)
    }

    @Test
    fun errorReachesTheErrorCallbackOnly() {
        var error: Throwable? = null
        var result: String? = null
        Task.singleTask<String> { throw IllegalStateException("no field") }
            .success { result = it }
            .error { error = it }
            .start()

        assertEquals("no field", awaitMain { error }.message)
        assertNull(result)
    }
}
