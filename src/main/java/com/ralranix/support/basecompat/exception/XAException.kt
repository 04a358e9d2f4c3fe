package com.ralranix.support.basecompat.exception

/**
 * 项目异常
 */
open class XAException(val code : Int = 0, message: String = "error") : Exception(message)
