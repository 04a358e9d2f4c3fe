/*
 * Success handler for the upload-token request: it starts the photo upload with the stored access
 * token and the returned upload token.
 */
package app.idcard.flow

import com.ralranix.faceverify.bean.TokenBean
import com.ralranix.faceverify.ui.FragmentUploadPhoto

class TokenCallbackLambda(private val photo: FragmentUploadPhoto, private val token: String) : Function1<TokenBean, Unit> {
    override fun invoke(data: TokenBean) {
        photo.uploadPhotos(token, data.getToken())
    }
}
