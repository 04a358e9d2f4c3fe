/*
 * Collects a name and an ID number, checks them, and then starts camera detection, a token request
 * or navigation to photo upload. Two TextWatchers keep nameFilled and numberFilled current, and
 * the next button is enabled only when both fields hold non-blank text. Image bytes come from
 * onDetectFinish or from activityLauncher. Both hand them to saveImageAndUpload, which writes one
 * cache file and, once the save reports completion, wraps that file in a multipart part for an
 * upload request. Name and number are written to PrefsManager before any request or navigation.
 */
package com.ralranix.faceverify.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.sdk.jni.IDCardDetect
import com.ralranix.faceverify.R
import com.ralranix.faceverify.base.BaseFragment
import com.ralranix.faceverify.databinding.IdAuthFragmentInputIdCardBinding
import com.ralranix.faceverify.utils.Utils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui.util.AppUtils.launchRequest
import app.ui.util.AppUtils.setThrottledClickListener
import app.ui.license.QualityLicense
import app.idcard.flow.AuthTokenCoroutine
import app.idcard.flow.DetectRequestLambda
import app.idcard.flow.ResultSetupLambda
import app.idcard.flow.StartDetectLambda
import app.idcard.flow.UploadPartCoroutine
import app.idcard.flow.UploadPartLambda
import app.idcard.core.util.FileSaver
import app.idcard.core.util.PrefsManager
import app.verify.util.ToastHelper

class FragmentInputIDCard : BaseFragment(), DetectCallback {

    lateinit var binding: IdAuthFragmentInputIdCardBinding

    /**
     * Set in initView from the hosting activity's "access_token" intent extra, and left empty when
     * that extra is absent.
     */
    var accessToken: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IdAuthFragmentInputIdCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        accessToken = requireActivity().intent.getStringExtra("access_token") ?: ""

        binding.topBar.topBarBack.setThrottledClickListener {
            findNavController().navigateUp()
        }

        // 拍照识别
        binding.tvInputIdCardCamera.setThrottledClickListener {
            val model = getViewModel()
            val context = requireContext()
            val callback = StartDetectLambda(this)
            // Both quality flags are written before detection starts; apply() updates the
            // in-memory values at once and writes to disk later.
            context.getSharedPreferences("meg_idcard_quality", 0).edit().putBoolean("ISVERTICAL", true).apply()
            context.getSharedPreferences("meg_idcard_quality", 0).edit().putInt("CARDSIDE", 1).apply()
            model.authCallback = QualityLicense()
            // The detection licence is usable only while its expiry time lies in the future
            val licensed = try {
                // The native expiry is multiplied by 1000 to compare it with currentTimeMillis. An
                // expiry already passed maps to 0, and 0 is not greater than 0, so licensed
                // becomes false; a returned value of 0 or less is also false.
                val expireTime = IDCardDetect.nativeGetExpireTime("MegIDCardQuality 1.4.0A") * 1000L
                (if (System.currentTimeMillis() > expireTime) 0L else expireTime) > 0L
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
            // StartDetectLambda gets the licence result only after authCallback has been set on
            // the view model.
            callback.invoke(licensed)
        }

        // 下一步
        binding.btnInputIdCardNext.setThrottledClickListener {
            // The name is trimmed but the number is not, so a number with a leading or trailing
            // space fails the pattern below.
            val name = binding.etInputIdCardName.text.toString().trim()
            val idCardNumber = binding.etInputIdCardNumber.text.toString()
            // Accepts 1 to 20 characters from the CJK range, dot, middle dot, the two listed
            // characters and whitespace; an empty name fails because the minimum is 1.
            if (!name.matches(Regex("^[\\u4e00-\\u9fa5\\.\\·㛃䶮\\s]{1,20}$"))) {
                ToastHelper.show(getString(R.string.id_auth_name_error))
                return@setThrottledClickListener
            }

            // Only lengths 18 or 15 pass, and each character must be a digit or x, y or z in
            // either case; for example, 17 digits followed by X passes, while 16 characters fail
            // both alternatives.
            if (!idCardNumber.matches(Regex("^[0123456789xyzXYZ]{18}$|^[0123456789xyzXYZ]{15}$"))) {
                ToastHelper.show(getString(R.string.id_auth_id_error))
                return@setThrottledClickListener
            }

            // Both values are saved before the request is launched, so they stay stored even if
            // the request later fails.
            PrefsManager.getInstance().prefs.edit().putString("name", name).apply()
            PrefsManager.getInstance().prefs.edit().putString("number", idCardNumber).apply()

            // AuthTokenCoroutine runs inside launchRequest, and DetectRequestLambda builds the
            // listener for its outcome.
            launchRequest({ AuthTokenCoroutine(this@FragmentInputIDCard, name, idCardNumber).run() }, listenerBuilder = DetectRequestLambda(this))
        }

        // 上传证件照
        binding.tvInputIdCardUploadPhoto.setThrottledClickListener {

            val name = binding.etInputIdCardName.text.toString().trim()
            val idCardNumber = binding.etInputIdCardNumber.text.toString()
            // Unlike the next button, this path checks for emptiness first, so a blank field shows
            // id_auth_idcard_2 instead of a format error.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNumber)) {
                ToastHelper.show(getString(R.string.id_auth_idcard_2))
                return@setThrottledClickListener
            }

            if (!name.matches(Regex("^[\\u4e00-\\u9fa5\\.\\·㛃䶮\\s]{1,20}$"))) {
                ToastHelper.show(getString(R.string.id_auth_name_error))
                return@setThrottledClickListener
            }

            if (!idCardNumber.matches(Regex("^[0123456789xyzXYZ]{18}$|^[0123456789xyzXYZ]{15}$"))) {
                ToastHelper.show(getString(R.string.id_auth_id_error))
                return@setThrottledClickListener
            }
            PrefsManager.getInstance().prefs.edit().putString("name", name).apply()
            PrefsManager.getInstance().prefs.edit().putString("number", idCardNumber).apply()

            // Navigation happens only after both patterns match and the values are saved.
            navigate(R.id.action_fragmentInputIDCard_to_fragmentUploadPhoto)
        }

