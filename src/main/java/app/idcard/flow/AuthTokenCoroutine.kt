package app.idcard.flow

import com.ralranix.faceverify.ui.FragmentInputIDCard

class AuthTokenCoroutine(private val fragment: FragmentInputIDCard, private val name: String, private val number: String) {
    /**
     * Submits name and number under the fragment's token; the result comes back untyped as Any.
     */
    public final suspend fun run(): Any {
        val viewModel = fragment.getViewModel()
        val token = fragment.mToken
        return viewModel.repository.submitIdCardInfo(token, name, number)
    }
}
