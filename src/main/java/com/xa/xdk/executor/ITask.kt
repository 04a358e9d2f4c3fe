/*
 * Declares an interface exposing a task's start/stop control handle.
 */
package com.xa.xdk.executor

interface ITask{

    val proxy: ITaskProxy

}
