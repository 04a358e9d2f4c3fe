package com.ralranix.support.basecompat.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Pins the configuration's fontScale, so the system font size setting does not resize the screens.
 */
object DisplayUtil {

    fun getResources(context: Context, res: Resources, fontScale: Float): Resources {
        if (res.configuration.fontScale == fontScale) return res
        val config = Configuration(res.configuration)
        config.fontScale = fontScale
        return context.createConfigurationContext(config).resources
    }

    fun attachBaseContext(base: Context, fontScale: Float): Context {
        val config = Configuration(base.resources.configuration)
        config.fontScale = fontScale
        return base.createConfigurationContext(config)
    }
}
