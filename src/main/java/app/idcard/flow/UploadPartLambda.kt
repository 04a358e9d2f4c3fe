package app.idcard.flow

import app.ui.util.AppUtils.launchRequest
import com.ralranix.faceverify.ui.FragmentInputIDCard
import okhttp3.MultipartBody

/**
 * Runs the OCR upload job for one image part, then sets up its success handler.
 */
class UploadPartLambda(private val fragment: FragmentInputIDCard) : Function1<MultipartBody.Part, Unit> {
    override fun invoke(part: MultipartBody.Part) {
        // the two optional parameters between the job and the request setup keep their defaults
        fragment.launchRequest({ OcrUploadJob(fragment, part).run() }, listenerBuilder = LaunchApiRequestCardLambda(fragment))
    }
}
