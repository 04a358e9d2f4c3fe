package com.ralranix.http.header

/**
 * One header that HeaderInterceptor adds to every request of a service.
 */
open class BaseHeader(
    override val headerName: String,
    value: String
) : IRequestHeader {
    private var mValue = value

    override val headerValue: String
        get() = mValue

    fun setValue(value: String) {
        mValue = value
    }
}
