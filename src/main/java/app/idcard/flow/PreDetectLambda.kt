/*
 * On receiving a biz token, shows the loading indicator, logs the MegLiveManager SDK version and
 * starts preDetect with that token; PreDetectCallback receives the outcome for the same fragment.
 */
package app.idcard.flow

import android.util.Log
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.ralranix.faceverify.bean.BizTokenBean
import com.ralranix.faceverify.ui.FragmentInputIDCard

class PreDetectLambda(private val fragment: FragmentInputIDCard) : Function1<BizTokenBean, Unit> {
    override fun invoke(token: BizTokenBean) {
        val bizToken = token.biz_token
        fragment.showLoading(null)
        Log.e("CYC", "version = ${MegLiveManager.getInstance().version}")
        MegLiveManager.getInstance().preDetect(fragment.requireContext(), bizToken, "zh", "https://api.megvii.com", PreDetectCallback(fragment))
    }
}
