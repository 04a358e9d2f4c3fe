/*
 * Handles the end of the detection SDK's preparation step. The fragment's loading indicator is
 * always hidden. Only code 1000 goes on to set vertical detection type 0 and start detection with
 * the fragment; any other code ends there with no message.
 */
package app.idcard.flow

import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.ralranix.faceverify.ui.FragmentInputIDCard

class PreDetectCallback(private val fragment: FragmentInputIDCard) : PreCallback {

    override fun onPreStart() {}

    override fun onPreFinish(token: String, code: Int, message: String?) {
        fragment.dismissLoading()
        when (code) {
            1000 -> fragment.run {
                MegLiveManager.getInstance().setVerticalDetectionType(0)
                MegLiveManager.getInstance().startDetect(fragment)
            }
            else -> return
        }
    }
}
