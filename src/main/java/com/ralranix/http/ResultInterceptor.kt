package com.ralranix.http

/**
 * Sees every body a service built by ServiceBuilder has parsed, before the caller gets it; it
 * refuses a body by throwing.
 */
interface ResultInterceptor {
    fun interceptor(result: Any?)
}
