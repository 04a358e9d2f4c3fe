// Stand-in for the MegLive face liveness SDK (Megvii, closed: an AAR with native code that works
// the camera and checks the face with Megvii's service; not served). It checks no face: there is
// no liveness engine, camera or Megvii service here, so it never reports a passed check. Asked to
// prepare a detection it answers, on the main thread, that detection can't run here (code
// CANNOT_RUN, not the 1000 of "ready"), and a detection started anyway ends the same way.
package com.megvii.meglive_sdk.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback

class MegLiveManager private constructor() {

    private val main = Handler(Looper.getMainLooper())
    private var bizToken = ""

    val version: String = "stand-in"

    fun preDetect(context: Context, bizToken: String, language: String, host: String, callback: PreCallback) {
        this.bizToken = bizToken
        main.post {
            callback.onPreStart()
            callback.onPreFinish(bizToken, CANNOT_RUN, MESSAGE)
        }
    }

    fun setVerticalDetectionType(type: Int) {}

    fun startDetect(callback: DetectCallback) {
        main.post { callback.onDetectFinish(bizToken, CANNOT_RUN, MESSAGE, null) }
    }

    companion object {
        /** The stand-in's own code for "liveness detection can't run here". */
        const val CANNOT_RUN = -1
        const val MESSAGE = "liveness detection can't run here"

        private val instance = MegLiveManager()

        @JvmStatic
        fun getInstance(): MegLiveManager = instance
    }
}
