package vector

import android.app.Activity
import android.content.Context
import java.lang.ref.SoftReference
import vector.config.AppConfig
import vector.config.ListConfig

// Function forms of the globals in AppExKt.kt, for callers that read them as calls. They live in
// their own file because AppExKt's property getters already take these JVM names.

fun getAppContext(): Context = appContext

fun getAppConfig(): AppConfig = appConfig

fun getListConfig(): ListConfig = listConfig

fun getTopActivity(): SoftReference<Activity>? = topActivity
