package com.ralranix.iot.dm.lib.scanner.decode

import android.graphics.Rect
import android.os.Handler
import com.ralranix.iot.dm.lib.scanner.camera.CameraManager

/**
 * What the scanner's handlers need from the view that shows the preview.
 */
interface IScanViewProvider {
    /** The main-thread handler that takes the decode results. */
    fun getXHandler(): Handler?

    fun getCameraManager(): CameraManager?

    /** The part of a portrait frame (width by height luminance bytes) to decode; null for none. */
    fun getMyPlanarYUVLuminanceSource(data: ByteArray, width: Int, height: Int): MyPlanarYUVLuminanceSource?

    fun getCropRect(): Rect?

    /** A code's text was read. */
    fun handleDecode(result: String)
}
