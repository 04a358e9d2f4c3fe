/*
 * Suspend job that sends one multipart part to faceIdNewVerify, using the input fragment's access
 * token as read when run starts; no payload is returned.
 */
package app.idcard.flow

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.ui.FragmentInputIDCard
import okhttp3.MultipartBody

class UploadPartCoroutine(private val fragment: FragmentInputIDCard, private val part: MultipartBody.Part) {
    public final suspend fun run(): ApiResult<Unit> {
        val viewModel = fragment.getViewModel()
        val token = fragment.accessToken
        return viewModel.repository.faceIdNewVerify(token, part)
    }
}
