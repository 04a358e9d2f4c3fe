/*
 * Returns IDs as decimal strings from one shared SnowFlake generator.
 */
package com.xa.xdk.util

object UUIDEx {
    private val snowFlake = SnowFlake(1, 1)

    fun random(): String {
        return snowFlake.nextId().toString()
    }
}
