/*
 * Minimal start and stop control; ProgressTask maps stop to cancel.
 */
package com.ralranix.support.executor

interface ITaskProxy {
    fun start()
    fun stop()
}
