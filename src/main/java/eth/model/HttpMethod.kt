/*
 * Lists the request kinds ServiceMethod picks from a method annotation.
 */
package eth.model

enum class HttpMethod {
    GET, POST, PUT, DELETE, UPLOAD, GET_DOWNLOAD, POST_DOWNLOAD
}
