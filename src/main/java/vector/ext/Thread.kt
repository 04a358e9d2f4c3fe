package vector.ext

import android.os.Handler
import android.os.Looper
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Posts block to the main thread, to run after delay milliseconds.
 */
fun runOnMainThread(delay: Long = 0, block: () -> Unit) {
    mainHandler.postDelayed(block, delay)
}

/**
 * Runs block on a background (io) thread.
 */
fun runOnSubThread(block: () -> Unit): Disposable = Schedulers.io().scheduleDirect(block)
