/*
 * Generic response envelope that pairs a status code and message with a typed payload.
 */
package com.ralranix.auth.ui.poster

data class ApiResult<T>(val status : Int, val message : String, val data : T)
