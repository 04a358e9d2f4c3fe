/*
 * Handles the result of OCR initialisation for the ID-card input screen. The loading indicator is
 * dismissed first in both cases. On success, the card-detection activity starts through the
 * fragment's activity launcher; otherwise a short toast reports that initialisation failed.
 */
package app.idcard.flow

import android.content.Intent
import android.widget.Toast
import com.ralranix.faceverify.R
import com.ralranix.faceverify.megvii.activity.IDCardDetectActivity
import com.ralranix.faceverify.ui.FragmentInputIDCard

class OcrInitResultLambda(private val fragment: FragmentInputIDCard) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
        if (success) {
            val intent = Intent(fragment.requireContext(), IDCardDetectActivity::class.java)
            fragment.activityLauncher.launch(intent)
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.id_auth_ocr_init_fail), Toast.LENGTH_SHORT).show()
        }
    }
}
