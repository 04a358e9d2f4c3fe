/*
 * Mutable local poster state: a display flag, link URLs, and a map from string keys to file paths.
 */
package com.ralranix.auth.ui.poster

data class LocalPosterBean(
    var isDisplay: Int,
    var targetUrl: String,
    var detailUrl : String = "",
    val detailTitle: String = "",
    var filePathMap: MutableMap<String, String>
)
