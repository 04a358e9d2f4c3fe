/*
 * Sets up a biz-token request so that a successful token goes to PreDetectLambda, which starts
 * pre-detection for this fragment.
 */
package app.idcard.flow

import app.verify.api.ApiRequest
import com.ralranix.faceverify.bean.BizTokenBean
import com.ralranix.faceverify.ui.FragmentInputIDCard

class DetectRequestLambda(private val fragment: FragmentInputIDCard) : Function1<ApiRequest<BizTokenBean>, Unit> {
    override fun invoke(request: ApiRequest<BizTokenBean>) {
        request.onSuccess = PreDetectLambda(fragment)
    }
}
