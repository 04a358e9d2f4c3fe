package com.ralranix.iot.dm.lib.scanner.camera

import android.content.Context
import android.graphics.Point
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import java.io.IOException

/**
 * The back camera for the scanner, on android.hardware.Camera: opens it on the preview surface,
 * turned for a portrait screen, and hands single preview frames to the decode thread.
 */
@Suppress("DEPRECATION")
class CameraManager(private val context: Context) {

    private var camera: Camera? = null
    private var previewing = false

    /** The preview frame's size as the camera gives it (landscape: x is the long side). */
    var cameraResolution: Point? = null
        private set

    val isOpen: Boolean
        get() = camera != null

    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder) {
        val theCamera = camera ?: (Camera.open() ?: throw IOException("No back camera")).also { camera = it }
        theCamera.setPreviewDisplay(holder)
        val parameters = theCamera.parameters
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            theCamera.parameters = parameters
        }
        val size = parameters.previewSize
        cameraResolution = Point(size.width, size.height)
        theCamera.setDisplayOrientation(90)
    }

    fun closeDriver() {
        camera?.release()
        camera = null
        previewing = false
    }

    fun startPreview() {
        val theCamera = camera
        if (theCamera != null && !previewing) {
            theCamera.startPreview()
            previewing = true
        }
    }

    fun stopPreview() {
        val theCamera = camera
        if (theCamera != null && previewing) {
            theCamera.setOneShotPreviewCallback(null)
            theCamera.stopPreview()
            previewing = false
        }
    }

    /**
     * The next preview frame goes to handler as message [what], with the frame's width and
     * height as arg1 and arg2 and its NV21 bytes as obj.
     */
    fun requestPreviewFrame(handler: Handler, what: Int) {
        val theCamera = camera ?: return
        val resolution = cameraResolution ?: return
        if (previewing) {
            theCamera.setOneShotPreviewCallback { data, _ ->
                handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget()
            }
        }
    }
}
