/*
 * Sets a verify-status request's success handler so that the returned status decides where the
 * user goes next. Only onSuccess is replaced; onError and onComplete keep their ApiRequest
 * defaults.
 */
package app.idcard.flow

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.verify.api.ApiRequest
import com.ralranix.faceverify.R
import com.ralranix.faceverify.bean.VerifyStatusBean
import com.ralranix.faceverify.ui.FragmentIdentityAuthDesc

class StatusRequestAction(val fragment: FragmentIdentityAuthDesc) : (ApiRequest<VerifyStatusBean>) -> Unit {
    override fun invoke(request: ApiRequest<VerifyStatusBean>) {
        request.onSuccess = {
            with(fragment) {
                val verify_result = it.verify_result
                val verify_type = it.verify_type
                // A verify_result of 1 closes the activity with RESULT_OK. A result of 0 with
                // verify_type 1 opens the waiting-review screen with "single" set to false. Every
                // other pair, such as result 0 with type 2 or a result of 2, opens ID card input.
                when {
                    verify_result == 1 -> {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                    verify_result == 0 && verify_type == 1 -> {
                        findNavController().navigate(
                            R.id.action_fragmentIdentityAuthDesc_to_fragmentWaitingReview,
                            Bundle().apply {
                                putBoolean("single", false)
                            })
                    }
                    else -> {
                        navigate(R.id.action_fragmentIdentityAuthDesc_to_fragmentInputIDCard)
                    }
                }
            }
        }
    }
}
