package com.xa.xdk.net

import com.google.gson.Gson
import com.xa.xdk.ext.gson
import eth.Eth

/**
 * The app's Eth client for its own server; the program's start builds it.
 */
lateinit var NET: Eth

/**
 * The shared Gson of the converters.
 */
val GSON: Gson
    get() = gson
