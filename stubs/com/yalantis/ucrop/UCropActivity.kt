/*
 * Stand-in for uCrop's crop screen (com.yalantis.ucrop, not served here): only the members the
 * project calls. Shows the input image in a UCropView (layout ucrop_activity_photobox with the
 * ids the project looks up); the reset control turns the rotation back to 0; cropAndSaveImage()
 * cuts the largest centred area of the aspect ratio from the rotated image, writes it to the
 * output Uri and finishes with RESULT_OK and that Uri.
 */
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import java.io.FileOutputStream
import androidx.appcompat.app.AppCompatActivity
import com.xa.farm.R
import com.yalantis.ucrop.view.UCropView

open class UCropActivity : AppCompatActivity() {
    private lateinit var uCropView: UCropView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ucrop_activity_photobox)
        uCropView = findViewById(R.id.ucrop)
        inputUri()?.let { uri ->
            contentResolver.openInputStream(uri)?.use { uCropView.cropImageView.setImageBitmap(BitmapFactory.decodeStream(it)) }
        }
        findViewById<android.view.View>(R.id.wrapper_reset_rotate).setOnClickListener {
            uCropView.cropImageView.rotation = 0f
        }
    }

    private fun inputUri(): Uri? = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI)

    protected fun cropAndSaveImage() {
        val output: Uri? = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
        val source = uCropView.cropImageView.bitmap
        if (output == null || source == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height,
            Matrix().apply { postRotate(uCropView.cropImageView.rotation) }, true)
        val ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        var width = rotated.width
        var height = rotated.height
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) width = (height * ratioX / ratioY).toInt() else height = (width * ratioY / ratioX).toInt()
        }
        val cropped = Bitmap.createBitmap(rotated, (rotated.width - width) / 2, (rotated.height - height) / 2, width, height)
        val format = if (output.path.orEmpty().endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val stream = if (output.scheme == "file") FileOutputStream(output.path) else contentResolver.openOutputStream(output)
        stream?.use { cropped.compress(format, 90, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        finish()
    }
}