        // Clearing a field fires its TextWatcher, which hides the icon again and disables the next
        // button.
        binding.ivInputIdCardNameClear.setThrottledClickListener(block = ClearNameListener(binding))
        binding.ivInputIdCardNumberClear.setThrottledClickListener(block = ClearNumberListener(binding))

        binding.etInputIdCardName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(current: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as empty. The button needs both flags true, but a
                // filled field is not necessarily a valid one.
                nameFilled = !TextUtils.isEmpty(current?.trim())
                binding.btnInputIdCardNext.isEnabled = nameFilled && numberFilled
                binding.ivInputIdCardNameClear.visibility =
                    if (nameFilled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.etInputIdCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(current: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the name watcher, updating numberFilled and the number clear icon.
                numberFilled = !TextUtils.isEmpty(current?.trim())
                binding.btnInputIdCardNext.isEnabled = nameFilled && numberFilled
                binding.ivInputIdCardNumberClear.visibility =
                    if (numberFilled) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Shared by both watchers, each of which recomputes the next button from the pair.
     */
    var nameFilled = false
    var numberFilled = false

    override fun onDetectFinish(
        token: String, errorCode: Int, errorMessage: String?, data: String?
    ) {
        // 1000 delivers the detected image data, 9000 is a liveness timeout
        when (errorCode) {
            1000 -> {
                // A 1000 result with null or empty data does nothing.
                if (!data.isNullOrEmpty()) {
                    // String.toByteArray() encodes with UTF-8 by default before the bytes are
                    // saved.
                    val imageData = data.toByteArray()
                    saveImageAndUpload(imageData) { body ->
                        launchRequest({ UploadPartCoroutine(this@FragmentInputIDCard, body).run() }, listenerBuilder = ResultSetupLambda(this))
                    }
                }
            }

            9000 -> {
                ToastHelper.show(getString(R.string.id_auth_kyc_fail_liveness_time_out))
            }

            6000 -> {
                // Code 6000 shows a toast only for the exact message NETWORK_ERROR; other
                // messages, and any other codes, are ignored.
                if ("NETWORK_ERROR" == errorMessage) {
                    ToastHelper.show(getString(R.string.id_auth_kyc_fail_network_error))
                }
            }
        }
    }

    fun saveImageAndUpload(imageData: ByteArray, block: (part: MultipartBody.Part) -> Unit) {
        // Every call writes to the same face_data.tmp path in the external cache, so a new image
        // overwrites the previous one.
        val fileName =
            Utils.getApp().externalCacheDir.toString() + System.getProperty("file.separator") + "face_data.tmp"
        FileSaver.save(fileName, imageData) { postImagePartIfComplete(block, it) }
    }

    /**
     * 如果当前保存的百分比是结束100%，处理逻辑
     */
    private fun postImagePartIfComplete(block: (part: MultipartBody.Part) -> Unit, percent: Double) {
        // Exact equality means every other reported value is ignored, and only 1.0 leads to an
        // upload.
        if (percent == 1.0) {
            // After a 200 ms delay, the part is built from the file on disk, not from the bytes
            // passed to saveImageAndUpload.
            Handler().postDelayed({
                val fileName =
                    Utils.getApp().externalCacheDir.toString() + System.getProperty("file.separator") + "face_data.tmp"
                val imageFile = File(fileName)
                // The form field is named image, the filename is face_data.tmp and the content
                // type is application/octet-stream.
                val imagePart = MultipartBody.Part.createFormData(
                    "image", imageFile.name, imageFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
                )
                block(imagePart)
            }, 200L)
        }
    }

    /**
     * Registered in a property initializer, so registration exists before the fragment is created,
     * as the Activity Result API requires.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Non-OK results, or results without the idcardimg_bitmap extra, upload nothing.
            val imageArray = it.data?.getByteArrayExtra("idcardimg_bitmap")
            if (imageArray != null) {
                // Here UploadPartLambda receives the finished part, in place of the inline lambda
                // that onDetectFinish uses.
                saveImageAndUpload(imageArray, UploadPartLambda(this))
            }
        }
    }
}
