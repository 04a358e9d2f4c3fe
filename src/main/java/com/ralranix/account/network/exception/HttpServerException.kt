package com.ralranix.account.network.exception

import java.io.IOException

/**
 * A call the server refused: code is the status, message the server's answer.
 */
class HttpServerException(val code: Int, message: String) : IOException(message)
