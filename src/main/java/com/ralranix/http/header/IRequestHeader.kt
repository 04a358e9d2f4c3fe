/*
 * Contract for a request header: its name and its value.
 */
package com.ralranix.http.header

interface IRequestHeader {
    val headerName: String
    val headerValue: String
}
