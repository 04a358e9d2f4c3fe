/*
 * Process-wide state filled in by AppEx.onCreate; each lateinit property throws if read before
 * then, and the three config properties stay unset outside the main process.
 */
@file:JvmName("AppExKt")

package vector

import android.app.Activity
import android.app.Application
import android.content.Context
import java.lang.ref.SoftReference
import vector.config.AppConfig
import vector.config.ListConfig
import vector.config.NavBarConfig

lateinit var app: Application

lateinit var appContext: Context

lateinit var appConfig: AppConfig

lateinit var listConfig: ListConfig

lateinit var navBarConfig: NavBarConfig

var topActivity: SoftReference<Activity>? = null
