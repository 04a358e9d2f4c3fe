package app.idcard.flow

import com.ralranix.faceverify.ui.FragmentUploadPhoto

class TokenCoroutine(private val photo: FragmentUploadPhoto, private val token: String) {
    /**
     * Passes the given token to fetchToken; the result comes back untyped as Any.
     */
    public final suspend fun run(): Any {
        val viewModel = photo.getViewModel()
        return viewModel.repository.fetchToken(token)
    }
}
