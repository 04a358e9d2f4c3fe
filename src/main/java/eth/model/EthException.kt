package eth.model

/**
 * An error with a code. Known codes: -9001 parse, -9002 network, -9003 connect, -9004 read/write
 * permission, -9005 download result, -9006 timeout. A single argument is both code and message,
 * so EthException("-9002") and EthException("server error") both read well.
 */
class EthException(
    val code: String = UNKNOWN_CODE,
    message: String? = code,
    e: Throwable? = null
) : Exception(message, e) {

    constructor(code: String = UNKNOWN_CODE, msg: String?) : this(code, msg, null)

    companion object {
        const val UNKNOWN_CODE = "-1"
    }
}
