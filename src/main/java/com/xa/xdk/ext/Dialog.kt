/*
 * Makes a dialog's window fullscreen. On Android P and later, it also lets content extend into
 * display cutouts on the short edges and lays out with stable fullscreen flags.
 */
package com.xa.xdk.ext

import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 对话框全屏显示
 * */
fun Dialog.enableFullScreen() {
    // Does nothing when the dialog has no window.
    this.window?.apply {
        this.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }
}
