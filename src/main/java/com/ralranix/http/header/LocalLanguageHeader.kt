/*
 * Sends a "lang" header chosen once, at construction, from the default locale's language; for
 * example "ja" maps to "ja-jp", and unlisted languages fall back to "en".
 */
package com.ralranix.http.header

import java.util.Locale

class LocalLanguageHeader : BaseHeader("lang", "en") {
    init {
        setValue(
            when (Locale.getDefault().language) {
                "en" -> "en"
                "zh" -> "zh"
                "ja" -> "ja-jp"
                "ko" -> "ko-kr"
                else -> "en"
            }
        )
    }
}
