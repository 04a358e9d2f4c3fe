/*
 * Turns text into a QR code bitmap of the requested size using ZXing, with an optional logo drawn
 * over its centre. The logo is first scaled down to fit within a fifth of the width and height and
 * then centred. The text is encoded as UTF-8 at the highest error-correction level with no margin.
 * The pixel loop takes each pixel from the logo wherever its value is non-zero, and from the QR
 * matrix everywhere else.
 */
package com.ralranix.iot.dm.lib.scanner.encode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Hashtable
import kotlin.math.min

object CodeCreator {

    fun createQRCode(content: String, w: Int, h: Int, logo: Bitmap? = null): Bitmap? {
        // Null or empty content returns null before any scaling or encoding is done.
        if (TextUtils.isEmpty(content)) {
            return null
        }

        var logoX = 0
        var logoY = 0
        val logo = logo?.run {
            val matrix = Matrix()
            // For example, with w = 500 and a 200 px wide logo, sx = 500 / 5 / 200 = 0.5, which
            // gives a 100 px logo; taking min of sx and sy keeps the aspect ratio.
            val sx = 5.toFloat().let { w * 1.0f / it / width.toFloat() }
            val sy = 5.toFloat().let { h * 1.0f / it / height.toFloat() }
            val s = min(sx, sy)
            matrix.postScale(s, s)
            logoX = w / 2
            logoY = h / 2
            Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
        }
        var logoW = 0
        var logoH = 0
        logo?.run {
            logoW = width
            logoH = height
            // Offsets are recomputed from the scaled size so the logo is centred; with w = 500 and
            // logoW = 100, logoX = 200.
            logoX = (w - logoW) / 2
            logoY = (h - logoH) / 2
        }

        val hints = Hashtable<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        // High error correction leaves enough redundancy for the code to decode with its centre
        // covered.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
        hints[EncodeHintType.MARGIN] = 0
        val matrix: BitMatrix
        try {
            matrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, w, h, hints)
        } catch (e: WriterException) {
            // On an encoding failure the method returns null.
            print(e)
            return null
        }
        val colors = IntArray(w * h)
        for (y in 0..h - 1) {
            for (x in 0..w - 1) {
                if (logo != null && x >= logoX && x < logoX + logoW && y >= logoY && y < logoY + logoH) {
                    val pixel = logo.getPixel(x - logoX, y - logoY)
                    // Logo pixels equal to zero let the QR module underneath show through.
                    if (pixel == 0) {
                        if (matrix[x, y]) {
                            // -0x1000000 is opaque black and -0x1 is opaque white in ARGB.
                            colors[y * w + x] = -0x1000000
                        } else {
                            colors[y * w + x] = -0x1
                        }
                    } else {
                        colors[y * w + x] = pixel
                    }
                } else {
                    if (matrix[x, y]) {
                        colors[y * w + x] = -0x1000000
                    } else {
                        colors[y * w + x] = -0x1
                    }
                }
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(colors, 0, w, 0, 0, w, h)
        return bitmap
    }

}
