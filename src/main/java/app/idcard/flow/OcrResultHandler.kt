/*
 * Fills the ID card form from an OCR result. A result code of 1001 puts the recognised name and
 * number into the fragment's two input fields. Any other code shows a warning toast and leaves the
 * fields unchanged.
 */
package app.idcard.flow

import app.verify.util.ToastHelper
import com.ralranix.faceverify.R
import com.ralranix.faceverify.bean.OcrIdCardBean
import com.ralranix.faceverify.ui.FragmentInputIDCard

class OcrResultHandler(private val fragment: FragmentInputIDCard) : (OcrIdCardBean) -> Unit{
    override fun invoke(bean: OcrIdCardBean) {
        val result = bean.result
        with(fragment) {
            when (result) {
                1001 -> {
                    binding.etInputIdCardName.setText(bean.name.result)
                    binding.etInputIdCardNumber.setText(bean.idcard_number.result)
                }
                else -> {
                    ToastHelper.show(getString(R.string.id_auth_warning_text))
                }
            }
        }
    }
}
