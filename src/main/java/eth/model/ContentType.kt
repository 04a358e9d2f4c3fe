package eth.model

/**
 * DEFAULT and FORM fields go out as a url-encoded form; FORM is also the multipart type of uploads.
 */
enum class ContentType(val type: String) {
    DEFAULT("application/x-www-form-urlencoded"),
    FORM("multipart/form-data"),
    JSON("application/json; charset=utf-8")
}
