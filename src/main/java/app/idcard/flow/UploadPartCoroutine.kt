package app.idcard.flow

import com.ralranix.faceverify.ui.FragmentInputIDCard
import okhttp3.MultipartBody

class UploadPartCoroutine(private val fragment: FragmentInputIDCard, private val part: MultipartBody.Part) {
    /**
     * Reads the fragment's token when run, not when constructed, then uploads the part.
     */
    public final suspend fun run(): Any {
        val viewModel = fragment.getViewModel()
        val token = fragment.mToken
        return viewModel.repository.uploadIdCardImage(token, part)
    }
}
