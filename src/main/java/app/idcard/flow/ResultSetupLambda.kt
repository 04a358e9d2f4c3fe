/*
 * Sets up a match request: on completion the result is marked OK and navigation moves on; errors
 * show a failure toast.
 */
package app.idcard.flow

import app.verify.api.ApiRequest
import com.ralranix.faceverify.ui.FragmentInputIDCard

class ResultSetupLambda(private val fragment: FragmentInputIDCard) : Function1<ApiRequest<Unit>, Unit> {
    override fun invoke(request: ApiRequest<Unit>) {
        request.onComplete = SetResultLambda(fragment)
        request.onError = MatchFailLambda(fragment)
    }
}
