package com.ralranix.iot.dm.lib.scanner.decode

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.ralranix.iot.dm.lib.scanner.R

/**
 * Runs on the decode thread: reads one camera frame (R.id.iot_scanner_decode) and answers the
 * provider's handler with R.id.iot_scanner_decode_succeeded (the text) or
 * R.id.iot_scanner_decode_failed. R.id.iot_scanner_quit ends the thread.
 */
internal class DecodeHandler(
    looper: Looper,
    private val provider: IScanViewProvider,
    hints: Map<DecodeHintType, Any>
) : Handler(looper) {

    private val reader = MultiFormatReader().apply { setHints(hints) }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            R.id.iot_scanner_decode -> decode(msg.obj as ByteArray, msg.arg1, msg.arg2)
            R.id.iot_scanner_quit -> looper.quit()
        }
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        // The camera gives landscape frames; the screen is portrait. A quarter turn clockwise of
        // the luminance plane makes the frame match the screen, where the crop rect was taken.
        val rotated = ByteArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                rotated[x * height + height - y - 1] = data[x + y * width]
            }
        }
        var text: String? = null
        val source = provider.getMyPlanarYUVLuminanceSource(rotated, height, width)
        if (source != null) {
            try {
                text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                // No code in this frame.
            } finally {
                reader.reset()
            }
        }
        val handler = provider.getXHandler() ?: return
        if (text != null) {
            Message.obtain(handler, R.id.iot_scanner_decode_succeeded, text).sendToTarget()
        } else {
            Message.obtain(handler, R.id.iot_scanner_decode_failed).sendToTarget()
        }
    }
}
