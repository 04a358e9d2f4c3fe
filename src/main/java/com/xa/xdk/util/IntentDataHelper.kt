/*
 * Holds objects by key in one process-wide map: setData overwrites, getData peeks, moveData
 * removes and returns.
 */
package com.xa.xdk.util

import java.util.HashMap

object IntentDataHelper {

    private val map = HashMap<String, Any>()

    fun setData(key: String, data: Any) {
        map[key] = data
    }

    fun getData(key: String): Any? {
        return map[key]
    }

    fun moveData(key: String): Any? {
        return map.remove(key)
    }
}
