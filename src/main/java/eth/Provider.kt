/*
 * Creates tasks for requests and cancels all outstanding tasks.
 */
package eth

import eth.model.Request

interface Provider {
    fun <T> createTask(request: Request): Task<T>

    fun cancelAll()
}
