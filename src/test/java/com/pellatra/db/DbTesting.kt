package com.pellatra.db

import com.xa.xdk.sp.SpApp
import java.util.UUID

/** Makes a new farm (database) the current one and returns its id. */
fun useNewFarm(): String {
    val id = "test_" + UUID.randomUUID().toString().replace("-", "")
    SpApp.put(SpApp.KEY_FARM_ID, id)
    return id
}
