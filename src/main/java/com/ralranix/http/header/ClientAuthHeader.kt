/*
 * Builds an HTTP Basic Authorization header by Base64-encoding the UTF-8 bytes of
 * "clientId:clientSecret".
 */
package com.ralranix.http.header

import okio.ByteString.Companion.encodeUtf8

class ClientAuthHeader(
    clientId: String, clientSecret: String
) : BaseHeader(
    "Authorization",
    "Basic ${
        "$clientId:$clientSecret".encodeUtf8().base64()
    }"
)
