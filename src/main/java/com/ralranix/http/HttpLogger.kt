package com.ralranix.http

import okhttp3.Interceptor

/**
 * Hands ServiceBuilder the interceptor that logs the calls of the service it builds.
 */
interface HttpLogger {
    val interceptor: Interceptor
}
