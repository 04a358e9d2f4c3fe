/*
 * Wraps a callback in an annotation-based lifecycle observer that runs it when its owner reaches
 * ON_DESTROY.
 */
package com.xa.xdk.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class NetLifecycleObserver(private val destroyBlock: () -> Unit) : LifecycleObserver {
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  private fun destroy() {
    destroyBlock()
  }
}
