/*
 * Extension helpers start coroutines on a FragmentActivity's or Fragment's lifecycleScope or a
 * ViewModel's viewModelScope, so each returned Job is cancelled with its owner. launchMain runs on
 * the scope's default main dispatcher and launchIO on IO. delayMain waits on IO, then runs the
 * block on main.
 */
package com.xa.xdk.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The scope defaults to Dispatchers.Main.immediate, so the block can start without a dispatch when
 * called on the main thread.
 */
fun FragmentActivity.launchMain(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    block()
}

fun FragmentActivity.launchIO(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(context = IO) {
        block()
    }

fun FragmentActivity.delayMain(
    delayTime: Long,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    // Only the wait moves to IO; for example, delayMain(500) runs block about 500 ms later on
    // main.
    withContext(IO) {
        delay(delayTime)
    }
    block()
}


fun Fragment.launchMain(block: suspend CoroutineScope.() -> Unit) = lifecycleScope.launch {
    block()
}

fun Fragment.launchIO(block: suspend CoroutineScope.() -> Unit) =
    lifecycleScope.launch(context = IO) {
        block()
    }

fun Fragment.delayMain(
    delayTime: Long,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    withContext(IO) {
        delay(delayTime)
    }
    block()
}

fun ViewModel.launchMain(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
    block()
}

fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(context = IO) {
        block()
    }

fun ViewModel.delayMain(
    delayTime: Long,
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch {
    withContext(IO) {
        delay(delayTime)
    }
    block()
}

suspend inline fun <T> CoroutineScope.delayWithContext(
    delayTime: Long,
    context: CoroutineContext,
    noinline block: suspend CoroutineScope.() -> T
) {
    // When the given context runs on the main dispatcher, wait on IO instead
    @OptIn(ExperimentalStdlibApi::class)
    if (context[CoroutineDispatcher] is MainCoroutineDispatcher) {
        withContext(IO) {
            delay(delayTime)
        }
    } else {
        delay(delayTime)
    }
    // The block runs in the caller's own context, not the given one, and its result is discarded.
    block()
}
