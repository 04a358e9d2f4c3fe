/*
 * Builds a web page address from a base root and the device language; an assigned root overrides
 * the debug-based default.
 */
package com.ralranix.auth.config

import com.ralranix.account.api.AuthApi
import com.ralranix.account.domain.AccountManager
import java.util.Locale

object WebUrl {

    private const val XAIR_RELEASE = "https://release.example"
    private const val XAIR_TEST = "https://test.example"

    /** Set: the address of the web pages, whatever AuthApi's debug is. */
    var root: String? = null

    private fun getLange(): String {
        return Locale.getDefault().language
    }

    fun seeReasonUrl(applyGuid: String): String {
        // Trailing slashes are trimmed so the joined path has no double slash.
        val root = WebUrl.root?.trimEnd('/') ?: if (AuthApi.config.debug) XAIR_TEST else XAIR_RELEASE
        AccountManager.instance.user.accessToken
        return "${root}/close-account/reason?id=$applyGuid&lang=${getLange()}"
    }
}
