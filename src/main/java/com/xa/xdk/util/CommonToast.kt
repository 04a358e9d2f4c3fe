/*
 * Shows a toast built from an inflated custom layout, with the text placed in its tv_title view;
 * by default it is long and centred. The two overloads differ only in taking the text directly or
 * as a string resource resolved through Res.
 */
package com.xa.xdk.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.xa.xdk.R
import vector.appContext
import vector.util.Res

@Suppress("unused")
object CommonToast {

    fun show(
        message: String,
        showLength: Int = Toast.LENGTH_LONG,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = 0,
        yOffset: Int = 0
    ) {
        val view = LayoutInflater.from(appContext).inflate(R.layout.layout_toast, null)
        view.findViewById<TextView>(R.id.tv_title)?.text = message
        val toast = Toast(appContext)
        // xOffset and yOffset shift the toast away from the position chosen by gravity.
        toast.setGravity(gravity, xOffset, yOffset)
        toast.duration = showLength
        toast.view = view
        toast.show()
    }

    fun show(
        @StringRes messageId: Int,
        showLength: Int = Toast.LENGTH_LONG,
        gravity: Int = Gravity.CENTER,
        xOffset: Int = 0,
        yOffset: Int = 0
    ) {
        val view = LayoutInflater.from(appContext).inflate(R.layout.layout_toast, null)
        view.findViewById<TextView>(R.id.tv_title)?.text = Res.getString(messageId)
        val toast = Toast(appContext)
        toast.setGravity(gravity, xOffset, yOffset)
        toast.duration = showLength
        toast.view = view
        toast.show()
    }

}
