/*
 * Immutable pair of a status code and its message.
 */
package com.ralranix.faceverify.bean

data class HttpExceptionBean(val status:Int,val message: String)
