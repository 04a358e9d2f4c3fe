/*
 * Declares three no-argument callbacks that an implementing class must supply.
 */
package com.ralranix.auth

interface OnJumpListener {

    fun jumpHome()

    fun jumpIDAuth()

    fun localServer()
}
