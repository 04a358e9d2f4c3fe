// Stand-in for the callback of the MegLive liveness SDK's detection (Megvii, closed, not served):
// the member that the project implements.
package com.megvii.meglive_sdk.listener

interface DetectCallback {
    fun onDetectFinish(token: String, errorCode: Int, errorMessage: String?, data: String?)
}
