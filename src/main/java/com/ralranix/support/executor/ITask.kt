/*
 * Marks a task that hands out an ITaskProxy to start and stop it.
 */
package com.ralranix.support.executor

interface ITask {
    val proxy: ITaskProxy
}
