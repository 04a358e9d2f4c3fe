/*
 * Declares the start/stop contract that task classes implement through their proxy.
 */
package com.xa.xdk.executor

interface ITaskProxy {
    fun start()
    fun stop()
}
