package com.ralranix.faceverify.bean

/**
 * A Qiniu upload token from the server.
 */
class TokenBean(private val token: String) {
    fun getToken(): String = token
}
