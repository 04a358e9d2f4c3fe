/*
 * Marks the host activity's result as RESULT_OK, then navigates to the identity-auth-succeeded
 * screen, so whoever started the activity receives OK.
 */
package app.idcard.flow

import android.app.Activity
import com.ralranix.faceverify.R
import com.ralranix.faceverify.ui.FragmentInputIDCard

class SetResultLambda(private val fragment: FragmentInputIDCard) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().setResult(Activity.RESULT_OK)
        fragment.navigate(R.id.action_fragmentInputIDCard_to_fragmentIdentityAuthSucceed)
    }
}
