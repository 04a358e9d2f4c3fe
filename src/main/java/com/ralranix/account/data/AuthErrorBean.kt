package com.ralranix.account.data

import com.google.gson.JsonObject

/**
 * 角色权限返回码
 */
data class AuthErrorBean(val status: Int, val message: String, val data: JsonObject?=null)
