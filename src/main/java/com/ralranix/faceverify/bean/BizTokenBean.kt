package com.ralranix.faceverify.bean

/**
 * The token of one liveness detection, which the server asks for on the user's name and ID number.
 */
data class BizTokenBean(val biz_token: String)
