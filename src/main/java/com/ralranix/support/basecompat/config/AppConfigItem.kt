/*
 * Typed config entry whose value property reads and writes AppConfigManager under key. The runtime
 * type of the value it last held picks which typed accessor is used.
 */
package com.ralranix.support.basecompat.config

import com.ralranix.support.basecompat.exception.XAException

/**
 * 配置项
 */
class AppConfigItem<T>(_key: String, _init: T) {
    val key: String = _key

    /**
     * The getter casts each typed read back to T without a check.
     */
    @Suppress("UNCHECKED_CAST")
    var value: T = _init
        @Throws(XAException::class)
        set(value) {
            // Persists before updating field, so an unsupported type or an uninitialized manager
            // throws and leaves the old value and its type unchanged.
            when (value) {
                is Boolean -> AppConfigManager.setBoolean(key, value)
                is Int -> AppConfigManager.setInt(key, value)
                is Long -> AppConfigManager.setLong(key, value)
                is Float -> AppConfigManager.setFloat(key, value)
                is Double -> AppConfigManager.setFloat(key, value.toFloat())
                is String -> AppConfigManager.setString(key, value)
                else -> throw XAException(message = "unknown support type")
            }
            field = value
        }
        @Throws(XAException::class)
        get() {
            // A missing key reads as the typed default (false, 0, 0f, empty string), not _init. A
            // Double 0.1 is stored as Float and comes back as about 0.10000000149.
            return when (field) {
                is Boolean -> AppConfigManager.getBoolean(key) as T
                is Int -> AppConfigManager.getInt(key) as T
                is Long -> AppConfigManager.getLong(key) as T
                is Float -> AppConfigManager.getFloat(key) as T
                is Double -> AppConfigManager.getFloat(key).toDouble() as T
                is String -> AppConfigManager.getString(key) as T
                else -> throw XAException(message = "unknown support type")
            }
        }
}
