/*
 * Single-method callback interface; implementers supply onLogin, which takes no arguments and
 * returns nothing.
 */
package com.ralranix.account.core

interface ILoginListener {
    fun onLogin()
}
