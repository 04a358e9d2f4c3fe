/*
 * Camera scan view that shows a live preview, animates a scan line and reports decoded text
 * through a callback, with a beep and vibration. The host must forward its lifecycle calls.
 * onResume creates a fresh CameraManager and opens the camera either at once or once the preview
 * surface is created. onPause stops the handler and closes the driver. initCamera computes the
 * crop rect from the on-screen crop view, and getMyPlanarYUVLuminanceSource cuts that rect from
 * each frame. The handler, camera manager and crop rect are exposed through IScanViewProvider, and
 * each decode restarts the inactivity countdown.
 */
package com.ralranix.iot.dm.lib.scanner

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralranix.iot.dm.lib.scanner.camera.CameraManager
import com.ralranix.iot.dm.lib.scanner.databinding.LayoutScanViewBinding
import com.ralranix.iot.dm.lib.scanner.decode.IScanViewProvider
import com.ralranix.iot.dm.lib.scanner.decode.MyPlanarYUVLuminanceSource

class XScanView : ConstraintLayout, IScanViewProvider, SurfaceHolder.Callback {

    private val inactivityTimer: InactivityTimer
    private val beepManager: BeepManager
    private val viewBinding: LayoutScanViewBinding
    private var mHandler: XScanViewHandler? = null
    private var isHasSurface = false
    private var mCropRect: Rect? = null

    private var mResultCallback: ((result: String) -> Unit)? = null

