package app.idcard.flow

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.bean.BizTokenBean
import com.ralranix.faceverify.ui.FragmentInputIDCard

class AuthTokenCoroutine(private val fragment: FragmentInputIDCard, private val name: String, private val number: String) {
    /**
     * Submits name and number under the fragment's token; the answer holds the biz token.
     */
    public final suspend fun run(): ApiResult<BizTokenBean> {
        val viewModel = fragment.getViewModel()
        val token = fragment.accessToken
        return viewModel.repository.getNewBizToken(token, name, number)
    }
}
