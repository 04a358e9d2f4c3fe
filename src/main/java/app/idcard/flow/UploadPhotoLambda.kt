/*
 * Sets up an upload-token request: on success, the token goes to TokenCallbackLambda to upload
 * photos; on error, ClearPhotoLambda resets the screen.
 */
package app.idcard.flow

import app.verify.api.ApiRequest
import com.ralranix.faceverify.bean.TokenBean
import com.ralranix.faceverify.ui.FragmentUploadPhoto

class UploadPhotoLambda(private val photo: FragmentUploadPhoto, private val token: String) : Function1<ApiRequest<TokenBean>, Unit> {
    override fun invoke(request: ApiRequest<TokenBean>) {
        request.onSuccess = TokenCallbackLambda(photo, token)
        request.onError = ClearPhotoLambda(photo)
    }
}
