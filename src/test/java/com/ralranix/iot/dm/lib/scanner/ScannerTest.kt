package com.ralranix.iot.dm.lib.scanner

import android.app.Activity
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.LinearLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralranix.iot.dm.lib.scanner.camera.CameraManager
import com.ralranix.iot.dm.lib.scanner.encode.CodeCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * XScanView loads the native library iconv, which is not in the tree. Robolectric makes
 * System.loadLibrary a no-op in the classes it instruments, and the host instruments the scanner's
 * package (robolectric.properties). The camera is Robolectric's: the test hands it the preview
 * frames a device camera would.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {

    private val content = "https://farm.example/device/7F3A?type=sprayer"

    private fun pixels(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun createdQrCodeDecodesBackToItsContent() {
        val code = CodeCreator.createQRCode(content, 300, 300)!!
        assertEquals(300, code.width)
        val source = RGBLuminanceSource(300, 300, pixels(code))
        assertEquals(content, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)

        assertNull(CodeCreator.createQRCode("", 300, 300))
    }

    /**
     * An NV21 frame of the camera's landscape size whose picture, turned upright for the portrait
     * screen, holds [code] (200x200) at (140, 220): inside the scan frame in the screen's middle.
     */
    private fun frame(width: Int, height: Int, code: IntArray?): ByteArray {
        val upright = IntArray(height * width) { -1 }
        if (code != null) {
            for (r in 0 until 200) for (c in 0 until 200) upright[(220 + r) * height + 140 + c] = code[r * 200 + c]
        }
        val nv21 = ByteArray(width * height * 3 / 2) { 0x80.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            nv21[y * width + x] = (upright[x * height + height - 1 - y] and 0xFF).toByte()
        }
        return nv21
    }

    @Test
    fun previewFramesAreDecodedUntilACodeIsReadAndScanningGoesOnAfterARestart() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scanView = XScanView(activity)
        // A header above the scanner moves the preview down in the window.
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(View(activity), LinearLayout.LayoutParams(-1, 120))
            addView(scanView, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        idle()
        val results = mutableListOf<String>()
        scanView.setResultCallback { results += it }

        scanView.onResume()
        val holder = shadowOf(scanView.findViewById<SurfaceView>(R.id.capture_preview)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val resolution = scanView.getCameraManager()!!.cameraResolution!!
        val camera = CameraManager::class.java.getDeclaredField("camera")
            .apply { isAccessible = true }.get(scanView.getCameraManager()) as Camera
        val blank = frame(resolution.x, resolution.y, null)
        val withCode = frame(resolution.x, resolution.y, pixels(CodeCreator.createQRCode(content, 200, 200)!!))

        /** The camera hands a frame to its one-shot callback, and forgets the callback. */
        fun deliver(frame: ByteArray) {
            shadowOf(camera).invokePreviewCallback(frame)
            camera.setOneShotPreviewCallback(null)
        }

        /** Hands frames with the code over until the listener has [count] results. */
        fun scan(count: Int, millis: Long = 5000) {
            val end = System.nanoTime() + millis * 1_000_000
            while (results.size < count && System.nanoTime() < end) {
                deliver(withCode)
                Thread.sleep(20)
                idle()
            }
        }

        // A frame with no code in it: the next frame is asked for.
        deliver(blank)
        scan(1)
        assertEquals(listOf(content), results)
        // After a read the scanner waits for a restart.
        scan(2, 300)
        assertEquals(1, results.size)
        scanView.restartPreviewAfterDelay(0)
        scan(2)
        assertEquals(listOf(content, content), results)

        scanView.onPause()
        assertTrue(shadowOf(camera).isReleased)
    }
}
