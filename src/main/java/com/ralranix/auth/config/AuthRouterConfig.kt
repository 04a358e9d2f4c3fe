/*
 * Maps path strings to classes so callers can build an explicit Intent by path; register a path
 * before requesting its Intent.
 */
package com.ralranix.auth.config

import android.content.Context
import android.content.Intent

object AuthRouterConfig {
    var HOME_PATH = "com.ralranix.auth.home"
    private var paths = HashMap<String, Class<*>>()

    fun register(path: String, clazz: Class<*>) {
        paths[path] = clazz
    }

    fun getPathIntent(context: Context, path: String): Intent {
        return Intent(context, paths[path])
    }

}
