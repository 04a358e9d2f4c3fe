/*
 * Reshapes the uCrop crop screen once the stock layout exists. The stock bottom controls and the
 * toolbar are hidden, a custom bottom menu is appended, and a close icon is pinned to the photo
 * area's top-start corner. Cancel and the close icon both call onBackPressed, revoke forwards to
 * the stock reset-rotate control, and finish calls cropAndSaveImage. Rotation gestures are
 * switched on for the crop image view.
 */
package com.xa.xdk.ui.cropPhoto

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.forEach
import com.xa.xdk.R
import com.xa.xdk.ext.dp
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import vector.ext.view.gone

class CustomUCropActivity : UCropActivity() {
    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the views looked up below belong to the layout the parent sets
        // up here.
        super.onCreate(savedInstanceState)
        val layoutMenu = LayoutInflater.from(this).inflate(R.layout.layout_crop_bottom_menu, null, false)
        val layoutControlsWrapper = findViewById<ViewGroup>(R.id.controls_wrapper)
        // The stock children are hidden rather than removed, so they stay in the layout while only
        // the custom menu shows.
        layoutControlsWrapper.forEach { it.gone() }
        layoutControlsWrapper.addView(layoutMenu)
        // title
        findViewById<View>(R.id.toolbar).visibility = View.GONE
        val contentView = findViewById<RelativeLayout>(R.id.ucrop_photobox)
        val backView = ImageView(this).also {
            it.setImageResource(R.drawable.ic_crop_photo_close)
            it.setOnClickListener{onBackPressed()}
        }
        val lp = RelativeLayout.LayoutParams(24.dp, 24.dp)
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        lp.addRule(RelativeLayout.ALIGN_PARENT_START)
        lp.setMargins(16.dp, 16.dp, 0, 0)
        contentView.addView(backView, lp)
        layoutMenu.findViewById<View>(R.id.tv_cancel).setOnClickListener {
           onBackPressed()
        }
        layoutMenu.findViewById<View>(R.id.tv_revoke).setOnClickListener {
            // performClick runs the stock reset-rotate listener even though its controls are
            // hidden.
            findViewById<View>(R.id.wrapper_reset_rotate).performClick()
        }
        layoutMenu.findViewById<View>(R.id.tv_finish).setOnClickListener {
            cropAndSaveImage()
        }
        findViewById<UCropView>(R.id.ucrop).cropImageView.run {
            isRotateEnabled = true
        }
    }
}
