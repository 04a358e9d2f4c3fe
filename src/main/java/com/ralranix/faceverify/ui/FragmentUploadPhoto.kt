/*
 * Collects three cropped photos into slots 0, 1 and 2, uploads them, then creates an account from
 * their upload keys. Every slot click ends in pickImage, which records photoIndex before the
 * picker starts. onActivityResult sends a picked image on to a crop activity and hands the decoded
 * crop to showPhoto, which files the bitmap under that index. Submit is enabled only once all
 * three slots hold a photo, and it starts a token request. uploadPhotos takes an upload token,
 * sends every stored bitmap and launches the account request once three callbacks have arrived and
 * all of them succeeded.
 */
package com.ralranix.faceverify.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.idcard.flow.CreateAccountCoroutine
import app.idcard.flow.NavigateSetupLambda
import app.idcard.flow.TokenCoroutine
import app.idcard.flow.UploadPhotoLambda
import app.idcard.core.util.PhotoCallback
import app.idcard.core.util.PrefsManager
import app.verify.util.ToastHelper
import app.ui.util.AppUtils.buildCropIntent
import app.ui.util.AppUtils.cropOutputUri
import app.ui.util.AppUtils.launchRequest
import app.ui.util.AppUtils.setThrottledClickListener
import app.verify.api.AuthApiHolder
import com.qiniu.android.storage.UploadManager
import com.ralranix.faceverify.R
import com.ralranix.faceverify.base.BaseFragment
import com.ralranix.faceverify.databinding.IdAuthFragmentUploadPhotoBinding
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.Random

class FragmentUploadPhoto : BaseFragment(), PhotoCallback {
    private lateinit var binding: IdAuthFragmentUploadPhotoBinding
    /**
     * Slot the next cropped photo belongs to. pickImage sets it before the picker opens and
     * showPhoto reads it when the crop returns, so it must stay unchanged across that round trip;
     * it is -1 until the first pick.
     */
    private var photoIndex = -1
    /**
     * Cropped bitmaps keyed by slot. Picking again for a slot replaces its entry, so the array
     * never holds more than the three keys 0 to 2.
     */
    private val bitmaps = SparseArray<Bitmap>()
    /**
     * Upload key per slot, filled by uploadPhotos and read back in slot order 0, 1, 2 to build the
     * account request.
     */
    private val uploadKeys = SparseArray<String>()
    /**
     * One flag per slot. Submit is enabled only when all three are true, and nothing here resets
     * them.
     */
    private var bodyUploaded = false
    private var emblemUploaded = false
    private var groupUploaded = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.top.topBarBack.setThrottledClickListener {
            findNavController().navigateUp()
        }
        // Container clicks open the source dialog. The second image, made visible only after a
        // photo is set, goes straight to the picker to replace that photo.
        binding.rlUploadPhotoBody.setOnClickListener { onFirstPhotoClick() }
        binding.ivUploadPhotoBody2.setOnClickListener { onFirstPickClick() }
        binding.rlUploadPhotoEmblem.setOnClickListener { onSecondPhotoClick() }
        binding.ivUploadPhotoEmblem2.setOnClickListener { onSecondPickClick() }
        binding.rlUploadPhotoGroup.setOnClickListener { onThirdPhotoClick() }
        binding.ivUploadPhotoGroup2.setOnClickListener { onThirdPickClick() }
        // Stays disabled until showPhoto has filled all three slots.
        binding.btnUploadPhotoSubmit.isEnabled = false
        binding.btnUploadPhotoSubmit.setOnClickListener {
            onSubmitClicked()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and the slot keeps whatever it had.
        if (resultCode == Activity.RESULT_OK) {
            val intent = when (requestCode) {
                // Assumes the pick result carries an intent; its content URI becomes the crop
                // source.
                REQUEST_CHOOSE_PHOTO -> buildCropIntent(data!!.data, requireActivity())
                // Passes no source URI to the crop builder, unlike a pick.
                REQUEST_TAKE_PHOTO -> buildCropIntent(null, requireActivity())
                // The crop writes to cropOutputUri, so the image is read back from there rather
                // than from data.
                REQUEST_CROP_PHOTO -> {
                    var bitmap: Bitmap?
                    try {
                        // 读取裁剪好的图片
                        val inputStream = activity!!.contentResolver
                            .openInputStream(cropOutputUri)
                        bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        // A missing crop file or an undecodable stream leaves bitmap null, and the
                        // slot is then left untouched.
                        bitmap = null
                    }
                    Log.i("UploadPhoto", "bitmap =$bitmap")
                    bitmap?.let { this.showPhoto(it) }
                    // Returns so that a crop result does not start another crop below.
                    return
                }

                else -> return
            }
            startActivityForResult(intent, FragmentUploadPhoto.REQUEST_CROP_PHOTO)
        }
    }

