/*
 * Handles the two choices of the bottom sheet on the waiting-review screen. Re-upload goes
 * straight back to the ID card input screen. The identity-auth choice first opens a yes/no dialog
 * with an empty message, and RetryYesNoListener handles its answer.
 */
package app.idcard.flow

import com.ralranix.faceverify.R
import com.ralranix.faceverify.ui.BottomSheet2Dialog
import com.ralranix.faceverify.ui.DialogYesNo
import com.ralranix.faceverify.ui.FragmentWaitingReview

class RetryDialogListener(private val fragment: FragmentWaitingReview) : BottomSheet2Dialog.Listener {
    override fun onReUpload() {
        fragment.navigate(R.id.action_fragmentWaitingReview_to_fragmentInputIDCard)
    }

    override fun onGotoIdentityAuth() {
        DialogYesNo().apply {
            message = ""
            title = fragment.getString(R.string.id_auth_upload_retry_des)
            noText = fragment.getString(R.string.id_auth_cancel)
            yesText = fragment.getString(R.string.id_auth_upload_retry)
            listener = RetryYesNoListener(fragment)
        }.show(fragment.childFragmentManager, "DialogYesNo")
    }
}
