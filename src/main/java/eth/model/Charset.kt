/*
 * Names the character set a Request may carry; only UTF-8 exists.
 */
package eth.model

enum class Charset(val type: String?) {
    UTF_8("UTF-8")
}
