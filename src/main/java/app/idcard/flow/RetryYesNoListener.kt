package app.idcard.flow

import com.ralranix.faceverify.R
import com.ralranix.faceverify.ui.DialogYesNo
import com.ralranix.faceverify.ui.FragmentWaitingReview

/**
 * The answer to "go to face verification" on the waiting-review screen: yes leaves the review for
 * the ID-card input, where the face verification starts; no stays.
 */
class RetryYesNoListener(private val fragment: FragmentWaitingReview) : DialogYesNo.ActionListener {
    override fun onYes() {
        fragment.navigate(R.id.action_fragmentWaitingReview_to_fragmentInputIDCard)
    }

    override fun onNo() {}
}
