// Stand-in for the callback of the MegLive liveness SDK's preparation (Megvii, closed, not
// served): the members that the project implements.
package com.megvii.meglive_sdk.listener

interface PreCallback {
    fun onPreStart()

    fun onPreFinish(token: String, code: Int, message: String?)
}
