package com.xa.xdk.net.exeception

/**
 * A call the server answered with a failure: its code and message.
 */
class NetClientException(val code: Int, val msg: String) : Exception(msg)
