/*
 * Sets up a no-payload request: on completion, loading hides and the waiting-review screen opens;
 * any error resets the upload screen.
 */
package app.idcard.flow

import app.verify.api.ApiRequest
import com.ralranix.faceverify.ui.FragmentUploadPhoto

class NavigateSetupLambda(private val photo: FragmentUploadPhoto) : Function1<ApiRequest<Unit?>, Unit> {
    override fun invoke(request: ApiRequest<Unit?>) {
        request.onComplete = NavigateReviewLambda(photo)
        request.onError = ResetPhotoLambda(photo)
    }
}
