/*
 * Mutable holder for a single verify_code string, empty by default.
 */
package com.ralranix.account.data

class VerifyCodeBean {
    var verify_code: String = ""
}
