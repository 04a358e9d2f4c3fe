/*
 * Suspend job that calls manualVerify through the photo fragment's view model with the given
 * token, name, number and ID type, plus a fixed "0"; the result carries no payload.
 */
package app.idcard.flow

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.ui.FragmentUploadPhoto

class CreateAccountCoroutine(private val photo: FragmentUploadPhoto, private val token: String, private val name: String, private val number: String, private val idType: String) {
    public final suspend fun run(): ApiResult<Unit?> {
        val viewModel = photo.getViewModel()
        return viewModel.repository.manualVerify(token, name, number, "0", idType)
    }
}
