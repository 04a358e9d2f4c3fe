/*
 * One lenient Gson instance, created on first access and shared by all callers.
 */
package com.xa.xdk.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val gson: Gson by lazy {
    return@lazy GsonBuilder().setLenient().create()
}
