/*
 * Header whose value the callback recomputes on every headerValue read, and also once at
 * construction.
 */
package com.ralranix.http.header

class DynamicHeader(
    headerName: String,
    private val callback: ValueCallback,
) : BaseHeader(headerName, callback.onValueCreated()) {
    fun interface ValueCallback {
        fun onValueCreated(): String
    }

    override val headerValue: String
        get() = callback.onValueCreated()
}
