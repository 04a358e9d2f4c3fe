/*
 * Error handler for the match request: it drops the incoming message and shows a fixed localized
 * failure toast.
 */
package app.idcard.flow

import app.verify.util.ToastHelper
import com.ralranix.faceverify.R
import com.ralranix.faceverify.ui.FragmentInputIDCard

class MatchFailLambda(private val fragment: FragmentInputIDCard) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        ToastHelper.show(fragment.getString(R.string.id_auth_get_match_result_fail))
    }
}
