/*
 * Starts ID-card detection. With a true flag, the detection activity launches at once. Otherwise,
 * a loading message shows while LicenseVerifyJob runs, and OcrInitResultLambda then launches
 * detection or shows a failure toast.
 */
package app.idcard.flow

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.ralranix.faceverify.R
import com.ralranix.faceverify.megvii.activity.IDCardDetectActivity
import com.ralranix.faceverify.ui.FragmentInputIDCard
import kotlinx.coroutines.launch

class StartDetectLambda(private val fragment: FragmentInputIDCard) : Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        if (isValid) {
            val intent = Intent(fragment.requireContext(), IDCardDetectActivity::class.java)
            fragment.activityLauncher.launch(intent)
        } else {
            fragment.showLoading(fragment.getString(R.string.id_auth_initializing))
            val viewModel = fragment.getViewModel()
            // This is read now, while the fragment is attached, because requireContext throws once
            // it detaches, and the job may run later in viewModelScope.
            val context = fragment.requireContext()
            val callback = OcrInitResultLambda(fragment)
            viewModel.viewModelScope.launch {
                LicenseVerifyJob(callback, context, viewModel).run()
            }
        }
    }
}
