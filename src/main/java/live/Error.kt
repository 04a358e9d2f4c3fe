package live

/**
 * Wrapping error with code,comes from [ActionLive]
 */
data class Error(val code:String, val message: String?, var e: Throwable? = null)
