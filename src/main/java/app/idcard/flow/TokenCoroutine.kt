package app.idcard.flow

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.bean.TokenBean
import com.ralranix.faceverify.ui.FragmentUploadPhoto

class TokenCoroutine(private val photo: FragmentUploadPhoto, private val token: String) {
    /**
     * Asks for a Qiniu upload token with the given access token.
     */
    public final suspend fun run(): ApiResult<TokenBean> {
        val viewModel = photo.getViewModel()
        return viewModel.repository.getQiNiuToken(token)
    }
}
