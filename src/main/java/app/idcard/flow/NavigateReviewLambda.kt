/*
 * Completion handler that hides the loading indicator first, then navigates from the upload screen
 * to the waiting-review screen with a "single" flag set to true.
 */
package app.idcard.flow

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.ralranix.faceverify.R
import com.ralranix.faceverify.ui.FragmentUploadPhoto

class NavigateReviewLambda(private val photo: FragmentUploadPhoto) : Function0<Unit> {
    override fun invoke() {
        photo.dismissLoading()
        val action = R.id.action_fragmentUploadPhoto_to_fragmentWaitingReview
        val args = Bundle()
        args.putBoolean("single", true)
        photo.findNavController().navigate(action, args)
    }
}
