/*
 * Sends an ID card image part to the OCR endpoint through the fragment's view model repository,
 * using the fragment's access token. The raw API result goes back to the caller.
 */
package app.idcard.flow

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.bean.OcrIdCardBean
import com.ralranix.faceverify.ui.FragmentInputIDCard
import okhttp3.MultipartBody

class OcrUploadJob(private val fragment: FragmentInputIDCard, private val file: MultipartBody.Part) {
    suspend fun run(): ApiResult<OcrIdCardBean> {
        with(fragment) {
            return getViewModel().repository.ocrIdCard(accessToken, file)
        }
    }
}
