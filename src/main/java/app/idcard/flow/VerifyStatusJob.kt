/*
 * Fetches the verification status for the given token through the fragment's view model repository
 * and returns the raw API result.
 */
package app.idcard.flow

import com.ralranix.faceverify.bean.ApiResult
import com.ralranix.faceverify.bean.VerifyStatusBean
import com.ralranix.faceverify.ui.FragmentIdentityAuthDesc

class VerifyStatusJob(private val fragment: FragmentIdentityAuthDesc, private val token: String) {
    suspend fun run(): ApiResult<VerifyStatusBean> {
        return fragment.getViewModel().repository.getVerifyStatus(token)
    }
}