    private var cameraManager: CameraManager? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding = LayoutScanViewBinding.inflate(LayoutInflater.from(context), this)
        inactivityTimer = InactivityTimer(context)
        beepManager = BeepManager(context)
        // Type 2 is RELATIVE_TO_PARENT: the line slides from one parent height above its place
        // down to it over 2 s. It repeats forever (-1 is INFINITE) and restarts from the top each
        // time (mode 1 is RESTART).
        val scanLineAnimation = TranslateAnimation(2, 0f, 2, 0f, 2, -1f, 2, 0.0f)
        scanLineAnimation.duration = 2000
        scanLineAnimation.repeatCount = -1
        scanLineAnimation.repeatMode = 1
        viewBinding.captureScanLine.startAnimation(scanLineAnimation)
    }

    fun onResume() {
        // A new CameraManager is made on every resume because onPause closes the driver; clearing
        // mHandler lets initCamera build a new handler for it.
        cameraManager = CameraManager(context.applicationContext)
        mHandler = null
        // If the surface survived the pause, the camera opens now; otherwise surfaceCreated sets
        // isHasSurface and calls initCamera.
        if (isHasSurface) {
            initCamera(viewBinding.capturePreview.holder)
        } else {
            viewBinding.capturePreview.holder.addCallback(this)
        }

        // Registers the battery receiver if needed and restarts the countdown.
        inactivityTimer.onResume()

    }

    fun onPause() {
        // The handler is stopped and dropped before the camera driver closes; onResume creates a
        // new one.
        if (mHandler != null) {
            mHandler?.quitSynchronously()
            mHandler = null
        }
        inactivityTimer.onPause()
        beepManager.close()
        cameraManager?.closeDriver()
        // With a live surface the callback stays registered, so a later surfaceDestroyed still
        // clears isHasSurface.
        if (!isHasSurface) {
            viewBinding.capturePreview.holder.removeCallback(this)
        }
    }

    fun onDestroy() {
        // Only the countdown is cancelled here; onPause is what unregisters the battery receiver.
        inactivityTimer.shutdown()
    }

    private fun initCamera(surfaceHolder: SurfaceHolder?) {
        // Throws IllegalArgumentException if onResume has not created cameraManager; an already
        // open camera returns early, so repeated calls don't reopen it.
        requireNotNull(cameraManager)
        if (cameraManager!!.isOpen) {
            return
        }
        // Any failure here is printed and swallowed, which leaves no handler, for example when the
        // preview size is zero.
        try {
            cameraManager!!.openDriver(surfaceHolder!!)
            // Runs after openDriver because it reads cameraResolution, and !! throws if that is
            // null.
            initCrop()
            if (mHandler == null) {
                mHandler = XScanViewHandler(this, cameraManager!!, 512)
            }

        } catch (ioe: Exception) {
            ioe.printStackTrace()
        }
    }


    /**
     * Queues R.id.restart_preview after delayMS; does nothing when no handler exists, as while
     * paused.
     */
    fun restartPreviewAfterDelay(delayMS: Long) {
        if (mHandler != null) {
            mHandler?.sendEmptyMessageDelayed(R.id.restart_preview, delayMS)
        }
    }

    private fun initCrop() {
        // Example: a 1080x1920 preview with a 600x600 frame at (240, 660) in it, resolution
        // 1920x1080, gives a rect from (240, 660) to (840, 1260). A preview width or height of 0
        // throws ArithmeticException.
        val cameraWidth = cameraManager!!.cameraResolution!!.y
        // x and y are swapped, so a 1920x1080 resolution is treated as a frame 1080 wide and 1920
        // high.
        val cameraHeight = cameraManager!!.cameraResolution!!.x
        //获取布局中扫描框的位置信息
        val location = IntArray(2)
        val previewLocation = IntArray(2)
        viewBinding.captureCropView.getLocationInWindow(location)
        viewBinding.capturePreview.getLocationInWindow(previewLocation)
        // Both locations are in window coordinates, so the difference is the crop view's offset
        // inside the preview.
        val cropLeft = location[0] - previewLocation[0]
        val cropTop = location[1] - previewLocation[1]
        val cropWidth = viewBinding.captureCropView.width
        val cropHeight = viewBinding.captureCropView.height
        val containerWidth = viewBinding.capturePreview.width
        val containerHeight = viewBinding.capturePreview.height
        //計算最终截取的矩形的左上角顶点x坐标
        val x = cropLeft * cameraWidth / containerWidth
        //計算最终截取的矩形的左上角顶点y坐标
        val y = cropTop * cameraHeight / containerHeight
        //計算最终截取的矩形的宽度
        val width = cropWidth * cameraWidth / containerWidth
        //計算最终截取的矩形的高度
        val height = cropHeight * cameraHeight / containerHeight

        // Each value is multiplied before the integer division truncates it, so edges can fall up
        // to a pixel short.
        mCropRect = Rect(x, y, x + width, y + height)
    }

    override fun getXHandler(): Handler? {
        return mHandler
    }

    override fun getCameraManager(): CameraManager? {
        return cameraManager
    }

    override fun getMyPlanarYUVLuminanceSource(
        data: ByteArray,
        width: Int,
        height: Int
    ): MyPlanarYUVLuminanceSource? {
        // Returns null until initCrop has succeeded; otherwise only the crop rect of the frame is
        // used.
        val rect = getCropRect() ?: return null
        return MyPlanarYUVLuminanceSource(
            data, width, height, rect.left, rect.top,
            rect.width(), rect.height(), false
        )
    }

    override fun getCropRect(): Rect? {
        return mCropRect
    }

    fun setResultCallback(callback: (result: String) -> Unit) {
        this.mResultCallback = callback
    }

    override fun handleDecode(result: String) {
        // A decode counts as activity before the beep and the callback; with no callback set, the
        // result is dropped.
        inactivityTimer.onActivity()
        beepManager.playBeepSoundAndVibrate()
        mResultCallback?.invoke(result)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // The flag guard keeps a repeated surfaceCreated from initializing the camera twice.
        if (!isHasSurface) {
            isHasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the flag is cleared; closing the camera is left to onPause.
        isHasSurface = false
    }

    companion object {
        init {
            // Loads the native iconv library once, when the class is first initialized; if it
            // can't be found, UnsatisfiedLinkError is thrown.
            System.loadLibrary("iconv")
        }
    }
}
