package com.xa.farm

import signin.SignInServer

/**
 * The sign-in stand-in that the tests share. One server serves the whole run: the API services
 * are built once per process and keep the address that farm.server had then, so it is set before
 * the first App reads it (touch [server] in a @BeforeClass).
 */
object SignInStandIn {
    val server: SignInServer by lazy {
        SignInServer().start().also { System.setProperty("farm.server", it.url) }
    }
}