    override fun showPhoto(bitmap: Bitmap) {
        // Stored under the slot chosen before the picker opened. For example, a crop after
        // pickImage(1) fills key 1 and sets emblemUploaded.
        bitmaps.put(photoIndex, bitmap)
        when (photoIndex) {
            0 -> {
                bodyUploaded = true
                // A filled container stops taking clicks, so replacing the photo goes through the
                // second image instead.
                binding.rlUploadPhotoBody.isClickable = false
                // 显示所选图片
                binding.ivUploadPhotoBody.setImageBitmap(bitmap)
                // 清空提示文字
                binding.tvUploadPhotoBody.text = ""
                binding.ivUploadPhotoBody2.visibility = View.VISIBLE
            }

            1 -> {
                emblemUploaded = true
                binding.rlUploadPhotoEmblem.isClickable = false
                binding.ivUploadPhotoEmblem.setImageBitmap(bitmap)
                binding.tvUploadPhotoEmblem.text = ""
                binding.ivUploadPhotoEmblem2.visibility = View.VISIBLE
            }

            2 -> {
                groupUploaded = true
                binding.rlUploadPhotoGroup.isClickable = false
                binding.ivUploadPhotoGroup.setImageBitmap(bitmap)
                binding.tvUploadPhotoGroup.text = ""
                binding.ivUploadPhotoGroup2.visibility = View.VISIBLE
            }
        }
        // True only once each of slots 0, 1 and 2 has received a photo.
        binding.btnUploadPhotoSubmit.isEnabled = bodyUploaded && emblemUploaded && groupUploaded
    }

    fun pickImage(index: Int) {
        // Recorded before the picker starts because the activity results come back without the
        // slot.
        photoIndex = index
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CHOOSE_PHOTO)
    }

    fun showPhotoSourceDialog(index: Int) {
        val dialog = BottomSheet1Dialog().apply {
            // Only confirming the dialog opens the picker; dismissing it changes nothing.
            this.confirmCallback = {
                pickImage(index)
            }
        }
        dialog.show(
            childFragmentManager,
            BottomSheet1Dialog::class.java.simpleName
        )
    }

    private fun onFirstPhotoClick() {
        showPhotoSourceDialog(0)
    }

    private fun onFirstPickClick() {
        pickImage(0)
    }

    private fun onSecondPhotoClick() {
        showPhotoSourceDialog(1)
    }

    private fun onSecondPickClick() {
        pickImage(1)
    }

    private fun onThirdPhotoClick() {
        showPhotoSourceDialog(2)
    }

    private fun onThirdPickClick() {
        pickImage(2)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IdAuthFragmentUploadPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }


    private fun onSubmitClicked() {

        // Without an access_token extra on the host activity the click does nothing, not even the
        // loading indicator.
        val accessToken = requireActivity().intent.getStringExtra("access_token") ?: return;
        showLoading(getString(R.string.id_auth_submitting))

        // The request's own loading is off because showLoading has already run; UploadPhotoLambda
        // handles the outcome.
        launchRequest(
            { TokenCoroutine(this@FragmentUploadPhoto, accessToken).run() },
            loading = false,
            listenerBuilder = UploadPhotoLambda(this, accessToken)


        )
    }

    fun uploadPhotos(accessToken: String, qiNiuToken: String) {
        // Shared by every upload callback below. They are captured locals, so each uploadPhotos
        // call starts counting from zero.
        var uploadedCount = 0
        var successCount = 0
        val uploadManager = UploadManager(AuthApiHolder.uploadConfiguration)
        // 遍历所有图片
        for (i in 0 until bitmaps.size()) {
            val index = bitmaps.keyAt(i)
            val bitmap = bitmaps.valueAt(i)
            // 随机生成 36 位上传文件名
            val random = Random()
            val builder = StringBuilder()
            // Each of the 36 characters is drawn uniformly from the 62-character alphabet of
            // digits and letters.
            for (j in 0 until 36) {
                builder.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[random.nextInt(62)])
            }
            val key = builder.toString()
            // Recorded before the upload starts, so the key is available when the last callback
            // builds the id list.
            uploadKeys.put(index, key)
            val bytes = if (bitmap == null) {
                null
            } else {
                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality argument 100 does not change the bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.toByteArray()
            }
            uploadManager.put(
                bytes,
                key,
                qiNiuToken,
                { key, info, response ->
                    uploadedCount++
                    if (info.isOK) {
                        successCount++
                    }
                    // Acts only when the third callback arrives, whether or not earlier ones
                    // failed. This relies on three stored bitmaps, which the submit button's
                    // enabling requires.
                    if (uploadedCount == 3) {
                        // A single failed upload among the three sends the flow to onUploadFailed
                        // instead of creating the account.
                        if (successCount == 3) {
                            // A missing name or number in preferences becomes an empty string
                            // through the default and orEmpty.
                            val name =
                                PrefsManager.getInstance().prefs.getString("name", "")
                            val number = PrefsManager.getInstance().prefs.getString("number", "")
                            // Builds a JSON array string of the three keys in slot order, such as
                            // ["key0","key1","key2"], whatever order the uploads finished in.
                            val id =
                                "[\"${uploadKeys[0]}\",\"${uploadKeys[1]}\",\"${uploadKeys[2]}\"]"
                            launchRequest(
                                { CreateAccountCoroutine(
                                    this@FragmentUploadPhoto,
                                    accessToken,
                                    name.orEmpty(),
                                    number.orEmpty(),
                                    id
                                ).run() },
                                loading = false,
                                listenerBuilder = NavigateSetupLambda(this)

                            )
                        } else {
                            onUploadFailed()

                        }
                    }

                },
                null
            )
        }
    }

    /**
     * Clears the loading shown at submit and reports failure. The photos and flags stay as they
     * are, so submit can be pressed again.
     */
    fun onUploadFailed() {
        dismissLoading()
        ToastHelper.show(getString(R.string.id_auth_submit_fail))
    }


    private companion object {
        /**
         * Request codes told apart in onActivityResult; only a crop result ends in showPhoto.
         */
        const val REQUEST_CHOOSE_PHOTO = 100
        const val REQUEST_TAKE_PHOTO = 101
        const val REQUEST_CROP_PHOTO = 102
    }

}
