package testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where the app's callbacks arrive, until [done] gives a value, for
 * [timeoutMs] at most; a timeout fails with the text of [what]. Each round moves the looper's
 * clock on by [clockMs].
 */
fun <T> awaitMain(what: () -> String = { "timed out" }, timeoutMs: Long = 5000, clockMs: Long = 0, done: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMs))
        done()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError(what())
}
