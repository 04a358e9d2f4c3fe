/*
 * Sets up an ID-card OCR request so its successful result goes to OcrResultHandler for the same
 * input fragment; other listeners are left unset here.
 */
package app.idcard.flow

import app.verify.api.ApiRequest
import com.ralranix.faceverify.bean.OcrIdCardBean
import com.ralranix.faceverify.ui.FragmentInputIDCard

class LaunchApiRequestCardLambda(private val fragment: FragmentInputIDCard) : Function1<ApiRequest<OcrIdCardBean>, Unit> {
    override fun invoke(request: ApiRequest<OcrIdCardBean>) {
        request.onSuccess = OcrResultHandler(fragment)
    }
}
