package com.ralranix.iot.dm.lib.scanner.decode

import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource

/**
 * The crop of a camera frame's luminance plane, for ZXing. ZXing's own PlanarYUVLuminanceSource
 * (a final class) does the work.
 */
class MyPlanarYUVLuminanceSource(
    yuvData: ByteArray,
    dataWidth: Int,
    dataHeight: Int,
    left: Int,
    top: Int,
    width: Int,
    height: Int,
    reverseHorizontal: Boolean
) : LuminanceSource(width, height) {

    private val source = PlanarYUVLuminanceSource(
        yuvData, dataWidth, dataHeight, left, top, width, height, reverseHorizontal
    )

    override fun getRow(y: Int, row: ByteArray?): ByteArray = source.getRow(y, row)

    override fun getMatrix(): ByteArray = source.matrix
}
