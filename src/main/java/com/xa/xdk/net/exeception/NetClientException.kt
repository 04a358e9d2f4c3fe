package com.xa.xdk.net.exeception

/**
 * A failed answer of the server: its code and message.
 */
class NetClientException(val code: Int, val msg: String) : Exception(msg)
