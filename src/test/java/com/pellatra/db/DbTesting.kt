package com.pellatra.db

import android.os.Looper
import com.xa.xdk.sp.SpApp
import java.util.UUID
import org.robolectric.Shadows.shadowOf

/** Makes a new farm (database) the current one and returns its id. */
fun useNewFarm(): String {
    val id = "test_" + UUID.randomUUID().toString().replace("-", "")
    SpApp.put(SpApp.KEY_FARM_ID, id)
    return id
}

/** Runs the main looper until [done] gives a value (5 s at most). */
fun <T> awaitMain(done: () -> T?): T {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        done()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}
