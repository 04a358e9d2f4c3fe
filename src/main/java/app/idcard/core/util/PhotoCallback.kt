package app.idcard.core.util

import android.graphics.Bitmap

/** Takes a photo that the user picked. */
interface PhotoCallback {
    fun showPhoto(bitmap: Bitmap)
}
