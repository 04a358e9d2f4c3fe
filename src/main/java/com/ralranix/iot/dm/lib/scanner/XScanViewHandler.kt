package com.ralranix.iot.dm.lib.scanner

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.ralranix.iot.dm.lib.scanner.camera.CameraManager
import com.ralranix.iot.dm.lib.scanner.decode.DecodeHandler
import com.ralranix.iot.dm.lib.scanner.decode.IScanViewProvider

/**
 * The scanner's main-thread handler: starts the preview, hands preview frames one by one to the
 * decode thread until a code is read, then gives its text to the provider. Scanning goes on after
 * R.id.restart_preview.
 *
 * decodeMode is a mask of the kinds of code to read: QRCODE_MODE (0x200) reads QR codes only;
 * without it every format ZXing knows is tried.
 */
class XScanViewHandler(
    private val provider: IScanViewProvider,
    private val cameraManager: CameraManager,
    decodeMode: Int
) : Handler(Looper.getMainLooper()) {

    private enum class State { PREVIEW, SUCCESS, DONE }

    private val decodeThread = HandlerThread("XScanViewDecode").apply { start() }
    private val decodeHandler: Handler
    private var state = State.SUCCESS

    init {
        val hints = HashMap<DecodeHintType, Any>()
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        if (decodeMode and QRCODE_MODE != 0) {
            hints[DecodeHintType.POSSIBLE_FORMATS] = listOf(BarcodeFormat.QR_CODE)
        }
        decodeHandler = DecodeHandler(decodeThread.looper, provider, hints)
        cameraManager.startPreview()
        restartPreviewAndDecode()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            R.id.restart_preview -> restartPreviewAndDecode()
            R.id.iot_scanner_decode_succeeded -> {
                state = State.SUCCESS
                provider.handleDecode(msg.obj as String)
            }
            R.id.iot_scanner_decode_failed -> {
                // Nothing read: try the next frame.
                state = State.PREVIEW
                cameraManager.requestPreviewFrame(decodeHandler, R.id.iot_scanner_decode)
            }
        }
    }

    /** Stops the preview and the decode thread, and drops results still on their way. */
    fun quitSynchronously() {
        state = State.DONE
        cameraManager.stopPreview()
        Message.obtain(decodeHandler, R.id.iot_scanner_quit).sendToTarget()
        try {
            decodeThread.join(500L)
        } catch (e: InterruptedException) {
            // Going on without the decode thread.
        }
        removeMessages(R.id.iot_scanner_decode_succeeded)
        removeMessages(R.id.iot_scanner_decode_failed)
    }

    private fun restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW
            cameraManager.requestPreviewFrame(decodeHandler, R.id.iot_scanner_decode)
        }
    }

    companion object {
        const val QRCODE_MODE = 0x200
    }
}
