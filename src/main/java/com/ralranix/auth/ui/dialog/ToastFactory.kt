/*
 * Shows a toast with a custom layout that holds the given title and an optional start icon, using
 * the application context from AppKit.
 */
package com.ralranix.auth.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ralranix.auth.ui.R
import com.ralranix.support.basecompat.kit.AppKit

class ToastFactory {

    companion object {

        fun showDefault(title: String, iconResId: Int = 0){
            val context = AppKit.context
            val layout = View.inflate(context, R.layout.auth_toast_default, null)
            val mTitle = layout.findViewById<TextView>(R.id.toast_title)
            mTitle.text = title
            // An iconResId of 0 leaves the start of the title without a drawable.
            mTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
            Toast(context).apply {
                // Centered on screen, then moved 250 px down by the y offset.
                setGravity(Gravity.CENTER, 0, 250)
                view = layout
                show()
            }
        }
    }
}
